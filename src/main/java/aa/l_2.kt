package aa

import android.webkit.WebView
import app.photo.PendingUpload
import app.photo.PhotoUploader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The last step of an upload started by the web page (SuspendTask kind 11): called with the id of the organisation the
 * page shows, it uploads [files] (PendingUpload items) through [uploader] and reports each result to the page in
 * [webView]. Kind 15 is the only kind of this holder that the app builds.
 */
class l_2(
    private val uploader: Any?,
    private val files: Any?,
    private val webView: Any?,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    kind: Int,
) : yd.e_2 {
    init {
        require(kind == 15) { "kind $kind" }
    }

    /** [organizationId] is the page's answer to getCurrentOrganizationId(); [cont] the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun i(organizationId: Any?, cont: Any?): Any? {
        val block: suspend () -> Unit = {
            (uploader as PhotoUploader).syncPhotos(webView as WebView, files as List<PendingUpload>, organizationId as String)
        }
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}
