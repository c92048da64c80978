/*
 * Robolectric tests that drive MainActivity through its signed-out, signed-in and no-network
 * screens. Two shadows replace platform classes for the whole class. RecordingWebView records each
 * script the app evaluates and can post an answer back to its callback. CountingCookieManager
 * hands out one shared cookie manager and counts its flushes. Each test moves the session or
 * view-model state, then polls the main looper with waitUntil and checks screen texts, web views
 * and the scripts sent to the page.
 */
package com.alsalio.euria

import android.app.DownloadManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.main.LoadingState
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWebView

/** Robolectric's web view, keeping every script the app evaluates; the page's [answer] to a script goes to its callback. */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {
    /**
     * Scripts are kept in call order and never cleared, so tests search them with any or in rather
     * than by position.
     */
    val scripts = mutableListOf<String>()

    /** The value that the page's script returns, as JSON; null leaves the callback uncalled. */
    var answer: (String) -> String? = { null }

    /**
     * The script is recorded first and still passed to ShadowWebView, which keeps
     * lastEvaluatedJavascript for the keyboard check. The answer is posted to the main looper
     * rather than delivered inline, so the app's callback runs only when a test idles the looper,
     * as it would with a real WebView.
     */
    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
        super.evaluateJavascript(script, callback)
        answer(script)?.let { value -> Handler(Looper.getMainLooper()).post { callback?.onReceiveValue(value) } }
    }
}

