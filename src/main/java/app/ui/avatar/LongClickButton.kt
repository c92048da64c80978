/*
 * Draws a button-like surface that reacts to single, long and double clicks through
 * combinedClickable and lays its content out in a centred, padded row. Its colours come from the
 * container and content colours of the given ButtonColors, so the content inherits the content
 * colour.
 */
package app.ui.avatar

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Button that also reacts to long and double clicks: a surface in the colours' container colour whose content
 * is a centred row; rippleColor colours the press ripple (Color.Unspecified: the theme's).
 */
@Composable
@JvmName("LongClickButton")
fun LongClickButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    onLongClick: () -> Unit,
    onDoubleClick: () -> Unit,
    rippleColor: Color,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
) {
    // With interactionSource null, combinedClickable creates its own interaction source for the
    // ripple; when enabled is false, none of the three click callbacks fires.
    Surface(
        modifier = modifier.combinedClickable(
            interactionSource = null,
            indication = ripple(color = rippleColor),
            onLongClick = onLongClick,
            onDoubleClick = onDoubleClick,
            enabled = enabled,
            onClick = onClick,
        ),
        shape = shape,
        color = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        // The padding sits inside the surface, so the clickable area also covers the padding; the
        // content is centred both horizontally and vertically.
        Row(
            Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
