package com.alsalio.euria

import android.os.Looper
import android.view.View
import app.main.SignedInState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickerTest {
    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun theOnboardingPageShowsTwoOfferedAccountsThatArePickedSkippedAndContinuedWith() {
        // the loaders animate without end: frames come only as the clock moves (waitFor)
        ShadowChoreographer.setPaused(true)
        // a sibling app signed in with Jane's and John's accounts
        val server = TestApi.server
        val jane = server.addAccount("jane", "jane@example.com", "Jane", "Doe")
        val john = server.addAccount("john", "john@example.com", "John", "Roe")
        val janeToken = TestApi.tokenOf(jane)
        val sibling = trustedSibling()
        sibling.addAccount(jane.id.toLong(), "Jane Doe", jane.email, null, janeToken)
        sibling.addAccount(john.id.toLong(), "John Roe", john.email, null, TestApi.tokenOf(john))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // the onboarding pager's one page: the banner's title and text with its highlighted part over the picker
        waitFor { screenTexts(root).containsAll(listOf("Sign in faster", "Use an account from your other apps", "2 selected accounts", "Continue with these accounts")) }
        assertTrue(screenTexts(root).indexOf("Sign in faster") < screenTexts(root).indexOf("2 selected accounts"))

        // the card opens the sheet: a tap keeps Jane only, a second one can't skip her, the last one kept
        clickText(root, "2 selected accounts")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && "John Roe" in screenTexts(sheet()) }
        clickText(sheet(), "Jane Doe")
        shadowOf(Looper.getMainLooper()).idle()
        clickText(sheet(), "Jane Doe")
        clickText(sheet(), "OK")
        waitFor { screenTexts(root).containsAll(listOf("Jane Doe", "jane@example.com", "Continue with this account")) }

        // continue: Jane is signed in, with a token of this app's
        clickText(root, "Continue with this account")
        waitFor { activity.mainViewModel.userFlow.value is SignedInState }
        val user = (activity.mainViewModel.userFlow.value as SignedInState).user!!
        assertEquals(jane.email, user.email)
        assertTrue(user.apiToken.accessToken.isNotEmpty() && user.apiToken.accessToken != janeToken)
    }
}
