package app.accounts

import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Where the signed-in user is saved, for the suspend lambdas that call it with their own continuation. */
class UserStore private constructor() {
    /** Saves [user] as the signed-in user ([UserSession.logInUser]); [continuation] is resumed once it is saved. */
    @Suppress("UNCHECKED_CAST")
    fun saveUser(user: User, continuation: nd.c_2): Any? =
        suspend { UserSession.logInUser(user) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        @JvmField
        val instance = UserStore()
    }
}
