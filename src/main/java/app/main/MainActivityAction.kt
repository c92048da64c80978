/*
 * Reacts to user-state changes, stored account lists and login requests on behalf of MainActivity.
 * A signed-out state logs the activity out. A signed-in state queues the device info upload and
 * fetches the shared device id. onAccounts resolves accounts through the auth view model and syncs
 * the first success, or else shows an error. onLoginRequested starts watching accounts, then auth
 * state.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accounts3.AuthViewModel
import app.accounts3.ExternalAccount
import app.sync.syncCoroutine
import com.alsalio.euria.DeviceInfoUpdateWorker
import com.alsalio.euria.MainActivity
import com.alsalio.euria.MainApplication
import com.alsalio.euria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivityAction(
    private val activity: MainActivity
) {
    suspend fun onUserState(state: UserState) {
        if (state is SignedOutState) {
            activity.handleLoggedOut()
        }
        // A signed-in user's device info is sent to the server (once for each device key and app version).
        if (state is SignedInState) state.user?.let { DeviceInfoUpdateWorker.enqueue(activity, it.id) }
        // A signed-in app has the device id it shares with sibling apps (asked of them, else made).
        if (state is SignedInState) activity.lifecycleScope.launch { MainApplication.deviceIdManager.credentials.first() }
    }

    suspend fun onAccounts(accounts: List<ExternalAccount>) {
        val result = activity.authViewModel().stateHolder.resolve(accounts)
        // Only the first resolved account is synced; any further successes are ignored.
        val destination = result.successes.firstOrNull()
        if (destination != null) {
            val mainViewModel = activity.mainViewModel
            val callback = MainActivityCallback(activity, 0)
            // Sync runs in the view model's scope, so it outlives this call and stops only when
            // the view model is cleared.
            mainViewModel.viewModelScope.launch {
                destination.syncCoroutine(mainViewModel, callback)
            }
        } else {
            // When resolution gives neither a success nor an error id, the generic
            // anErrorHasOccurred string is shown.
            val stringRes = result.errorMessageIds.firstOrNull()
            activity.showError(
                activity.getString(stringRes ?: R.string.anErrorHasOccurred)
            )
        }
    }

    suspend fun onLoginRequested(scope: CoroutineScope) {
        // Launched rather than awaited because observeAccounts loops until cancelled, so
        // observeState would never be reached otherwise.
        scope.launch { SharedFlowObserver(activity).observeAccounts() }
        AuthViewModel.observeState(activity.authViewModel(), activity, true)
    }
}
