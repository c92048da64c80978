package com.alsalio.euria

import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standins.ApiServer

@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {
    private val server = TestApi.server
    private val account = server.addAccount("ada", "ada@example.org", "Ada", "Lovelace")

    /** The texts of the two-factor sheet, empty while it does not show. */
    private fun sheetTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { screenTexts(it.window!!.decorView) }.orEmpty()

    /** The stand-in has a login of the account waiting, from [device]; the sheet shows it. */
    private fun pendingChallenge(device: String): ApiServer.Challenge {
        val challenge = server.addChallenge(account, device, "mobile", "Geneva, Switzerland")
        waitFor(15) { sheetTexts().containsAll(listOf("Ada Lovelace", "ada@example.org", device, "Geneva, Switzerland")) }
        return challenge
    }

    /** Taps [button] on the sheet and waits for [text]. */
    private fun tap(button: String, text: String?) {
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, button)
        waitFor(15) { if (text == null) sheetTexts().isEmpty() else text in sheetTexts() }
    }

    @Test
    fun theSignedInUsersLoginChallengesAreAnsweredThroughTheSheet() {
        // the sheet's spinner animates without end: frames come only as the clock moves (waitFor)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            UserSession.logInUser(User().apply {
                id = account.id; firstname = account.firstname; lastname = account.lastname; email = account.email
                apiToken.accessToken = TestApi.tokenOf(account)
            })
        }
        activity.mainViewModel.startScreenDismissed.value = true
        waitFor(15) { webViewsUnder(activity.window.decorView).isNotEmpty() }

        // approved: the server has the answer and the sheet closes
        val approved = pendingChallenge("Pixel 8")
        tap("Yes, approve", null)
        assertEquals("approved", approved.answer())

        // rejected, sent again after the network was down
        val rejected = pendingChallenge("Galaxy Tab")
        server.offline = true
        tap("No, reject", "No network")
        server.offline = false
        tap("Try again", "Login rejected")
        assertEquals("rejected", rejected.answer())
        tap("Close", null)

        // answered on another device, then expired
        server.answer(pendingChallenge("ThinkPad"), false)
        tap("Yes, approve", "The request has already been answered")
        tap("Close", null)
        val expired = pendingChallenge("MacBook")
        server.age(expired, ApiServer.CHALLENGE_LIFETIME)
        tap("Yes, approve", "The request has expired")
        assertNull(expired.answer())
    }
}
