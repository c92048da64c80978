package app.main

import android.content.Context
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Loader
import app.login.LoginService
import app.plugins.PluginRepository
import app.session.UserSession
import app.settings.SettingsStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.coroutineContext

class MainViewModel(
    val context: Context,
    private val localSettings: SettingsStore,
) : ViewModel() {

    /**
     * Created on first use, so the provider is bound to this view model's scope and not to any
     * earlier one.
     */
    private val userStateProvider by lazy { UserStateProvider(viewModelScope) }

    @JvmField
    val cookieManager = lazy { CookieManager.getInstance() }

    @JvmField
    val loginService: Lazy<LoginService> = lazy { LoginService(context) }

    /** True when the main screens show without a sign-in: the login screen is skipped. */
    @JvmField
    val skipLogin = mutableStateOf(false)

    /** True while the main web screen shows its dialog; its buttons set it back to false. */
    @JvmField
    val pendingDialog = MutableStateFlow(false)

    /** The web page's permission request that waits for the user's answer (microphone), if any. */
    @JvmField
    val pendingRequest = mutableStateOf<PermissionRequest?>(null)

    /** The user's answer to the Android permission that the page's pending request needs. */
    @JvmField
    val permissionGranted = mutableStateOf(false)

    /** True while the file chooser that the web page opened is shown. */
    @JvmField
    val showFilePicker = mutableStateOf(false)

    /** The files that the web page's upload gets next; null until there are some. */
    @JvmField
    val pendingFiles = MutableStateFlow<List<app.photo.PendingUpload>?>(null)


    /**
     * Reports true until the repository's first value arrives. Eagerly starts collecting at
     * construction, and repeated equal values are dropped.
     */
    val pluginsEnabled: StateFlow<Boolean> = PluginRepository(context).flow
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val _isSubscribed = MutableStateFlow(false)
    val isSubscribed: StateFlow<Boolean> = _isSubscribed.asStateFlow()


    /**
     * Conflated: several sends before a receive collapse into one pending signal.
     */
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val actionChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * LoadingState until the user table first emits; an empty table means logged out.
     */
    val userFlow = UserSession.userDatabase.userDao().getAllUsersFlow()
        .map { users -> if (users.isEmpty()) SignedOutState else SignedInState(users.first()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState)

    val userChannel = Channel<Unit>(capacity = Channel.CONFLATED)

    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    /**
     * Copied from the setting once, when the view model is built.
     */
    val skipOnboarding = mutableStateOf(localSettings.skipOnboarding)

    /** Whether the start screen was dismissed: the onboarding is skipped from then on (the same state). */
    @JvmField
    val startScreenDismissed = skipOnboarding

    val isLoading = mutableStateOf(false)

    val showError = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    // Keeps loading until cancelled: an empty result calls onEmpty, any other result goes to onList.
    suspend fun <T> Loader<T>.processList(
        onEmpty: () -> Unit,
        onList: suspend (List<T>) -> Unit,
    ): Nothing {
        while (true) {
            // Checks for cancellation each round, even if load never suspends.
            coroutineContext.ensureActive()
            val items = load()
            // The return type is Nothing, so this only exits by throwing, for example on
            // cancellation.
            if (items.isEmpty()) onEmpty.invoke() else onList(items)
        }
    }


}
