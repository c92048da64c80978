/*
 * Checks that the UI follows the night theme. The status bar colour must differ between light and
 * night. The account picker's text must reach a contrast ratio of at least 3 in both themes. Each
 * measurement builds a new activity, so a qualifier change made between measurements applies to
 * it. Contrast is measured from pixels drawn into a bitmap over the bounds of the picker text.
 */
package com.alsalio.euria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.main.LoadingState
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private fun statusBarColor(): Int {
        // A new activity per call, so resources reflect the qualifiers current at that moment.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.mainViewModel.userFlow.value !is LoadingState }
        // Waiting for some text means the first screen has composed, so the window's colours are
        // set.
        waitUntil { screenTexts(activity.window.decorView).isNotEmpty() }
        return activity.window.statusBarColor
    }

    @Test
    fun theSystemBarsFollowTheDarkTheme() {
        val light = statusBarColor()
        // "+night" adds the night qualifier to the existing ones for everything built after this
        // call.
        RuntimeEnvironment.setQualifiers("+night")
        val dark = statusBarColor()
        assertNotEquals(light, dark)
    }

    /** The contrast between the lightest and the darkest pixel where the picker's card shows its text. */
    private fun pickerCardContrast(): Double {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        waitFor { "2 selected accounts" in screenTexts(root) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The bounds of the node showing the text, in window coordinates, which match bitmap
        // pixels because the whole decor view was drawn at its origin.
        val bounds = nodeWithText(root, "2 selected accounts").boundsInWindow
        // Every pixel in the box is sampled, one luminance per pixel between 0 and 1.
        val luminances = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color.luminance(bitmap.getPixel(x, y)) }
        }
        // A (lighter + 0.05) / (darker + 0.05) ratio: pure white 1.0 over black 0.0 gives 1.05 /
        // 0.05 = 21, and equal colours give 1.
        return (luminances.max() + 0.05) / (luminances.min() + 0.05)
    }

    /**
     * NATIVE graphics mode makes draw produce real pixels; without it the bitmap would not show
     * the card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePickerCardsTextReadsInBothThemes() {
        // With frames paused, the picker only advances as waitFor moves the clock.
        ShadowChoreographer.setPaused(true)
        // Two accounts from a trusted sibling make the picker show its "2 selected accounts" card.
        trustedSibling().apply {
            addAccount(1, "Tom Berg", "tom.berg@example.net", null, "token-1")
            addAccount(2, "Kai Fox", "kai.fox@example.net", null, "token-2")
        }
        assertTrue(pickerCardContrast() >= 3)
        RuntimeEnvironment.setQualifiers("+night")
        assertTrue(pickerCardContrast() >= 3)
    }
}
