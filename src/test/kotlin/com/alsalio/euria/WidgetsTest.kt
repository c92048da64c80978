/*
 * Renders the avatar widgets and the grouped step cards in a bare ComponentActivity under
 * Robolectric. The first test checks that the texts appear and that a click reaches the button's
 * lambda. The second draws the whole window into a bitmap and looks for the red border pixels
 * across its width. The widgets are called with the current composer and integer flag arguments
 * written out, so the content lambdas are cast to ComposableLambda before being passed in.
 */
package com.alsalio.euria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.avatar.AvatarUi
import app.ui.avatar.ShapeLambda
import app.ui.components.StepColors
import app.ui.components.StepItem
import app.ui.components.StepPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    @Test
    fun theAvatarButtonAndAvatarShowInTheSurfaceAndTheButtonTakesClicks() {
        // Counts how many times the button's click lambda has run.
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val label = (@Composable { Text("Approve") }) as ComposableLambda
        val content = (@Composable {
            Column {
                // defaults 0xE4: colours, long and double click, ripple colour left to AvatarButton
                AvatarUi.AvatarButton({ clicks++ }, Modifier, null, null, null, null, 0L, null, label, currentComposer, 0, 0xE4)
                AvatarUi.InitialsAvatar(Modifier, ta.b_2(null, "JD", 7L), currentComposer, 0)
            }
        }) as ComposableLambda
        activity.setContent { AvatarUi.AvatarSurface(true, content, currentComposer, 0) }
        val root = activity.window.decorView
        // Composition happens asynchronously, so poll until both the button label and the initials
        // are on screen.
        waitUntil { screenTexts(root).containsAll(listOf("Approve", "JD")) }
        clickText(root, "Approve")
        // The click is processed on the main looper, so poll until the counter changes.
        waitUntil { clicks == 1 }
        assertEquals(1, clicks)
        // The button stays on screen after it is clicked.
        assertTrue(screenTexts(root).contains("Approve"))
    }

    @Test
    fun theGroupedCardsShowTheirContentInOneOutline() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val colors = CardDefaults.cardColors(containerColor = Color.White)
            val elevation = CardDefaults.cardElevation()
            // remember keeps one StepColors across recompositions, so the three items and the
            // column's draw block share it. Its border is 4 dp red.
            val steps = remember {
                StepColors(RoundedCornerShape(8.dp), mutableStateOf(colors), mutableStateOf(elevation),
                    mutableStateOf(BorderStroke(4.dp, Color.Red)))
            }
            // ShapeLambda(steps, 0) becomes the column's cache-draw block, cast through Any to the
            // function type that drawWithCache takes.
            Column(Modifier.padding(20.dp).drawWithCache(ShapeLambda(steps, 0) as Any as (androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult))) {
                StepItem(steps, Modifier.fillMaxWidth(), StepPosition.First) { Text("Who") }
                // The middle item has no content and a fixed height of 20 dp.
                StepItem(steps, Modifier.fillMaxWidth().height(20.dp))
                StepItem(steps, Modifier.fillMaxWidth(), StepPosition.Last) { Text("Approve?") }
            }
        }
        val root = activity.window.decorView
        waitUntil { screenTexts(root).containsAll(listOf("Who", "Approve?")) }
        // Idling the main looper lets pending layout finish, so root.width and root.height are
        // final before the bitmap is sized.
        shadowOf(Looper.getMainLooper()).idle()
        // ARGB_8888 keeps exact colours, so getPixel can be compared directly with Color.RED.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // the outline (red) runs around the group: down its left and right sides and along its top and bottom
        val red = (0 until bitmap.height).flatMap { y -> (0 until bitmap.width).filter { bitmap.getPixel(it, y) == android.graphics.Color.RED }.map { it to y } }
        assertTrue("no outline drawn", red.size > 100)
        // For a 400 pixel wide window, the leftmost red x must be under 100 and the rightmost over
        // 300. This shows the border spans the width, not one small spot.
        assertTrue(red.minOf { it.first } < root.width / 4 && red.maxOf { it.first } > root.width * 3 / 4)
    }
}
