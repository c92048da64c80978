package app.ui.margin

import androidx.compose.ui.unit.dp

/** The spacings of the two-factor sheet. */
object Margin {
    val Mini = 4.dp
    val Small = 8.dp
    val Medium = 16.dp
    val Large = 24.dp
}
