/*
 * Drives the web sign-in flow under Robolectric. The main activity's login action launches
 * WebViewLoginActivity, and the test plays the sign-in page by handing a redirect address to that
 * activity's web view client. It then passes the login activity's result back to the main activity
 * and checks the view model's user, error and loading state. Each test calls openLogin first,
 * because redirect needs the intent it returns. One test also checks how the login screen pads
 * itself for the system bars.
 */
package com.alsalio.euria

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.login.LoginService
import app.webviewlogin.ActivityWebViewLoginBinding
import app.main.SignedInState
import app.session.UserSession
import com.alsalio.core.login.WebViewLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {
    private val server = TestApi.server
    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The login web view, started by the app's login action, and its web view. */
    private fun openLogin(): Pair<Intent, Pair<WebViewLoginActivity, WebView>> {
        activity.mainViewModel.loginService.value.login(activity.loginLauncher, false)
        // The launch goes through loginLauncher, so Robolectric records it as started for a
        // result. Its intent carries the login_url and appUID extras that the steps below read.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // Starts the login activity with that same intent, as the system would.
        val login = Robolectric.buildActivity(WebViewLoginActivity::class.java, intent).setup().get()
        return intent to (login to login.findViewById<WebView>(R.id.webview)!!)
    }

    /** What the sign-in page does: it sends its answer to the app's redirect address. */
    private fun redirect(intent: Intent, webView: WebView, query: String) {
        val redirect = LoginService.redirectUri(intent.getStringExtra("appUID")!!)
        // True means the client handled the redirect address itself instead of letting the web
        // view load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("$redirect?$query")))
    }

    @Test
    fun aCodeFromTheSignInPageSignsTheUserIn() {
        val (intent, login) = openLogin()
        val (loginActivity, webView) = login
        assertEquals(intent.getStringExtra("login_url"), shadowOf(webView).lastLoadedUrl)
        // Other pages on the server, such as a later step of the sign-in, return false and are
        // left for the web view to load.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(server.baseUrl() + "/authorize?step=2")))

        val account = server.addAccount("jdoe", "jdoe@example.org", "Jane", "Doe")
        // The code is tied to the appUID as client id and to the redirect address. The server's
        // /token accepts it only when both are sent back unchanged, and removes it on first use.
        redirect(intent, webView, "code=" + server.signIn(account, intent.getStringExtra("appUID"), LoginService.redirectUri(intent.getStringExtra("appUID"))))
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).resultCode)
        // Delivers the login activity's result to the launcher's callback, as finishing the
        // activity would.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(loginActivity).resultIntent)

        // Sign-in completes asynchronously, so poll until the view model reports a signed-in user.
        waitUntil { activity.mainViewModel.userFlow.value is SignedInState }
        val user = (activity.mainViewModel.userFlow.value as SignedInState).user!!
        assertEquals("jdoe@example.org", user.email)
        assertTrue(user.apiToken.accessToken.isNotEmpty())
        // the app's default headers (RequestHeaders through HttpClientDefaults' client)
        assertTrue(server.lastTokenRequestHeader("User-Agent").startsWith("com.alsalio.euria/"))
        assertEquals("no-cache", server.lastTokenRequestHeader("Cache-Control"))
        assertTrue(server.lastTokenRequestHeader("Accept-Language").isNotEmpty())
        waitUntil { !activity.mainViewModel.isLoading.value }
    }

    @Test
    fun theLoginViewKeepsClearOfTheSystemBars() {
        val (loginActivity, _) = openLogin().second
        val views = loginActivity.binding.value as ActivityWebViewLoginBinding
        // System bars of 24 pixels at the top and 48 at the bottom.
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(views.rootView, bars)
        // The top inset becomes the app bar's top padding, and the bottom inset becomes the root
        // view's bottom padding.
        assertEquals(24, views.appBarLayout.paddingTop)
        assertEquals(48, views.rootView.paddingBottom)
    }

    @Test
    fun aRefusedCodeShowsTheGenericError() {
        val (intent, login) = openLogin()
        // The server never issued this code, so /token answers 400 invalid_grant. The login
        // activity still returns RESULT_OK, and the failure shows up only afterwards.
        redirect(intent, login.second, "code=not-a-code")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(login.first).resultIntent)
        waitUntil { activity.mainViewModel.errorMessage.value != null }
        assertEquals(activity.getString(R.string.anErrorHasOccurred), activity.mainViewModel.errorMessage.value)
        // A refused code must leave no user row stored.
        assertNull(runBlocking { UserSession.userDatabase.userDao().loadUserRows() })
    }

    @Test
    fun theSignInPagesErrorIsShownAsItIs() {
        val (intent, login) = openLogin()
        // The description arrives URL-encoded and is checked decoded, with %20 turned into a
        // space. It is asserted without waiting.
        redirect(intent, login.second, "error=access_denied&error_description=Cancelled%20by%20you")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(login.first).resultIntent)
        assertEquals("Cancelled by you", activity.mainViewModel.errorMessage.value)
        assertTrue(activity.mainViewModel.showError.value)
    }

    @Test
    fun aResultWithNeitherCodeNorErrorShowsTheGenericError() {
        val (intent, _) = openLogin()
        // An empty Intent carries neither a code nor an error.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
        assertEquals(activity.getString(R.string.anErrorHasOccurred), activity.mainViewModel.errorMessage.value)
    }
}
