package com.alsalio.euria

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.accounts.MainScreenContent
import app.accounts3.AccountsResult
import app.accounts3.AuthViewModel
import app.accounts3.ExternalAccount
import app.data.Loader
import app.main.ActivityContinuation
import app.main.ActivityGetter
import app.main.ActivityResultHandler
import app.main.AppComponent
import app.main.MainActivityAction
import app.main.MainScreenAction
import app.main.MainViewModel
import app.main.SharedFlowObserver
import app.main.SignedOutState
import app.main.SuspendWorker
import app.main.UserState
import app.photo.PhotoUploader
import app.session.SafeAreaInsetsController
import app.onboarding.OnboardingKt
import app.onboarding.OnboardingPage
import app.ui.LambdaWrapper
import app.ui.banner.BannerLayout
import app.ui.banner.BannerState
import app.ui.banner.IconContent
import com.alsalio.euria.webview.JavascriptBridge
import app.viewmodel.DelegatingViewModelFactory
import coroutineimpl.ContinuationBase
import env.Environment
import holder.ComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.CrossAppLoginViewModel
import providers.ViewModelMap
import screen.ScreenHolder
import ui.theme.AppTheme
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

    /**
     * The accounts of sibling apps, as the cross-app login finds them. While some are found, the account picker shows
     * them ([offeredAccounts]), and the ones it continues with are the result.
     */
    val localSettings = Loader<ExternalAccount> {
        val found = crossAppLoginViewModel.stateHolder.accounts.receive()
        if (found.isEmpty()) found else {
            offeredAccounts.value = found
            updateUI { setContentView(ComposeView(this)) }
            changeVisibility(isLoadingTokens = false)
            chosenAccounts.receive()
        }
    }

    /** The sibling apps' accounts that the account picker offers, null while it does not show. */
    val offeredAccounts = mutableStateOf<List<ExternalAccount>?>(null)

    /** The accounts that the account picker continues with. */
    private val chosenAccounts = Channel<List<ExternalAccount>>(Channel.CONFLATED)

    /** True while the splash screen stays on screen. */
    private val isLoadingTokens = MutableStateFlow(true)

    /** The e-mail address and the password typed on the login screen. */
    val currentEmail = mutableStateOf("")
    val currentPassword = mutableStateOf("")

    /** True while the main web screen shows the web view; the login and the start screen set it to false. */
    @JvmField
    val useWebview = MutableStateFlow(false)

    /** The states that the activity hands to the main web screen. */
    @JvmField
    val progressState: State<Environment> = mutableStateOf(Environment())

    @JvmField
    val mainScreenState: State<SafeAreaInsetsController> =
        mutableStateOf(SafeAreaInsetsController(this, lifecycleScope as androidx.lifecycle.q_2, JavascriptBridge()))

    /** The uploads of the main web screen; set in [onCreate]. */
    lateinit var uploadManager: PhotoUploader

    /** Starts the login web view; registered with the handler of its result. */
    lateinit var loginLauncher: ActivityResultLauncher<Intent>

    /** Starts the create-account web view; a result without error starts the login again. */
    lateinit var createAccountLauncher: ActivityResultLauncher<Intent>

    /** Takes a photo with the camera for the web page's upload. */
    lateinit var takePictureLauncher: ActivityResultLauncher<Void?>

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
        uploadManager = PhotoUploader(this, Dispatchers.IO, Dispatchers.Main)

        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicturePreview(),
            ActivityResultHandler(this, 0) as ActivityResultCallback<Bitmap?>,
        )
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>,
        )
        createAccountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>,
        )

        lifecycleScope.launch {
            isLoadingTokens.collectLatest(SuspendWorker(splashScreen, null, 0) as suspend (Boolean) -> Unit)
        }
        lifecycleScope.launch { SharedFlowObserver(this@MainActivity).observeUser() }
        lifecycleScope.launch { MainActivityAction(this@MainActivity).onLoginRequested(this) }
    }

    fun authViewModel(): AuthViewModel = crossAppLoginViewModel

    /** A Compose view shows the app's screens ([MainScreens]) once it is the content. */
    override fun setContentView(view: View?) {
        if (view is ComposeView) view.setContent { MainScreens() }
        super.setContentView(view)
    }

    /**
     * The app's screens (MainScreenContent) in the app's theme, dark when the system is: they follow the user state of
     * the view model and the e-mail address and password typed on the login screen; no recovery is going on.
     */
    @Composable
    private fun MainScreens() {
        val userState = remember { mutableStateOf<UserState>(mainViewModel.userFlow.value) }
        LaunchedEffect(Unit) { mainViewModel.userFlow.collect { userState.value = it } }
        val screens = remember {
            val recovery = mutableStateOf(false)
            val content = MainScreenContent(
                this, currentEmail as r0.t0_2, currentPassword as r0.t0_2, userState as r0.t0_2, recovery as r0.t0_2,
            )
            // A composable lambda of its own, so that the states it reads recompose it alone
            composableLambdaInstance(MAIN_SCREENS_KEY, true, content) as @Composable () -> Unit
        }
        val offered = offeredAccounts.value
        val picker: @Composable () -> Unit = { AccountPicker(offered.orEmpty()) }
        // An error (a sign-in that failed) shows on the login screen, over which the picker comes back once it is closed
        val picking = offered != null && userState.value is SignedOutState && !mainViewModel.showError.value
        AppTheme.apply(isSystemInDarkTheme(), if (picking) picker else screens)
    }

    /**
     * The account picker ([BannerLayout] as the content of the onboarding pager, whose pages are the banners, the
     * accounts on the last one; none skipped at first, their check done: the state is not AccountsEmptyState, which is
     * a search still looking):
     * "continue" hands the accounts kept to the sign-in ([localSettings]) and shows its loader, "use another account"
     * (an empty list) and the sign-in button shown when no account is offered open the login web view.
     */
    @Composable
    private fun AccountPicker(accounts: List<ExternalAccount>) {
        val pages = remember { onboardingPages() }
        val pagerState = rememberPagerState { pages.size }
        val skippedIds = remember { mutableStateOf(emptySet<Long>()) }
        val signingIn = remember { mutableStateOf(false) }
        val content = remember(accounts) {
            val webLogin = MainScreenAction(this, 9)
            val layout = BannerLayout(
                { webLogin.invoke() }, pagerState as Any as f0.b_2, { AccountsResult(Unit, accounts) },
                { skippedIds.value },
                { chosen ->
                    if ((chosen as List<*>).isEmpty()) webLogin.invoke()
                    else { signingIn.value = true; chosenAccounts.trySend(chosen as List<ExternalAccount>) }
                },
                { skipped -> skippedIds.value = skipped as Set<Long> }, { signingIn.value },
            )
            composableLambdaInstance(PICKER_KEY, true, layout) as Any as z0.d_2
        }
        OnboardingKt.OnboardingPager(pagerState as Any as f0.b_2, pages, content, null, null, null, currentComposer as Any as r0.p_2, 0)
    }

    /**
     * The onboarding pages, one per banner: the picture of its state as the background (IconContent kind 1), the
     * state's illustration (kind 0) and the banner (LambdaWrapper case 8, its highlight flags in one map).
     */
    private fun onboardingPages(): ArrayList<OnboardingPage> {
        val highlighted = LinkedHashMap<nb.g_2, Boolean>()
        return nb.g_2.values().mapTo(ArrayList()) { banner ->
            val state = BannerState(R.drawable.radial_gradient_top_left)
            OnboardingPage(
                composableLambdaInstance(PAGE_BACKGROUND_KEY, true, IconContent(state, 1, 0)) as Any as z0.d_2,
                composableLambdaInstance(PAGE_ILLUSTRATION_KEY, true, IconContent(state, 0)) as Any as z0.d_2,
                composableLambdaInstance(PAGE_TEXT_KEY, true, LambdaWrapper(8, banner, highlighted)) as Any as z0.d_2,
            )
        }
    }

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
        /** The request code of the activity's own requests; ServiceFactory kind 5 reads it before making its factory. */
        @JvmField
        val REQUEST_CODE = 1

        /** The group key of the app's screens in the composition. */
        private const val MAIN_SCREENS_KEY = 0x4d61696e

        /** The group keys of the account picker's content and of an onboarding page's slots. */
        private const val PICKER_KEY = 0x5069636b
        private const val PAGE_BACKGROUND_KEY = 0x50616742
        private const val PAGE_ILLUSTRATION_KEY = 0x50616749
        private const val PAGE_TEXT_KEY = 0x50616754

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
