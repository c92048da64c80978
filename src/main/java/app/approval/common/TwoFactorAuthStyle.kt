/*
 * Fixed sizes and text styles of the two-factor sheet, held in two objects whose values are built
 * once, on first use.
 */
package app.approval.common

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the two-factor sheet. */
object Dimensions {
    val avatarSize = 40.dp
}

/** Text styles of the two-factor sheet. */
object TwoFactorAuthTypography {
    val primaryText = TextStyle(fontSize = 16.sp)
    val secondaryText = TextStyle(fontSize = 14.sp)
    /**
     * Only the two titles set a weight; the other styles keep the default weight.
     */
    val statusTitle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    val sectionTitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
