package com.alsalio.euria

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class UploadTest {
    private val server = TestApi.server
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Signs the account in and shows the web app, whose page shows [organization] and takes every file offered. */
    private fun pageOf(account: ApiServer.Account, organization: Int): RecordingWebView {
        runBlocking { UserSession.logInUser(User().apply { id = account.id; apiToken.accessToken = TestApi.tokenOf(account) }) }
        activity.mainViewModel.startScreenDismissed.value = true
        waitUntil { webViewsUnder(activity.window.decorView).isNotEmpty() }
        val view = webViewsUnder(activity.window.decorView).single()
        val page = shadowOf(view) as RecordingWebView
        page.answer = { script ->
            when {
                script == "getCurrentOrganizationId()" -> "$organization"
                script.startsWith("prepareFilesForUpload(") ->
                    Regex("\"ref\":(\"[^\"]+\")").findAll(script).joinToString(",", "[", "]") { it.groupValues[1] }
                else -> null
            }
        }
        page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
        waitUntil { "enableAppFeatures([])" in page.scripts }
        return page
    }

    /** The camera app, started through the activity's launcher, gives back a photo. */
    private fun takePhoto() {
        activity.takePictureLauncher.launch(null)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    @Test
    fun aCameraPhotoIsUploadedToThePagesOrganizationAndDownloadsUnderItsName() {
        val account = server.addAccount("ada", "ada@example.org", "Ada", "Lovelace")
        val organization = server.addOrganization(account)
        val page = pageOf(account, organization)
        takePhoto()
        waitUntil { page.scripts.any { it.startsWith("fileUploadDone(") } }
        val stored = server.filesOf(organization).single()
        assertEquals("photo.jpg", stored.name())
        assertEquals("image/jpeg", stored.type())
        assertTrue(stored.bytes().isNotEmpty())
        assertTrue(page.scripts.single { it.startsWith("fileUploadDone(") }.contains("\"id\":\"${stored.id()}\""))

        // the page links to the stored file: it goes to the download manager under the name the server gives
        page.downloadListener.onDownloadStart(server.baseUrl() + "/files/" + stored.id(), "", "", "image/jpeg", 0)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
        assertEquals("photo.jpg", shadowOf(downloads.getRequest(0)).title)
    }

    @Test
    fun aPhotoForAnOrganizationOfAnotherAccountIsRefusedAndThePageIsToldTheError() {
        val account = server.addAccount("alan", "alan@example.org", "Alan", "Turing")
        val other = server.addOrganization(server.addAccount("kurt", "kurt@example.org", "Kurt", "Goedel"))
        val page = pageOf(account, other)
        takePhoto()
        waitUntil { page.scripts.any { it.startsWith("fileUploadError(") } }
        assertTrue(page.scripts.single { it.startsWith("fileUploadError(") }.contains("not a member of this organization"))
        assertTrue(server.filesOf(other).isEmpty())
    }
}