/** Robolectric's cookie manager, counting flushes. */
@Implements(CookieManager::class)
class CountingCookieManager {
    /**
     * State here is static and lives for the whole run, so every CountingCookieManager.getInstance
     * call returns the same manager.
     */
    companion object {
        /**
         * This counter is never reset between tests, so a test reads it first and waits for it to
         * grow, as the signed-in test does.
         */
        var flushes = 0
        /**
         * A single RoboCookieManager subclass, so cookies set through one getInstance call are
         * visible through the next, and flush only counts.
         */
        private val manager = object : RoboCookieManager() {
            override fun flush() {
                flushes++
            }
        }

        @JvmStatic
        @Implementation
        fun getInstance(): CookieManager = manager
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class, CountingCookieManager::class])
class ScreensTest {
    /**
     * JUnit creates a new instance per test, so each test gets a fresh activity that setup() has
     * taken to the resumed state.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun texts() = screenTexts(activity.window.decorView)

    @Test
    fun aSignedOutUserSeesTheLoginScreen() {
        // Sign-in text is looked for only after the view model has left its loading state, so a
        // loading screen is not mistaken for the answer.
        waitUntil { activity.mainViewModel.userFlow.value !is LoadingState }
        waitUntil { activity.getString(R.string.buttonSignIn) in texts() }
        assertFalse(activity.useWebview.value)
        assertTrue(webViewsUnder(activity.window.decorView).isEmpty())
    }

    @Test
    fun aSignedInUserSeesTheStartScreenThenTheWebAppWithItsSafeArea() {
        // The header check below depends on this token: "token-5" must reach the page as "Bearer
        // token-5".
        val user = User().apply { id = 5; email = "lin@example.org"; apiToken.accessToken = "token-5" }
        runBlocking { UserSession.logInUser(user) }
        waitUntil { activity.getString(R.string.buttonStart) in texts() }
        assertFalse(activity.getString(R.string.buttonSignIn) in texts())

        // Dismissing the start screen is what replaces the start screen with the web app.
        activity.mainViewModel.startScreenDismissed.value = true
        waitUntil { webViewsUnder(activity.window.decorView).isNotEmpty() }
        // One more idle runs any work posted while the web view was attached, before its loaded
        // URL and headers are read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = webViewsUnder(activity.window.decorView).single()
        val page = shadowOf(view)
        assertEquals(activity.getString(R.string.web_app_url), page.lastLoadedUrl)
        assertEquals("Bearer token-5", page.lastAdditionalHttpHeaders["Authorization"])
        assertTrue(activity.useWebview.value)
        assertTrue(page.getJavascriptInterface("euria") != null)

        // This is the baseline for the shared flush counter, which earlier tests may already have
        // raised.
        val flushes = CountingCookieManager.flushes
        // The shadow web view loads nothing, so the page-finished event is fired by hand; it is
        // what makes the app send its scripts.
        page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
        val scripts = (page as RecordingWebView).scripts
        // "enableAppFeatures([])" must match exactly, with an empty feature list.
        waitUntil { scripts.any { "--safe-area-inset-top" in it } && "enableAppFeatures([])" in scripts }
        waitUntil { CountingCookieManager.flushes > flushes }
        assertTrue(scripts.any { "--safe-area-inset-bottom" in it })

        // the keyboard shows: its height goes to the page
        val keyboard = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build()
        // The keyboard is a 300 px bottom IME inset. The page gets it in CSS pixels, truncated: at
        // density 2.0 that is 300 / 2 = 150, so '150px'.
        ViewCompat.dispatchApplyWindowInsets(view, keyboard)
        val density = activity.resources.displayMetrics.density
        assertTrue(page.lastEvaluatedJavascript.contains("--android-keyboard-height', '${(300 / density).toInt()}px'"))

        // a file the page links to goes to the download manager with the user's token
        page.downloadListener.onDownloadStart(TestApi.server.baseUrl() + "/files/report.pdf", "", "", "application/pdf", 0)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The shadow download manager counts enqueued requests; exactly one must arrive.
        waitUntil { downloads.requestCount == 1 }
        val download = shadowOf(downloads.getRequest(0))
        // The request headers are a list of android.util.Pair, so the check builds the same pair
        // type. The title must be the last path segment of the URL.
        assertTrue(android.util.Pair("Authorization", "Bearer token-5") in download.requestHeaders)
        assertEquals("report.pdf", download.title)

        // the screen's dialog shows while pendingDialog is set, and going back clears it
        activity.mainViewModel.pendingDialog.value = true
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(activity.getString(R.string.buttonOk) in screenTexts(dialog.window!!.decorView))
        // Back on the dialog must reset pendingDialog to false as well as hide it; the wait checks
        // both.
        dialog.onBackPressed()
        waitUntil { !activity.mainViewModel.pendingDialog.value && !dialog.isShowing }
    }

    @Test
    fun aSignedInUserWithoutNetworkSeesTheNoNetworkScreenUntilANetworkComesBack() {
        // The default network is made inactive before sign-in, so the first screen the user
        // reaches is the no-network one.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        runBlocking { UserSession.logInUser(User().apply { id = 6; email = "ana@example.org"; apiToken.accessToken = "token-6" }) }
        activity.mainViewModel.startScreenDismissed.value = true
        // A network with id 1 that is handed to every registered callback.
        val network = ShadowNetwork.newInstance(1)
        // no network at first, then once more after the monitor's callback loses the network
        repeat(2) { round ->
            waitUntil { activity.getString(R.string.noNetworkTitle) in texts() }
            // No web view may exist while offline.
            assertTrue(webViewsUnder(activity.window.decorView).isEmpty())

            // the callback hears of a network: the web app shows again, and its new page gets the app features
            connectivity.networkCallbacks.forEach { it.onAvailable(network) }
            waitUntil { webViewsUnder(activity.window.decorView).isNotEmpty() }
            assertFalse(activity.getString(R.string.noNetworkTitle) in texts())
            val view = webViewsUnder(activity.window.decorView).single()
            val page = shadowOf(view)
            page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
            waitUntil { "enableAppFeatures([])" in (page as RecordingWebView).scripts }
            // The network is lost only after the first round. The second round therefore checks
            // recovery after a loss, and the test ends with the web app showing.
            if (round == 0) connectivity.networkCallbacks.forEach { it.onLost(network) }
        }
    }
}
