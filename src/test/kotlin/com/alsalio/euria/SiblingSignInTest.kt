package com.alsalio.euria

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standins.SiblingLoginService

@RunWith(RobolectricTestRunner::class)
class SiblingSignInTest {
    init {
        TestApi.server
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun sibling() = SiblingLoginService.install(RuntimeEnvironment.getApplication(), "com.alsalio.sibling", 10123, byteArrayOf(1))

    @Test
    fun aRefusedTokenShowsTheFirstError() {
        sibling().addAccount(7, "Max Roe", "max@example.org", null, "not-a-token")
        val activity = start()
        // the picker offers the account; continuing with it tries its token
        waitUntil { "Continue with this account" in screenTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Continue with this account")

        waitUntil { activity.mainViewModel.errorMessage.value != null }
        assertEquals(activity.getString(R.string.anErrorHasOccurred), activity.mainViewModel.errorMessage.value)
    }

    @Test
    fun withoutSiblingAppsTheLoginScreenShows() {
        val activity = start()
        waitUntil { activity.getString(R.string.buttonSignIn) in screenTexts(activity.window.decorView) }
    }
}
