package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.main.MainViewModel
import app.photo.UploadManager
import app.session.MainScreenState
import com.alsalio.euria.R
import env.Environment

/**
 * The main screen of a signed-in user: the web app (resource web_app_url) in a web view with JavaScript and DOM storage,
 * asked for with the user's [accessToken] as a bearer token when there is one. [onStart] is told when the screen shows the
 * web view and [onStop] when it no longer does; a page of the app that fails to load is told to [onError] with its
 * description. [viewModel], [environment], [uploadManager] and [screenState] are the states of the page's uploads, dialog
 * and insets.
 */
@Composable
fun MainWebScreen(
    viewModel: MainViewModel,
    environment: Environment,
    uploadManager: UploadManager,
    screenState: MainScreenState,
    accessToken: String?,
    onError: (String) -> Unit,
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    val url = stringResource(R.string.web_app_url)
    DisposableEffect(Unit) {
        onStart()
        onDispose { onStop() }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        if (request.isForMainFrame) onError(error.description.toString())
                    }
                }
                val headers = if (accessToken.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $accessToken")
                loadUrl(url, headers)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
