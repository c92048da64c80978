package com.alsalio.euria

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.ApiUrls
import com.alsalio.core.login.WebViewCreateAccountActivity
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
    private fun open(): Pair<WebViewCreateAccountActivity, WebView> {
        TestApi.server
        val intent = Intent()
            .putExtra("create_account_url", ApiUrls.baseUrl + "/signup")
            .putExtra("success_host", "done.example.org")
            .putExtra("cancel_host", "cancel.example.org")
        val activity = Robolectric.buildActivity(WebViewCreateAccountActivity::class.java, intent).setup().get()
        return activity to activity.binding.webview
    }

    private fun navigate(webView: WebView, url: String): Boolean =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(url))

    @Test
    fun theSuccessHostEndsTheActivityWithOk() {
        val (activity, webView) = open()
        assertEquals(ApiUrls.baseUrl + "/signup", shadowOf(webView).lastLoadedUrl)
        assertTrue(navigate(webView, "https://done.example.org/welcome"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theCancelHostOpensOutsideAndCancels() {
        val (activity, webView) = open()
        navigate(webView, "https://cancel.example.org/back")
        assertEquals("https://cancel.example.org/back", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun pagesOfTheServerLoadInsideAndOthersOpenOutside() {
        val (activity, webView) = open()
        navigate(webView, ApiUrls.baseUrl + "/signup/step2")
        assertEquals(ApiUrls.baseUrl + "/signup/step2", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)

        navigate(webView, "https://elsewhere.example.org/?next=" + Uri.encode(ApiUrls.baseUrl))
        assertEquals("elsewhere.example.org", shadowOf(activity).nextStartedActivity.data!!.host)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aPageThatFailsToLoadEndsWithItsError() {
        val (activity, webView) = open()
        val client: WebViewClient = shadowOf(webView).webViewClient
        client.onReceivedError(webView, request(ApiUrls.baseUrl + "/signup"), object : android.webkit.WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(activity).resultIntent.getStringExtra("translated_error"))
    }
}

/** A main-frame request for [url], as the web view hands it to its client. */
fun request(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
