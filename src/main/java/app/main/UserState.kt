package app.main

import com.alsalio.core.auth.models.user.User

/** Whether a user is signed in, as the user table says. */
sealed class UserState

/** The user table has not been read yet. */
object LoadingState : UserState()

class SignedInState(@JvmField val user: User?) : UserState()

/** The user table is empty. */
object SignedOutState : UserState()
