/*
 * Keeps the signed-in user in memory and copies its id into currentUserId, with -1 meaning none,
 * and into Sentry's user. loadCurrentUser reads that user back from userDatabase, which must be
 * assigned before any suspend function runs. Login and deletion run syncUserData for each listener
 * on the IO dispatcher before writing to the database.
 */
package app.session

import app.sync.syncUserData
import auth.BaseUserSession
import com.alsalio.core.auth.models.user.User
import com.alsalio.core.auth.room.UserDatabase
import com.alsalio.euria.MainApplication
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserSession : BaseUserSession() {

    override lateinit var userDatabase: UserDatabase

    private var currentUser: User? = null

    override fun setCurrentUser(user: User?) {
        currentUser = user
        currentUserId = currentUser?.id ?: -1

        Sentry.setUser(
            io.sentry.protocol.User().apply {
                id = currentUserId.toString()
                email = user?.email
            }
        )
    }

    /**
     * Starts at -1, because currentUser is still null when this initializer runs.
     */
    var currentUserId: Int = currentUser?.id ?: -1

    suspend fun loadCurrentUser(): User? {
        // With currentUserId 7, findUser(7) is tried first, and loadUserRows is used if it returns
        // null or the id is -1.
        val user = currentUserId
            .takeIf { it != -1 }
            ?.let { userDatabase.userDao().findUser(it) }
            ?: userDatabase.userDao().loadUserRows()

        setCurrentUser(user)
        return user
    }

    suspend fun deleteUserData(user: User) = with(MainApplication) {
        userListeners.forEach { listener ->
            withContext(Dispatchers.IO) { listener.syncUserData(user.id) }
        }

        userDatabase.userDao().deleteUserRows(user)
    }

    suspend fun logInUser(user: User): Unit = with(MainApplication) {
        setCurrentUser(user)
        userListeners.forEach { listener ->
            withContext(Dispatchers.IO) { listener.syncUserData(user.id) }
        }
        userDatabase.userDao().insertUser(user)
    }
}
