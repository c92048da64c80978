/*
 * Checks two start-up facts. A fresh activity leaves the user database at schema version 5 with no
 * user rows, and shows a Compose view as its content. The analytics tracker is held as a Lazy that
 * builds one Tracker and returns that same instance on later reads.
 */
package com.alsalio.euria

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.room.useReaderConnection
import app.main.TrackerProvider
import app.session.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsWithItsDatabaseAndShowsTheFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the start-up work posted to the main looper before the database is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // The application opened the user database at version 5, with no user yet.
        assertNull(runBlocking { UserSession.userDatabase.userDao().loadUserRows() })
        val version = runBlocking {
            UserSession.userDatabase.useReaderConnection { connection ->
                connection.usePrepared("PRAGMA user_version") { statement -> statement.step(); statement.getLong(0) }
            }
        }
        assertEquals(5L, version)
        // No sibling app has accounts, so the activity shows its Compose view.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The first child of android.R.id.content is what setContent attached.
        assertTrue(content.getChildAt(0) is ComposeView)
    }

    @Test
    fun analyticsTrackerIsBuiltOnFirstUse() {
        // The cast holds only while tracker is declared as a Lazy. value builds the Tracker on
        // first read, and the same-instance check shows it is not rebuilt.
        val tracker = (TrackerProvider.tracker as Lazy<*>).value
        assertTrue(tracker is Tracker)
        assertSame(tracker, (TrackerProvider.tracker as Lazy<*>).value)
    }
}
