package app.webview

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import app.accounts.CookieFlushCoroutine
import app.approval.ui.TwoFactorAuthScreen
import app.collect.WebChromeClientImpl
import app.data.js.FileInfo
import app.main.MainViewModel
import app.main.SignedInState
import app.photo.PendingUpload
import app.photo.PhotoUploader
import app.photo.UriSource
import app.refresh.TwoFactorAuthManager
import app.session.SafeAreaInsetsController
import app.tasks.SuspendTask
import app.telemetry.MultiTypeHandler
import app.ui.LambdaWrapper
import app.ui.background.BackgroundKt
import com.alsalio.euria.MainActivity
import com.alsalio.euria.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import env.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import unnamed.TaskRunner
import java.util.UUID

/**
 * The main screen of a signed-in user: the web app (resource web_app_url) in a web view with JavaScript and DOM storage,
 * asked for with the user's [accessToken] as a bearer token when there is one. The page gets the [controller]'s bridge
 * under the name "euria"; once loaded, its app features are enabled (FeatureEnableCoroutine, which also follows the
 * uploads the page gets) and it gets the safe-area insets as CSS variables; and it gets the keyboard and screen heights.
 * Its cookies are flushed after each load (CookieFlushCoroutine). A file that the page links to is downloaded
 * (FileDownloader). [onStart] is told when the screen shows the web view and [onStop] when it no longer does; a page of the
 * app that fails to load is told to [onError] with its description. [viewModel], [environment] and [uploadManager] are
 * the states of the page's uploads and dialog. While the connection monitor (kc.c_2, through SuspendTask kind 14) finds
 * no network, the no-network screen (BackgroundKt.GradientBackground) shows instead of the web view. The signed-in user's
 * pending login challenge (TwoFactorAuthManager) shows as the two-factor sheet over the screen. The page's file chooser
 * opens the [FileChooser] (WebChromeClientImpl with LambdaWrapper kind 13); its request for the microphone goes to the
 * Android permission RECORD_AUDIO unless that is held (TaskRunner kind 26), and the answer grants or denies it
 * (PermissionGrantCoroutine). Recomposed through the first commit's ConfigLauncher.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
@NonRestartableComposable
fun MainWebScreen(
    viewModel: MainViewModel,
    environment: Environment,
    uploadManager: PhotoUploader,
    controller: SafeAreaInsetsController,
    accessToken: String?,
    onError: (String) -> Unit,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    currentComposer.startRestartGroup(0x4d57)
    val url = stringResource(R.string.web_app_url)
    var pageLoads by remember { mutableIntStateOf(0) }
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    val scope = rememberCoroutineScope()
    val userState = viewModel.userFlow.collectAsState() as app.lifecycle.r2_2
    val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val networkAvailable by remember {
        callbackFlow(SuspendTask(kc.c_2(), null, 14) as Any as suspend ProducerScope<Boolean>.() -> Unit)
    }.collectAsState(true)
    // the page's file chooser callback, until the chosen files go back to it
    val filePathCallback = remember { mutableStateOf<ValueCallback<*>?>(null) }
    // each answer to the Android permission (a refusal too, which leaves permissionGranted as it was) answers the request
    var permissionAnswers by remember { mutableIntStateOf(0) }
    val microphone = rememberPermissionState(Manifest.permission.RECORD_AUDIO) { granted ->
        PermissionStateSetter(viewModel, 0).k(granted)
        permissionAnswers++
    } as Any as permissions.PermissionCheck
    LaunchedEffect(viewModel.pendingRequest.value,
        block = PermissionGrantCoroutine(viewModel, microphone, null, 0) as Any as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(permissionAnswers,
        block = PermissionGrantCoroutine(viewModel, microphone, null, 1) as Any as suspend CoroutineScope.() -> Unit)
    DisposableEffect(Unit) {
        onStart()
        onDispose { onStop() }
    }
    LaunchedEffect(Unit) {
        // once the page has loaded, its app features are enabled and the uploads and signals followed
        val enable = FeatureEnableCoroutine(scope as ke.b0_2, webViewState as r0.t0_2, viewModel, uploadManager, onStart as yd.a_2, null)
        snapshotFlow { pageLoads > 0 }.collectLatest(enable as suspend (Boolean) -> Unit)
    }
    LaunchedEffect(pageLoads, insets.getTop(density), insets.getBottom(density),
        insets.getLeft(density, layoutDirection), insets.getRight(density, layoutDirection)) {
        val page = controller.webView
        if (pageLoads > 0 && page != null) {
            SafeAreaInsetsController.applySafeAreaInsets(page, insets as b0.g2_2, density as b3.c_2, layoutDirection as b3.l_2)
        }
    }
    // the page's cookies are kept once it has loaded
    LaunchedEffect(pageLoads, block = CookieFlushCoroutine(viewModel, null, 1) as Any as suspend CoroutineScope.() -> Unit)
    if (!networkAvailable) {
        // the web view that comes back loads its page anew, which gets the app features once loaded
        SideEffect { pageLoads = 0 }
        BackgroundKt.GradientBackground(Modifier as f1.m_2, currentComposer as r0.p_2, 0)
    } else AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        pageLoads++
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        if (request.isForMainFrame) onError(error.description.toString())
                    }
                }
                // the page's microphone requests and file chooser
                webChromeClient = WebChromeClientImpl(TaskRunner(26, controller, PermissionStateSetter(viewModel, 1)),
                    LambdaWrapper(13, StateSetter(filePathCallback as r0.t0_2, 0), { shown: Boolean -> viewModel.showFilePicker.value = shown }))
                // the bridge as "euria", the web view kept in its state and on the controller
                TaskRunner(17, controller, webViewState).dispatch(this)
                // the keyboard and screen heights as CSS variables (MultiTypeHandler's web view kind)
                ViewCompat.setOnApplyWindowInsetsListener(this, MultiTypeHandler(20, this) as Any as OnApplyWindowInsetsListener)
                // a file the page links to goes to the download manager, for the signed-in user
                setDownloadListener { link, _, _, _, _ -> TaskRunner(16, controller, userState).dispatch(link) }
                val headers = if (accessToken.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $accessToken")
                loadUrl(url, headers)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
    if (viewModel.showFilePicker.value) FileChooser(viewModel, filePathCallback.value)
    WebScreenDialog(viewModel.pendingDialog.collectAsState().value, environment, viewModel)
    // the signed-in user's pending login challenge, as a sheet over the web app
    val user = (viewModel.userFlow.collectAsState().value as? SignedInState)?.user
    val twoFactorAuthManager = remember(user?.id) { user?.let { TwoFactorAuthManager(it, scope) } }
    if (twoFactorAuthManager != null) {
        LaunchedEffect(twoFactorAuthManager) { twoFactorAuthManager.watch() }
        TwoFactorAuthScreen(twoFactorAuthManager, isSystemInDarkTheme())
    }
    currentComposer.endRestartGroup()?.updateScope(ConfigLauncher(viewModel, environment, uploadManager, controller,
        accessToken, onError as yd.Function1, onStart as yd.Function0, onStop as yd.Function0, 0) as Any as (Composer, Int) -> Unit)
}

/**
 * The web screen's dialog, shown while [enabled] (the view model's pendingDialog); dismissing it or its button clears the
 * flag (ResetFlagAction). Its message is not in the first commit. Recomposed through the first commit's SettingsInvoker.
 */
