package com.alsalio.euria

import app.main.LoadingState
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private fun statusBarColor(): Int {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.mainViewModel.userFlow.value !is LoadingState }
        waitUntil { screenTexts(activity.window.decorView).isNotEmpty() }
        return activity.window.statusBarColor
    }

    @Test
    fun theSystemBarsFollowTheDarkTheme() {
        val light = statusBarColor()
        RuntimeEnvironment.setQualifiers("+night")
        val dark = statusBarColor()
        assertNotEquals(light, dark)
    }
}
