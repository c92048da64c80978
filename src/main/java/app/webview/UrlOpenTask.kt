package app.webview

import app.session.FileDownloader
import app.session.SafeAreaInsetsController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that opens [url] from the web screen for the signed-in user [userId]: the file behind it is
 * downloaded with that user's client ([FileDownloader]) into the [controller]'s context. The last constructor
 * argument is the completion of a suspend lambda and is not used.
 */
class UrlOpenTask(
    private val url: String,
    private val userId: Int,
    private val controller: SafeAreaInsetsController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : yd.e_2 {
    /** Runs the download in the launching coroutine; [completion] resumes when it is done. */
    override fun i(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { FileDownloader(url, userId, controller).download() }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
