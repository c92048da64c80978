package app.data

/** Loads a list of items; each call waits for and returns the next list. */
fun interface Loader<T> {
    suspend fun load(): List<T>
}
