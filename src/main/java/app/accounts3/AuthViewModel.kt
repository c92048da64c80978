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
         * Looks for the login services of sibling apps (not this app's own) and hands the accounts they hold to the holder
         * (every package that registers the service is asked), then an empty list. With none, or when
         * [isEnabled] is false, the holder gets an empty account list.
         */
        @JvmStatic
        suspend fun observeState(viewModel: AuthViewModel, context: Context?, isEnabled: Boolean) {
            // This app's own login service answers the other apps, so it is not asked.
            val services = context?.packageManager?.queryIntentServices(Intent("com.alsalio.brirenex.login"), 0).orEmpty()
                .filter { it.serviceInfo.packageName != context?.packageName }
            if (!isEnabled || services.isEmpty()) {
                viewModel.stateHolder.accounts.send(emptyList())
            } else {
                val accounts = BrireNexLogin.readAccounts(context!!, services)
                viewModel.stateHolder.manager.sessionFlow.value = AccountsListResult(false, accounts)
                viewModel.stateHolder.accounts.send(accounts)
                // The accounts are offered once; then the app shows its screens as it does without sibling apps.
                if (accounts.isNotEmpty()) viewModel.stateHolder.accounts.send(emptyList())
            }
        }
    }
}
