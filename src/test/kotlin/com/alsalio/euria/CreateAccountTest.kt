/*
 * Opens the create-account web view from the main screen's button and checks how its web view
 * client routes navigation: the success host ends with RESULT_OK and makes the main activity open
 * the login, the cancel host opens outside and cancels, the server's own pages load inside while
 * other hosts open outside and cancel, and a failed load ends with OK and the error text. JUnit
 * makes a new instance for each test, so each gets its own main activity.
 */
package com.alsalio.euria

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.ApiUrls
import com.alsalio.core.login.WebViewCreateAccountActivity
import com.alsalio.core.login.WebViewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    /**
     * Runs before the property initializer below, as Kotlin runs them in declaration order, so the
     * server exists before the activity starts.
     */
    init { TestApi.server }
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private lateinit var intent: Intent

    /** The create-account web view, opened by the login screen's button, and its web view. */
    private fun open(): Pair<WebViewCreateAccountActivity, WebView> {
        val button = main.getString(R.string.buttonCreateAccount)
        waitUntil { button in screenTexts(main.window.decorView) }
        clickText(main.window.decorView, button)
        // Kept in the field so tests can read its success_host and cancel_host extras and hand it
        // back through receiveResult.
        intent = shadowOf(main).nextStartedActivityForResult.intent
        // Drops the starts recorded so far, so later checks on main see only what follows.
        shadowOf(main).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(WebViewCreateAccountActivity::class.java, intent).setup().get()
        return activity to activity.binding.webview
    }

    /**
     * True means the client handled the URL and the web view does not load it.
     */
    private fun navigate(webView: WebView, url: String): Boolean =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url))

    @Test
    fun theSuccessHostEndsTheActivityWithOkAndTheLoginOpens() {
        val (activity, webView) = open()
        assertEquals(ApiUrls.baseUrl + "/signup", shadowOf(webView).lastLoadedUrl)
        // The host comes from the extra the app itself set, so the test follows whatever value it
        // uses.
        assertTrue(navigate(webView, "https://" + intent.getStringExtra("success_host") + "/welcome"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Hands the OK result back to the main activity as Android would; only then does it start
        // the login.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        assertEquals(WebViewLoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun theCancelHostOpensOutsideAndCancels() {
        val (activity, webView) = open()
        val back = "https://" + intent.getStringExtra("cancel_host") + "/back"
        // The return value is not checked; only the started activity and the result code count.
        navigate(webView, back)
        assertEquals(back, shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun pagesOfTheServerLoadInsideAndOthersOpenOutside() {
        val (activity, webView) = open()
        // Same host as the base URL, so it loads in the web view and nothing is started.
        navigate(webView, ApiUrls.baseUrl + "/signup/step2")
        assertEquals(ApiUrls.baseUrl + "/signup/step2", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The base URL appears only in the query; the host decides, so this still opens outside.
        navigate(webView, "https://elsewhere.example.org/?next=" + Uri.encode(ApiUrls.baseUrl))
        assertEquals("elsewhere.example.org", shadowOf(activity).nextStartedActivity.data!!.host)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aPageThatFailsToLoadEndsWithItsError() {
        val (activity, webView) = open()
        val client: WebViewClient = shadowOf(webView).webViewClient
        // A host-lookup failure on the first page, with the error code and description the client
        // reads.
        client.onReceivedError(webView, request(ApiUrls.baseUrl + "/signup"), object : android.webkit.WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        })
        // A failed load ends with RESULT_OK, not a cancel, and the description comes back under
        // translated_error.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(activity).resultIntent.getStringExtra("translated_error"))
    }
}

/** A main-frame request for [url], as the web view hands it to its client. */
fun request(url: String): WebResourceRequest = object : WebResourceRequest {
    // Marked as a main-frame GET with a gesture and no headers, as a top-level link tap arrives.
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
