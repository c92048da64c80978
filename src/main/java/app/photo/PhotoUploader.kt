/*
 * Uploads locally held photos to a server and reports each outcome back to a WebView page.
 * syncPhotos loads the current user and asks the page, through fetchItems, which pending files it
 * still wants. It builds an OkHttp client with optional auth and one-minute timeouts, then runs
 * one uploadPhoto per wanted item on ioDispatcher and waits for all of them. Each upload reads
 * bytes from a bitmap or content URI and posts them as multipart form data. handleResponse or
 * uploadFile then passes a success or error object to syncTask on mainDispatcher, since WebView
 * must be used from its UI thread.
 */
package app.photo

import network.SuspendUtils
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import app.config.ApiUrls
import app.data.js.FileInfo
import app.data.js.FileUploadErrorJsResponse
import app.data.js.FileUploadSucceedJsResponse
import app.data.upload.FileUploadResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.network.HttpClients
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.session.AuthInterceptor
import app.session.UserSession
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

class PhotoUploader(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Cleared at the end of each syncPhotos run that gets past its early returns.
     */
    val pendingUploads = LinkedHashMap<String, PendingUpload>()

    /**
     * Handed to every upload as its codec, so extra fields in server JSON do not fail decoding.
     */
    val cacheFlow: Json = Json { ignoreUnknownKeys = true }

    suspend fun uploadPhoto(
        upload: PendingUpload,
        client: OkHttpClient,
        info: FileInfo,
        organizationId: String,
        codec: Json,
        webView: WebView
    ) {
        // Any other failure, including a null from readBytes tripping the !! or a decode error, is
        // reported to the page as an error with an empty message.
        try {
            val bytes = readBytes(upload)!!
            val response = postMultipart(info, bytes, organizationId, client)
            handleResponse(response, codec, info, webView)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the surrounding scope is not turned into an error
            // report.
            throw e
        } catch (e: Throwable) {
            uploadFile(info, "", webView, codec)
        }
    }

    suspend fun syncPhotos(webView: WebView, pending: List<PendingUpload>, organizationId: String) {
        // With no user, or an empty list from the page, nothing is uploaded and pendingUploads is
        // left untouched.
        val user = UserSession.loadCurrentUser() ?: return
        val fileInfos = pending.mapTo(ArrayList(), PendingUpload::fileInfo)
        val json = fetchItems(webView, fileInfos)
        if (json.isEmpty()) return

        // Only pending items whose localId the page returned are uploaded; for example, pending a,
        // b, c with the page returning b gives one upload.
        val set = json.map(FileInfo::localId).toSet()
        var toUpload = ArrayList<PendingUpload>()
        for (item in pending) {
            if (set.contains(item.fileInfo.localId)) {
                toUpload.add(item)
            }
        }

        val token = user.apiToken.accessToken
        val client: OkHttpClient
        // An empty token falls back to the shared client without AuthInterceptor.
        client = if (token.length > 0) {
            val authBuilder = HttpClients.shared.okHttpClient().newBuilder()
            authBuilder.addInterceptor(AuthInterceptor(token, 0) as okhttp3.Interceptor)
            authBuilder.build()
        } else {
            HttpClients.shared.okHttpClient()
        }
        // The timeouts go on a derived client, so the shared client's settings are not changed.
        val builder = client.newBuilder()
        val unit = TimeUnit.MINUTES
        builder.readTimeout(1L, unit)
        builder.writeTimeout(1L, unit)
        val uploadClient = builder.build()
        // coroutineScope returns only after every launched upload finishes; because uploadPhoto
        // catches non-cancellation errors, one failed upload normally leaves the others running.
        coroutineScope {
            for (upload in toUpload) {
                launch(ioDispatcher) {
                    uploadPhoto(upload, uploadClient, upload.fileInfo, organizationId, cacheFlow, webView)
                }
            }
        }
        pendingUploads.clear()
    }

    /**
     * Bitmaps are re-encoded as JPEG at quality 100, and URIs are read fully; the result is null
     * when the resolver gives no stream.
     */
    fun readBytes(upload: PendingUpload): ByteArray? =
        when (val source = upload.source) {
            is BitmapSource -> ByteArrayOutputStream().use { stream ->
                source.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.toByteArray()
            }
            is UriSource -> context.getContentResolver().openInputStream(source.uri)?.use { it.readBytes() }
        }

    suspend fun fetchItems(webView: WebView, fileInfos: ArrayList<FileInfo>): List<FileInfo> {
        var items: List<FileInfo> = fileInfos
        withContext(mainDispatcher) {
            // items starts as the input list and is replaced by whatever fetchItemsTask returns on
            // the main thread.
            items = fetchItemsTask(webView, this@PhotoUploader, items)
        }
        return items
    }

    suspend fun evaluateAndDecode(view: WebView, onResult: suspend (String) -> Unit) {
        val result: String? = withContext(mainDispatcher) {
            evaluateTask(view, this@PhotoUploader)
        }
        // Empty script results are ignored
        if (result != null && !result.equals("null") && !result.equals("0")) {
            // onResult runs back in the caller's context, not on mainDispatcher.
            onResult(result)
        }
    }

    suspend fun uploadFile(info: FileInfo, message: String?, view: WebView, codec: Json) {
        // A null message becomes an empty string.
        val errorResponse = FileUploadErrorJsResponse(info.localId, message ?: "")
        withContext(mainDispatcher) {
            syncTask(view, this@PhotoUploader, codec, errorResponse)
        }
    }

    suspend fun handleResponse(response: Response, codec: Json, info: FileInfo, view: WebView) {
        var body: String? = SuspendUtils.readBody(response)
        // A non-success status or a null body goes to the error path, which sends the body text as
        // the message.
        if (response.isSuccessful && body != null) {
            val result = codec.decodeFromString(FileUploadResult.Companion.serializer() as kotlinx.serialization.KSerializer<FileUploadResult>, body)
            val detail = result.fileUploadDetailResult
            val successResponse = FileUploadSucceedJsResponse(info.localId, detail.remoteId, detail.fileName,
                detail.type)
            withContext(mainDispatcher) {
                syncTask(view, this@PhotoUploader, codec, successResponse)
            }
        } else {
            uploadFile(info, body, view, codec)
        }
    }

    suspend fun postMultipart(info: FileInfo, bytes: ByteArray, organizationId: String, client: OkHttpClient): Response {
        // The random UUID is used as the multipart boundary.
        val syncId = UUID.randomUUID().toString()

        val fileType = info.type
        // A null or unparseable type leaves the file part without a Content-Type.
        val mediaType = fileType?.toMediaTypeOrNull()
        val body = MultipartBody.Builder(syncId)
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", info.fileName, bytes.toRequestBody(mediaType))
            .build()
        val builder = Request.Builder()
        // For organizationId 42 this gives baseUrl + "/api/1/accounts/42/files".
        builder.url(ApiUrls.baseUrl + "/api/1/accounts/" + organizationId + "/files")
        builder.method("POST", body)
        return SuspendUtils.await(client.newCall(builder.build()))
    }

    suspend fun evaluateJavascript(view: WebView, script: String): String? =
        suspendCancellableCoroutine { cont ->
            if (!cont.isCancelled) {
                view.evaluateJavascript(script) { result -> cont.resume(result) }
            }
        }
}
