package auth

import app.network.HttpClients
import com.alsalio.core.auth.models.user.User
import com.alsalio.core.auth.room.UserDatabase
import okhttp3.OkHttpClient

/**
 * A session over the user database: which database holds the users and which user is current.
 */
abstract class BaseUserSession {
    abstract var userDatabase: UserDatabase

    abstract fun setCurrentUser(user: User?)

    /** Makes the stored user with [userId] the current one (none when no such user is stored). */
    suspend fun setCurrentUser(userId: Int) = setCurrentUser(userDatabase.userDao().findUser(userId))

    /** The OkHttp client for API calls of [clientType]: 0 the shared client, any other the one with two-minute timeouts. */
    fun createApiClient(clientType: Int): OkHttpClient =
        if (clientType == 0) HttpClients.shared.okHttpClient() else HttpClients.shared.longTimeoutClient()
}
