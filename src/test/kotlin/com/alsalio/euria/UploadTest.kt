/*
 * Tests the web app's file handling and permission requests. pageOf signs an account in and shows
 * the web app. It gives the recorded page answers, so the app reads the chosen organization and
 * every offered file reference is accepted. chooseFor opens the chrome client's file chooser, taps
 * an option in its dialog and waits for the activity that option starts. Tests then feed that
 * activity a result and check the API server's stored files and the fileUploadDone or
 * fileUploadError scripts sent to the page. PageRequest stands for the page's permission requests
 * and records whether the app grants or denies them.
 */
package com.alsalio.euria

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standins.ApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class UploadTest {
    /**
     * The server lives for the whole run through TestApi, so each test adds its own account with a
     * distinct login.
     */
    private val server = TestApi.server
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Signs the account in and shows the web app, whose page shows [organization] and takes every file offered. */
    private fun pageOf(account: ApiServer.Account, organization: Int): RecordingWebView {
        // Only id and a token from the server's token endpoint are set, so uploads authenticate
        // against the server as that account.
        runBlocking { UserSession.logInUser(User().apply { id = account.id; apiToken.accessToken = TestApi.tokenOf(account) }) }
        activity.mainViewModel.startScreenDismissed.value = true
        waitUntil { webViewsUnder(activity.window.decorView).isNotEmpty() }
        val view = webViewsUnder(activity.window.decorView).single()
        val page = shadowOf(view) as RecordingWebView
        // Answers are JSON text, as the app's evaluateJavascript callbacks expect. Any other
        // script gets null and no callback.
        page.answer = { script ->
            when {
                // The id as a bare JSON number, for example organization 12 gives "12".
                script == "getCurrentOrganizationId()" -> "$organization"
                // Each "ref":"…" value is collected with its quotes and joined into a JSON array.
                // A script with refs "a" and "b" gets ["a","b"], so the page accepts every file
                // offered.
                script.startsWith("prepareFilesForUpload(") ->
                    Regex("\"ref\":(\"[^\"]+\")").findAll(script).joinToString(",", "[", "]") { it.groupValues[1] }
                else -> null
            }
        }
        // Fired by hand, since the shadow view loads no page; the app answers with its feature
        // script.
        page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
        // Waiting for the feature script means the page setup is done before any upload starts.
        waitUntil { "enableAppFeatures([])" in page.scripts }
        return page
    }

    /** The page opens its file chooser and gets no file back from it but, through [choice], what is chosen there. */
    private fun chooseFor(page: RecordingWebView, choice: String, chosen: ValueCallback<Array<Uri>>) {
        // Multiple selection of any type with no capture flag; createIntent gives a plain
        // GET_CONTENT intent.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // onShowFileChooser must return true, which tells the web view the app keeps the callback.
        assertTrue(page.webChromeClient.onShowFileChooser(webViewsUnder(activity.window.decorView).single(), chosen, params))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, choice)
        // peek leaves the started activity in place for the caller to take with
        // nextStartedActivityForResult.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    }

    /** The page's file chooser starts the camera app, which gives back a photo. */
    private fun takePhoto(page: RecordingWebView) {
        // In the photo path the chooser callback must get an empty array; the photo goes through
        // the upload, not back to the page.
        chooseFor(page, "Take a photo") { assertEquals(0, it.size) }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // The camera result carries a 40x30 bitmap in the "data" extra, as a capture without an
        // output URI returns it.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    @Test
    fun aCameraPhotoIsUploadedToThePagesOrganizationAndDownloadsUnderItsName() {
        val account = server.addAccount("ada", "ada@example.org", "Ada", "Lovelace")
        val organization = server.addOrganization(account)
        val page = pageOf(account, organization)
        takePhoto(page)
        waitUntil { page.scripts.any { it.startsWith("fileUploadDone(") } }
        val stored = server.filesOf(organization).single()
        assertEquals("photo.jpg", stored.name())
        assertEquals("image/jpeg", stored.type())
        assertTrue(stored.bytes().isNotEmpty())
        // Exactly one fileUploadDone script is expected, and it must name the id the server gave
        // the stored file.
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
        // The organization belongs to another account, while the page reports it as current for
        // this one.
        val other = server.addOrganization(server.addAccount("kurt", "kurt@example.org", "Kurt", "Goedel"))
        val page = pageOf(account, other)
        takePhoto(page)
        waitUntil { page.scripts.any { it.startsWith("fileUploadError(") } }
        // The page's error script carries the server's refusal text, and nothing is stored.
        assertTrue(page.scripts.single { it.startsWith("fileUploadError(") }.contains("not a member of this organization"))
        assertTrue(server.filesOf(other).isEmpty())
    }

    @Test
    fun aFileChosenForThePageGoesBackToItAndIsUploaded() {
        val account = server.addAccount("grace", "grace@example.org", "Grace", "Hopper")
        val organization = server.addOrganization(account)
        val page = pageOf(account, organization)
        // Holds what the page's chooser callback receives.
        var chosen: Array<Uri>? = null
        chooseFor(page, "Choose files") { chosen = it }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val file = File.createTempFile("notes", ".txt").apply { writeText("hello") }
        // Selection result with a single data URI and no clip data.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { page.scripts.any { it.startsWith("fileUploadDone(") } }
        // The page gets back exactly the chosen URI, and the file is also uploaded.
        assertEquals(listOf(Uri.fromFile(file)), chosen?.toList())
        // The picker flag must be cleared once the result arrives.
        assertFalse(activity.mainViewModel.showFilePicker.value)
        val stored = server.filesOf(organization).single()
        assertEquals(file.name, stored.name())
        assertEquals("hello", String(stored.bytes()))
    }

    /** A request of the page for [resource], keeping its answer; a second answer throws, as the WebView's does. */
    private class PageRequest(private vararg val resource: String) : PermissionRequest() {
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse("https://app.example")
        override fun getResources() = arrayOf(*resource)
        override fun grant(resources: Array<String>?) { answer("granted") }
        override fun deny() { answer("denied") }
        /**
         * check throws IllegalStateException on a second grant or deny, so an app that answers
         * twice fails the test.
         */
        private fun answer(given: String) { check(answer == null) { "answered twice" }; answer = given }
    }

    @Test
    fun thePagesMicrophoneFollowsTheAndroidPermissionAndItsCameraIsDenied() {
        val account = server.addAccount("hedy", "hedy@example.org", "Hedy", "Lamarr")
        val page = pageOf(account, server.addOrganization(account))
        // A camera request is denied on the spot, without asking Android.
        val video = PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        page.webChromeClient.onPermissionRequest(video)
        assertEquals("denied", video.answer)
        // the page asks for the microphone: Android asks the user, whose answer answers the page
        fun ask(grant: Boolean): String? {
            val audio = PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            // The last permission request before this one, compared by identity to spot the new
            // one.
            val before = shadowOf(activity).lastRequestedPermission
            page.webChromeClient.onPermissionRequest(audio)
            waitUntil { shadowOf(activity).lastRequestedPermission !== before }
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
            // The grant is applied to the shadow application before the result, so later
            // permission checks also see it.
            if (grant) shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // The result sent back matches the grant: granted only when the shadow application
            // holds RECORD_AUDIO.
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // the answer comes back as Android gives it (the activity's result for its permissions request)
            Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java,
                Intent::class.java, String::class.java).apply { isAccessible = true }.invoke(activity, "@android:requestPermissions:",
                asked.requestCode, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                    asked.requestedPermissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)), "test")
            // The answer arrives only after the result is dispatched, so the test waits for it.
            waitUntil { audio.answer != null }
            return audio.answer
        }
        // Denial is asked first; a grant would carry over into the denial round.
        assertEquals("denied", ask(grant = false))
        assertEquals("granted", ask(grant = true))
        // with the microphone granted (Android grants MODIFY_AUDIO_SETTINGS at install), a request for it and the camera
        // is denied whole, and answered once
        shadowOf(activity.application).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS)
        // Both resources in one request, with the microphone already granted.
        val both = PageRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        page.webChromeClient.onPermissionRequest(both)
        // A single "denied" shows the whole request was refused; a second answer would have thrown
        // in PageRequest.
        assertEquals("denied", both.answer)
    }
}
