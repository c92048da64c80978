package app.session

import android.app.DownloadManager
import android.content.Context.DOWNLOAD_SERVICE
import android.net.Uri
import android.os.Environment
import network.await
import okhttp3.Request

/**
 * This class permits to download a file from a url with [urlString].
 * It requires a api client type [clientType].
 *
 * It will first make a HEAD request to the server to get
 * the Content-Disposition header, from which the controller
 * parses the filename.
 *
 * It then set up a [DownloadManager.Request] that will permit download
 * the file at [urlString]. Any failure along the way is ignored.
 */
class FileDownloader(
    private val urlString: String,
    private val clientType: Int,
    private val controller: SafeAreaInsetsController,
) {
    suspend fun download() {
        runCatching {
            val encryptedUrl = Uri.parse(urlString)

            val apiClient = UserSession.createApiClient(clientType)
            val request = Request.Builder().url(urlString).method("HEAD", null).build()
            val response = apiClient.newCall(request).await()
            val disposition = response.use { it.header("Content-Disposition") }.orEmpty()
            val filename = SafeAreaInsetsController.parseFilename(controller, disposition) ?: encryptedUrl.lastPathSegment ?: "download"

            val accessToken = UserSession.loadCurrentUser()?.apiToken?.accessToken
            val downloadRequest = DownloadManager.Request(encryptedUrl)
                .apply { if (accessToken != null) addRequestHeader("Authorization", "Bearer $accessToken") }
                .setTitle(filename)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setDestinationInExternalFilesDir(controller.context, Environment.DIRECTORY_DOWNLOADS, filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val downloadManager = controller.context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(downloadRequest)
        }
    }
}
