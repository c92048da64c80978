/*
 * Collects the main view model's data for the activity. User states go to onUserState. Loaded
 * account lists go to onAccounts; an empty load shows a blank compose view and ends token loading.
 */
package app.main

import androidx.compose.ui.platform.ComposeView
import com.alsalio.euria.MainActivity
import kotlinx.coroutines.flow.collectLatest

class SharedFlowObserver(
    private val activity: MainActivity
) {
    suspend fun observeUser() {
        // collectLatest cancels a still-running onUserState once a newer state arrives.
        activity.mainViewModel.userFlow.collectLatest {
            MainActivityAction(activity).onUserState(it)
        }
        error("SharedFlow never completes, this call should never return.")
    }

    suspend fun observeAccounts() {
        // run brings the view model's processList extension into scope.
        activity.mainViewModel.run {
            activity.localSettings.processList(
                onEmpty = {
                    activity.updateUI {
                        activity.setContentView(ComposeView(activity))
                    }
                    activity.changeVisibility(isLoadingTokens = false)
                },
                onList = { MainActivityAction(activity).onAccounts(it) }
            )
        }
    }
}
