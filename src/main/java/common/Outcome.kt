package common

/** The value of a call that succeeded, or the error of one that failed. */
sealed class Outcome<out T, out E> {
    class Success<T>(val value: T) : Outcome<T, Nothing>()

    class Failure<E>(val error: E) : Outcome<Nothing, E>()
}
