package app.photo

import android.webkit.WebView
import app.data.js.FileInfo
import app.data.js.FileUploadErrorJsResponse
import app.data.js.FileUploadSucceedJsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The web page's side of an upload. Each function calls the page's JavaScript and must run on the main thread.

/**
 * Asks the page which of [items] it wants (`prepareFilesForUpload([...])`, answered with a JSON array of ids) and returns
 * those items in their own order; an item is kept once however often its id comes back.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchItemsTask(webView: WebView, uploader: PhotoUploader, items: List<FileInfo>): List<FileInfo> {
    val json = Json.Default
    val infoList = ListSerializer(FileInfo.Companion.serializer() as KSerializer<FileInfo>)
    val response = uploader.evaluateJavascript(webView, "prepareFilesForUpload(" + json.encodeToString(infoList, items) + ")")
    val accepted = json.decodeFromString(ListSerializer(String.serializer()), response ?: "")
    return items.filter { accepted.contains(it.localId) }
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
