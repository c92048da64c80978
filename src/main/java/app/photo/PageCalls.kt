package app.photo

import android.webkit.WebView
import app.data.js.FileInfo
import app.data.js.FileUploadErrorJsResponse
import app.data.js.FileUploadSucceedJsResponse
import app.tasks.SuspendTask
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref

// The web page's side of an upload. Each function calls the page's JavaScript and must run on the main thread.

/**
 * Asks the page which of [items] it wants (`prepareFilesForUpload([...])`, answered with a JSON array of ids) and returns
 * those items in their own order; an item is kept once however often its id comes back. The work is SuspendTask's kind
 * 24, which filters the list in the holder it is given.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchItemsTask(webView: WebView, uploader: PhotoUploader, items: List<FileInfo>): List<FileInfo> {
    val holder = Ref.ObjectRef<Any?>()
    holder.element = items
    val task = SuspendTask(webView, uploader, holder, null, 24) as Any as suspend (Any?) -> Any?
    task(null)
    return holder.element as List<FileInfo>
}

/** The id of the organisation the page shows (`getCurrentOrganizationId()`), as the page returns it. */
suspend fun evaluateTask(view: WebView, uploader: PhotoUploader): String? =
    uploader.evaluateJavascript(view, "getCurrentOrganizationId()")

/** Tells the page that a file was uploaded (`fileUploadDone(...)`). */
@Suppress("UNCHECKED_CAST")
suspend fun syncTask(view: WebView, uploader: PhotoUploader, codec: Json, response: FileUploadSucceedJsResponse): String? =
    uploader.evaluateJavascript(view, "fileUploadDone(" + codec.encodeToString(
        FileUploadSucceedJsResponse.Companion.serializer() as KSerializer<FileUploadSucceedJsResponse>, response) + ")")

/** Tells the page that a file could not be uploaded (`fileUploadError(...)`). */
@Suppress("UNCHECKED_CAST")
suspend fun syncTask(view: WebView, uploader: PhotoUploader, codec: Json, response: FileUploadErrorJsResponse): String? =
    uploader.evaluateJavascript(view, "fileUploadError(" + codec.encodeToString(
        FileUploadErrorJsResponse.Companion.serializer() as KSerializer<FileUploadErrorJsResponse>, response) + ")")
