package app.accounts3

import android.content.Context
import android.content.Intent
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

        /**
         * Looks for the login services of sibling apps. With none, or when [isEnabled] is false, the
         * holder gets an empty account list.
         */
        @JvmStatic
        suspend fun observeState(viewModel: AuthViewModel, context: Context?, isEnabled: Boolean) {
            val services = context?.packageManager?.queryIntentServices(Intent("com.alsalio.brirenex.login"), 0).orEmpty()
            if (!isEnabled || services.isEmpty()) {
                viewModel.stateHolder.accounts.send(emptyList())
            } else {
                throw UnsupportedOperationException("Reading the accounts of sibling apps is not built yet")
            }
        }
    }
}
