/*
 * Renders one account row in a bare ComponentActivity under Robolectric and checks it only through
 * its semantics tree: the initials, name and e-mail for an account with no image, the Selected
 * flag with the checkmark, one click reaching the callback, and the flag following a later state
 * change. The selected value lives in Compose state that the row reads through a lambda, so
 * writing it after composition recomposes the row; selectedOf climbs from the name's text node to
 * the nearest node that carries Selected.
 */
package com.alsalio.euria

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.accounts.AccountSwitcherKt
import app.accounts3.ExternalAccount
import app.icons.CheckmarkIcon
import customization.CustomizationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import style.AccountSwitcherColors
import theme.ButtonStyleSpec

@RunWith(RobolectricTestRunner::class)
class AccountSwitcherTest {
    @Test
    fun theSelectedRowShowsTheCheckmarkAndTheInitialsOfAnAccountWithoutImage() {
        // Compose state, not a plain var, so that writing false later makes the composition
        // reading it through the lambda run again.
        var selected by mutableStateOf(true)
        // Raised by the row's click callback; the test expects exactly 1, so one tap must call it
        // once.
        var clicks = 0
        // Built with no image, so the row is expected to show the initials "JD" in its avatar.
        val account = ExternalAccount(7L, "Jane Doe", "JD", "jane@example.com", null, false, emptySet<Any>())
        // Color.value packs the colour into a ULong; toLong keeps the same bits as the Long that
        // AccountSwitcherColors takes, and the list order fills its six slots in turn.
        val colors = listOf(Color.Blue, Color.Gray, Color.Black, Color.DarkGray, Color.LightGray, Color.White)
            .map { it.value.toLong() }
        val look = CustomizationData(
            AccountSwitcherColors(colors[0], colors[1], colors[2], colors[3], colors[4], colors[5]),
            ButtonStyleSpec(RoundedCornerShape(8.dp), 48f),
        )
        // setup runs the activity through create, start and resume, so setContent has a window to
        // attach to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Called through its compiled signature, so the composer and the changed-flags mask 0
            // are passed by hand.
            AccountSwitcherKt.AccountRow(account, look, { selected }, null, { clicks++ }, currentComposer, 0)
        }
        val root = activity.window.decorView
        // the avatar without image shows the initials, beside the name and e-mail
        waitUntil { screenTexts(root).containsAll(listOf("JD", "Jane Doe", "jane@example.com")) }
        // Needs both the Selected flag and a cached icon named Checkmark before it passes.
        waitUntil { selectedOf(root, "Jane Doe") == true && CheckmarkIcon.cached?.name == "Checkmark" }
        clickText(root, "Jane Doe")
        waitUntil { clicks == 1 }
        // Written outside composition, the change takes effect only after a recomposition, hence
        // the wait below before the flag is read.
        selected = false
        waitUntil { selectedOf(root, "Jane Doe") == false }
        // Changing the selection does not click, so the count stays at the one tap.
        assertEquals(1, clicks)
    }

    /** Whether the row holding [text] is marked selected, as its semantics say. */
    private fun selectedOf(view: View, text: String): Boolean? {
        var node: SemanticsNode? = nodeWithText(view, text)
        // The text node itself may not carry Selected; the loop stops at the first ancestor that
        // does, or ends with null at the root if none does.
        while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Selected)
    }
}
