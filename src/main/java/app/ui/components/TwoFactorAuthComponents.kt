package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.refresh.UserAccount
import app.ui.avatar.AvatarUi
import app.ui.margin.Margin

/** The two-factor sheet in the app's colours (AvatarUi's surface), dark or light. */
@Composable
fun TwoFactorAuthTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val slot = @Composable { content() }
    AvatarUi.AvatarSurface(darkTheme, slot as Any as z0.d_2, currentComposer as Any as r0.p_2, 0)
}

/** The sheet's button (AvatarUi's button), in [colors] or the theme's. */
@Composable
fun TwoFactorAuthButton(onClick: () -> Unit, modifier: Modifier, colors: ButtonColors? = null, content: @Composable () -> Unit) {
    val slot = @Composable { content() }
    // defaults: long and double click and the ripple colour left to AvatarButton, and the colours without [colors]
    AvatarUi.AvatarButton(onClick as Any as yd.a_2, modifier as Any as f1.m_2, colors as Any? as o0.f_2?, null, null, null, 0L,
        null, slot as Any as z0.d_2, currentComposer as Any as r0.p_2, 0, if (colors == null) 0xE4 else 0xE0)
}

/** The avatar of [account] (AvatarUi's initials avatar, covered by the picture when there is one). */
@Composable
fun UserAvatar(modifier: Modifier, account: UserAccount) {
    AvatarUi.InitialsAvatar(modifier as Any as f1.m_2, account, currentComposer as Any as r0.p_2, 0)
}

/** The colours of a group of steps: each step's background and the outline around them. */
class StepColors(val container: Color, val outline: Color)

/** Where a step sits in its group: the first and last have the group's rounded corners. */
enum class StepPosition { First, Middle, Last }

/** One step of a group of outlined cards stacked without gaps; a middle step with no content joins the others. */
@Composable
fun StepItem(
    colors: StepColors,
    modifier: Modifier = Modifier,
    position: StepPosition = StepPosition.Middle,
    content: @Composable () -> Unit = {},
) {
    val corner = 16.dp
    val shape = when (position) {
        StepPosition.First -> RoundedCornerShape(topStart = corner, topEnd = corner)
        StepPosition.Middle -> RectangleShape
        StepPosition.Last -> RoundedCornerShape(bottomStart = corner, bottomEnd = corner)
    }
    Surface(modifier = modifier, shape = shape, color = colors.container, border = BorderStroke(1.dp, colors.outline)) {
        Box(modifier = Modifier.padding(Margin.Medium)) { content() }
    }
}
