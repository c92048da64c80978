package binding

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Compose members that the account switcher reaches as statics (tools/binding.map, section h6). */
object SwitcherAccess {
    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor) as R8 left the call: the colours
     * as packed values, [defaults] with bit 0, 1 and 2 set for each colour left to the theme.
     */
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, defaults: Int): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = color(containerColor, defaults and 1),
            contentColor = color(contentColor, defaults and 2),
            disabledContainerColor = color(disabledContainerColor, defaults and 4),
        )

    private fun color(value: Long, defaulted: Int) = if (defaulted != 0) Color.Unspecified else Color(value.toULong())
}
