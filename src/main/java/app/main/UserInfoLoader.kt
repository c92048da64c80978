/*
 * Switches the session's current user and builds UserInfo from a stored user row, or returns null
 * for an unknown id.
 */
package app.main

import app.session.UserSession
import app.user.UserInfo
import com.alsalio.core.auth.room.UserDatabase

class UserInfoLoader {
    suspend fun switchUser(userId: Int) = UserSession.setCurrentUser(userId)

    suspend fun load(userId: Int): UserInfo? {
        return UserSession.userDatabase.userDao().findUser(userId)?.let {
            // Without a display name, first and last names are joined by a space.
            UserInfo(it.avatar, it.displayName ?: "${it.firstname} ${it.lastname}", it.initials, it.email, it.id)
        }
    }
}
