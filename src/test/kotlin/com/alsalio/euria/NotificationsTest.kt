package com.alsalio.euria

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun theTwoFactorNotificationsAreCancelledWhenTheAppComesToTheForeground() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.notify("2fa-challenge-x", 0, Notification.Builder(context, "test").build())
        manager.notify("other", 0, Notification.Builder(context, "test").build())
        assertEquals(2, manager.activeNotifications.size)

        // The host moves the process to the foreground, as ProcessLifecycleOwner does when an activity starts.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        waitUntil { manager.activeNotifications.size == 1 }
        assertEquals("other", manager.activeNotifications.single().tag)
    }
}
