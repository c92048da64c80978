/*
 * Checks that deleting the signed-in user's data signs the app out and removes the web cookies.
 * Also defines two polling functions used across the test files. waitUntil runs only the tasks
 * already due on the main looper. waitFor also moves the looper's clock in 20 ms steps, so delayed
 * tasks and animation frames run. Both keep to a wall-clock deadline and end with an assertion
 * failure rather than hang.
 */
package com.alsalio.euria

import android.os.Looper
import android.webkit.CookieManager
import app.main.SignedInState
import app.main.SignedOutState
import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @Test
    fun emptyingTheUserTableSignsTheWebPageOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val user = User().apply { id = 3; email = "grace@example.org"; apiToken.accessToken = "token-3" }
        runBlocking { UserSession.logInUser(user) }
        waitUntil { activity.mainViewModel.userFlow.value is SignedInState }
        // A cookie set while signed in; the test expects sign-out to remove it.
        CookieManager.getInstance().setCookie("https://app.example.org", "session=abc")
        assertNotNull(CookieManager.getInstance().getCookie("https://app.example.org"))

        // Deleting the user's rows is the only trigger; the test does not call any sign-out
        // method.
        runBlocking { UserSession.deleteUserData(user) }
        waitUntil { activity.mainViewModel.userFlow.value is SignedOutState }
        // Cookie removal can finish after the state change, so it gets its own wait.
        waitUntil { CookieManager.getInstance().getCookie("https://app.example.org") == null }

        assertNull(CookieManager.getInstance().getCookie("https://app.example.org"))
    }
}

/** Runs the main looper until [condition] holds, for up to five seconds. */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is wall-clock time, 5000 ms from the call, not looper time.
    val end = System.currentTimeMillis() + 5000
    // The condition is tested before any idling, so a condition that already holds returns at
    // once.
    while (!condition() && System.currentTimeMillis() < end) {
        // idle runs only tasks due now; the looper clock stays put, so delayed posts never run
        // here.
        shadowOf(Looper.getMainLooper()).idle()
        // The pause gives background threads, such as coroutine dispatchers, time to post their
        // results.
        Thread.sleep(10)
    }
    // The condition is checked once more, so a timeout fails with this message rather than passing
    // silently.
    assertTrue("condition not met in time", condition())
}

/** Moves the main looper's clock a frame at a time until [condition] holds, for up to [seconds] seconds. */
fun waitFor(seconds: Long = 10, condition: () -> Boolean) {
    // Default 10 s gives 10000 ms; callers such as the two-factor test pass 15.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition() && System.currentTimeMillis() < end) {
        // Each round moves the looper clock 20 ms and runs what falls due. With a paused
        // Choreographer, frames then come only from these steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}
