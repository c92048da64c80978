package com.alsalio.euria

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.avatar.AvatarUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @Test
    fun theAvatarButtonAndAvatarShowInTheSurfaceAndTheButtonTakesClicks() {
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
        waitUntil { screenTexts(root).containsAll(listOf("Approve", "JD")) }
        clickText(root, "Approve")
        waitUntil { clicks == 1 }
        assertEquals(1, clicks)
        assertTrue(screenTexts(root).contains("Approve"))
    }
}
