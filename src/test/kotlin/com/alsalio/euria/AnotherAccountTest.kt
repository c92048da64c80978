/*
 * Gives a trusted sibling two server accounts so the main screen offers them as "2 selected
 * accounts", opens the picker sheet from that card, taps "Use another account" and checks that the
 * activity then starts the login web view for a result.
 */
package com.alsalio.euria

import android.content.Intent
import com.alsalio.core.login.WebViewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AnotherAccountTest {
    @Test
    fun useAnotherAccountInThePickersSheetOpensTheLoginWebView() {
        // Frames then run only as the clock moves, which the waits below rely on.
        ShadowChoreographer.setPaused(true)
        val sibling = trustedSibling()
        for (name in listOf("ann", "bob")) {
            // Each account gets a token the server itself issued, so the sibling offers accounts
            // the server knows.
            val account = TestApi.server.addAccount(name, "$name@example.com", name, "Lee")
            sibling.addAccount(account.id.toLong(), "$name Lee", account.email, null, TestApi.tokenOf(account))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "2 selected accounts" in screenTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "2 selected accounts")
        // A lambda, so each call reads the newest dialog; the sheet does not exist until the card
        // is clicked.
        val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && "Use another account" in screenTexts(sheet()) }
        // the sheet closes, then the page's callback (SwitchTask kind 26) asks for the login web view
        clickText(sheet(), "Use another account")
        var started: Intent? = null
        // The elvis keeps the first intent found, since nextStartedActivityForResult removes it
        // from the queue and a later poll would give null.
        waitFor { started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        assertEquals(WebViewLoginActivity::class.java.name, started!!.component!!.className)
    }
}
