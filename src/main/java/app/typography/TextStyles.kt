package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ui.theme.TextStyleDefaults

/** The text styles of a screen's title and of its body text (the app's body style). */
object TextStyles {
    @JvmField
    val TITLE = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp) as Any as app.text.TextFormat

    @JvmField
    val BODY = TextStyleDefaults.bodyTextStyle as Any as app.text.TextFormat
}
