package app.accounts3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import login.CrossAppLoginViewModel
import session.SessionState

/**
 * Base class for view models holding the authentication state, bound to the view model's scope.
 */
abstract class AuthViewModel : ViewModel() {
    val stateHolder = AuthStateHolder(viewModelScope)

    companion object {
        @JvmStatic
        suspend fun CrossAppLoginViewModel.canUpdateSession(
            state: SessionState,
            isReAuthentication: Boolean,
        ): Nothing {
            // The Nothing return type means this never completes normally; it only ends by
            // throwing or staying suspended.
            stateHolder.updateSession(state, isReAuthentication)
        }
    }
}
