package app.sync

/** Told when a user signs in or is deleted, so that it brings that user's data up to date. */
fun interface UserListener {
    suspend fun onUserChanged(userId: Int)
}

suspend fun UserListener.syncUserData(userId: Int) = onUserChanged(userId)
