package com.alsalio.euria

import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.accounts3.AuthViewModel
import app.accounts3.ExternalAccount
import app.data.Loader
import app.main.ActivityContinuation
import app.main.ActivityGetter
import app.main.AppComponent
import app.main.MainActivityAction
import app.main.MainViewModel
import app.main.SharedFlowObserver
import app.main.SuspendWorker
import app.viewmodel.DelegatingViewModelFactory
import coroutineimpl.ContinuationBase
import holder.ComponentHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.CrossAppLoginViewModel
import providers.ViewModelMap
import screen.ScreenHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MainActivity : ComponentActivity() {

    @Suppress("UNCHECKED_CAST")
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityGetter(this, 0) as () -> ViewModelStore,
        ActivityGetter(this, 1) as () -> ViewModelProvider.Factory,
        ActivityGetter(this, 2) as () -> CreationExtras,
    )

    @Suppress("UNCHECKED_CAST")
    private val crossAppLoginViewModel: CrossAppLoginViewModel by ViewModelLazy(
        CrossAppLoginViewModel::class,
        ActivityGetter(this, 3) as () -> ViewModelStore,
        ActivityGetter(this, 4) as () -> ViewModelProvider.Factory,
        ActivityGetter(this, 5) as () -> CreationExtras,
    )

    /** The accounts of sibling apps, as the cross-app login finds them. */
    val localSettings = Loader<ExternalAccount> { crossAppLoginViewModel.stateHolder.accounts.receive() }

    /** True while the splash screen stays on screen. */
    private val isLoadingTokens = MutableStateFlow(true)

    /** Builds MainViewModel through the app's view-model component; other view models as ComponentActivity does. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DelegatingViewModelFactory(
            mapOf(MainViewModel::class.java to true) as ViewModelMap,
            super.defaultViewModelProviderFactory as b1_2,
            ComponentHolder(AppComponent(application)),
        ) as ViewModelProvider.Factory

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = ScreenHolder(this)
        splashScreen.impl.applySplashTheme()
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            isLoadingTokens.collectLatest(SuspendWorker(splashScreen, null, 0) as suspend (Boolean) -> Unit)
        }
        lifecycleScope.launch { SharedFlowObserver(this@MainActivity).observeUser() }
        lifecycleScope.launch { MainActivityAction(this@MainActivity).onLoginRequested(this) }
    }

    fun authViewModel(): AuthViewModel = crossAppLoginViewModel

    fun showError(message: String) {
        mainViewModel.errorMessage.value = message
        mainViewModel.showError.value = true
    }

    /** Runs [block] on the main thread. */
    fun updateUI(block: () -> Unit) = runOnUiThread(block)

    fun changeVisibility(isLoadingTokens: Boolean) {
        this.isLoadingTokens.value = isLoadingTokens
    }

    /** Signs the web page out: its cookies are removed. */
    suspend fun handleLoggedOut(): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> resume(this, continuation) }

    companion object {
        /** The body of [handleLoggedOut], resumed through [ActivityContinuation]. */
        @JvmStatic
        fun resume(activity: MainActivity, completion: Any): Any? {
            val continuation = if (completion is ActivityContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ActivityContinuation(activity, completion as ContinuationBase)
            }
            val cookieManager = CookieManager.getInstance()
            when (continuation.label) {
                0 -> {
                    continuation.label = 1
                    @Suppress("UNCHECKED_CAST")
                    val resumed = continuation as Any as Continuation<Boolean>
                    cookieManager.removeAllCookies { removed -> resumed.resumeWith(Result.success(removed)) }
                    return COROUTINE_SUSPENDED
                }
                else -> {
                    cookieManager.flush()
                    return Unit
                }
            }
        }
    }
}
