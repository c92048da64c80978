package auth

import com.alsalio.core.auth.models.user.User
import com.alsalio.core.auth.room.UserDatabase

/**
 * A session over the user database: which database holds the users and which user is current.
 */
abstract class BaseUserSession {
    abstract var userDatabase: UserDatabase

    abstract fun setCurrentUser(user: User?)
}
