package core

/** Builds a message from three parts, in order. */
object Concat {
    @JvmStatic
    fun of(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)
}
