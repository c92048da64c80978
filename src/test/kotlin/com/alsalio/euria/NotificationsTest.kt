/*
 * Posts two notifications, one tagged as a two-factor challenge and one not, then starts the app
 * as Android would and checks that only the tagged one is cancelled.
 */
package com.alsalio.euria

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun theTwoFactorNotificationsAreCancelledWhenTheAppComesToTheForeground() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Both use id 0, so only the tag tells them apart.
        manager.notify("2fa-challenge-x", 0, Notification.Builder(context, "test").build())
        manager.notify("other", 0, Notification.Builder(context, "test").build())
        assertEquals(2, manager.activeNotifications.size)

        // The app comes to the foreground: its activity starts (its startup provider made first, as Android does).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A wait, not a check, as the cancelling may happen after setup returns.
        waitUntil { manager.activeNotifications.size == 1 }
        assertEquals("other", manager.activeNotifications.single().tag)
    }
}
