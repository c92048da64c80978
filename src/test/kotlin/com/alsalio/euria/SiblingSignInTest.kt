package com.alsalio.euria

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standins.SiblingLoginService
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SiblingSignInTest {
    init {
        TestApi.server
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun aRefusedTokenShowsTheFirstError() {
        trustedSibling().addAccount(7, "Max Roe", "max@example.org", null, "not-a-token")
        val activity = start()
        // Sentry as enabled, its events and breadcrumbs kept here and sent nowhere
        val events = CopyOnWriteArrayList<SentryEvent>()
        val breadcrumbs = CopyOnWriteArrayList<Breadcrumb>()
        Sentry.init { options ->
            options.dsn = "https://key@sentry.invalid/1"
            options.setBeforeSend { event, _ -> events += event; null }
            options.setBeforeBreadcrumb { breadcrumb, _ -> breadcrumbs += breadcrumb; breadcrumb }
        }
        // the picker offers the account; continuing with it tries its token
        waitUntil { "Continue with this account" in screenTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Continue with this account")

        // the error shows in a dialog over the login screen
        waitFor {
            ShadowDialog.getLatestDialog()?.isShowing == true &&
                activity.getString(R.string.anErrorHasOccurred) in screenTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
        // the refused token is logged as an error: a breadcrumb and an event
        assertTrue(events.any { it.level == SentryLevel.ERROR && it.message?.message == "Failed to derive token" })
        assertTrue(breadcrumbs.any { it.level == SentryLevel.ERROR && it.message!!.endsWith("): Failed to derive token") })
    }

    @Test
    fun withoutTrustedSiblingAppsTheLoginScreenShows() {
        // a sibling whose signing certificate is not pinned for it: its account is not offered
        SiblingLoginService.install(RuntimeEnvironment.getApplication(), "com.alsalio.sibling", 10123, byteArrayOf(1))
            .addAccount(7, "Max Roe", "max@example.org", null, "not-a-token")
        val activity = start()
        waitUntil { activity.getString(R.string.buttonSignIn) in screenTexts(activity.window.decorView) }
    }
}
