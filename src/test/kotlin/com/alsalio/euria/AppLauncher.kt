package com.alsalio.euria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.credentials.LoginUserCredentials
import app.login.LoginService
import com.alsalio.core.login.WebViewLoginActivity
import androidx.compose.ui.node.RootForTest
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import standins.SiblingLoginService

/**
 * Starts the API server stand-in and the app as Android would (MainApplication, then MainActivity) under Robolectric,
 * prints the texts on screen and saves a screenshot to target/screenshots/app.png; then signs a user in through the web
 * login (acting as the sign-in page), prints the shared device id that the app then sends to a sibling app's login service
 * stand-in, and does the same for the start screen (start.png), then dismisses it and shows the
 * web app (signed-in.png), printing the page's address and the scripts it got (app features, safe-area insets).
 * Run: mvn -B test-compile exec:exec@start
 */
fun main() {
    val result = JUnitCore.runClasses(AppLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [RecordingWebView::class])
class AppLauncher {
    @Test
    fun start() {
        val server = TestApi.server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { activity.mainViewModel.userFlow.value !is app.main.LoadingState }
        show(activity, "app")

        // A trusted sibling app without a shared device id yet: the app sends it the id it makes once signed in.
        val sibling = trustedSibling()
        // The user signs in: the login web view opens, and the sign-in page (played here) answers with a code.
        activity.mainViewModel.loginService.value.login(activity.loginLauncher, false)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val login = Robolectric.buildActivity(WebViewLoginActivity::class.java, intent).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)!!
        val appUID = intent.getStringExtra("appUID")!!
        val account = server.addAccount("jdoe", "jdoe@example.org", "Jane", "Doe")
        val code = server.signIn(account, appUID, LoginService.redirectUri(appUID))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(LoginService.redirectUri(appUID) + "?code=" + code))
        shadowOf(activity).receiveResult(intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitUntil { activity.mainViewModel.userFlow.value is app.main.SignedInState }
        waitUntil { sibling.received.isNotEmpty() }
        println("SHARED DEVICE ID: ${LoginUserCredentials.fromBytes(sibling.received.single()).uuid} (sent to ${sibling.packageName})")
        waitUntil { activity.getString(R.string.buttonStart) in screenTexts(activity.window.decorView) }
        show(activity, "start")

        // The user dismisses the start screen: the web app shows; once its page has loaded it gets the safe-area CSS variables.
        clickText(activity.window.decorView, activity.getString(R.string.buttonStart))
        waitUntil { webViewsUnder(activity.window.decorView).isNotEmpty() }
        val page = webViewsUnder(activity.window.decorView).single()
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        val scripts = (shadowOf(page) as RecordingWebView).scripts
        waitUntil { scripts.any { "--safe-area-inset-top" in it } && scripts.any { "enableAppFeatures" in it } }
        println("PAGE: ${shadowOf(page).lastLoadedUrl} (Authorization: ${shadowOf(page).lastAdditionalHttpHeaders["Authorization"]})")
        scripts.forEach { println("PAGE SCRIPT: ${it.trimIndent()}") }
        show(activity, "signed-in")
    }

    /** Prints the texts on screen and saves a screenshot to target/screenshots/[name].png. */
    private fun show(activity: MainActivity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("SCREEN: ${activity.javaClass.name}, content ${activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)?.javaClass?.name}")
        screenTexts(root).forEach { println("TEXT: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

/** The composable under [view] that shows [text]. */
fun nodeWithText(view: View, text: String): SemanticsNode {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it) }
    fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Clicks the composable that shows [text], as a tap would. */
fun clickText(view: View, text: String) {
    var node = nodeWithText(view, text)
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The web views under [view]. */
fun webViewsUnder(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViewsUnder(view.getChildAt(it)) }
    else -> emptyList()
}

/** A sibling app that the trust check accepts: a pinned package, signed with its pinned (placeholder) certificate. */
fun trustedSibling(): SiblingLoginService = SiblingLoginService.install(ApplicationProvider.getApplicationContext(),
    "com.alsalio.mail", 10_081, "placeholder signing certificate".toByteArray())

/** The texts of the views and composables under [view]. */
fun screenTexts(view: View): List<String> = when (view) {
    is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semanticsTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.children.flatMap { semanticsTexts(it) }
