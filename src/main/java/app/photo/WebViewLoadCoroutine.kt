/*
 * Runs one photo upload as a suspending lambda while holding the given Mutex, so uploads that
 * share that mutex run one after another.
 */
package app.photo

import android.webkit.WebView
import okhttp3.OkHttpClient as ClientConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import app.photo.PendingUpload as LoadConfig

class WebViewLoadCoroutine(
    private val lockInput: Mutex,
    private val loaderInput: PhotoUploader,
    private val configInput: LoadConfig,
    private val sourceInput: ClientConfig,
    private val urlInput: String,
    private val webViewInput: WebView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lockInput.lock()
        try {
            loaderInput.uploadPhoto(
                configInput,
                sourceInput,
                configInput.fileInfo,
                urlInput,
                loaderInput.cacheFlow,
                webViewInput,
            )
        } finally {
            // Unlocking in finally frees the mutex even when the upload throws or the coroutine is
            // cancelled.
            lockInput.unlock()
        }
    }
}