@Composable
@NonRestartableComposable
fun WebScreenDialog(enabled: Boolean, environment: Environment, viewModel: MainViewModel) {
    currentComposer.startRestartGroup(0x4d58)
    if (enabled) {
        AlertDialog(
            onDismissRequest = ResetFlagAction(environment, viewModel, 0) as Any as () -> Unit,
            confirmButton = {
                TextButton(onClick = ResetFlagAction(environment, viewModel, 1) as Any as () -> Unit) {
                    Text(stringResource(R.string.buttonOk))
                }
            },
        )
    }
    currentComposer.endRestartGroup()?.updateScope(SettingsInvoker(enabled, environment, viewModel, 0) as Any as (Composer, Int) -> Unit)
}

/**
 * The file chooser that the page opened (showFilePicker): a dialog that offers the system's picker of files of any type or
 * a photo from the camera. The chosen files go back to the page's [callback], the flag cleared (TaskRunner kind 18), and
 * become the view model's pendingFiles, which the page's upload takes. The camera (MainActivity.takePictureLauncher) gives
 * its photo to the upload itself (ActivityResultHandler kind 0), so the callback gets no file then; nor when the dialog is
 * dismissed. Recomposed through the first commit's LambdaWrapper kind 7.
 */
@Composable
@NonRestartableComposable
fun FileChooser(viewModel: MainViewModel, callback: ValueCallback<*>?) {
    currentComposer.startRestartGroup(0x4d59)
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) viewModel.pendingFiles.value = uris.map { chosenFile(context, it) }
        TaskRunner(18, callback, viewModel).dispatch(uris)
    }
    var chosen by remember { mutableStateOf(false) }
    val noFile: () -> Unit = { TaskRunner(18, callback, viewModel).dispatch(emptyList<Uri>()) }
    if (!chosen) AlertDialog(
        onDismissRequest = noFile,
        confirmButton = {
            TextButton(onClick = { chosen = true; picker.launch("*/*") }) { Text(stringResource(R.string.chooseFiles)) }
        },
        dismissButton = {
            TextButton(onClick = {
                chosen = true
                noFile()
                (context as MainActivity).takePictureLauncher.launch(null)
            }) { Text(stringResource(R.string.takePhoto)) }
        },
    )
    currentComposer.endRestartGroup()?.updateScope(LambdaWrapper(7, viewModel, callback) as Any as (Composer, Int) -> Unit)
}

/** A chosen file as an upload: the name and size that its provider gives (else the last part of its address), its type. */
private fun chosenFile(context: Context, uri: Uri): PendingUpload {
    val resolver = context.contentResolver
    val (name, size) = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) to it.getLong(1) else null } ?: (uri.lastPathSegment to null)
    return PendingUpload(FileInfo(UUID.randomUUID().toString(), name, size, resolver.getType(uri), uri), UriSource(uri))
}

/** Pixels of this screen in density-independent pixels, truncated (the safe-area insets that the page gets). */
fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).toInt()
