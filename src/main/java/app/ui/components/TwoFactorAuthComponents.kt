package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.refresh.UserAccount
import app.ui.avatar.AvatarPosition
import app.ui.avatar.AvatarUi
import app.ui.avatar.RippleUi
import app.ui.avatar.ShapeState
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

/** The state of a group of steps (RippleUi's grouped cards): their shape, colours, elevation, the outline around them. */
typealias StepColors = ShapeState

/** Where a step sits in its group: the first and last have the group's rounded corners. */
typealias StepPosition = AvatarPosition

/** One step of a group of cards stacked without gaps (RippleUi's grouped card); a middle step with no content joins the others. */
@Composable
fun StepItem(
    colors: StepColors,
    modifier: Modifier = Modifier,
    position: StepPosition = StepPosition.Middle,
    content: @Composable () -> Unit = {},
) {
    val slot: @Composable ColumnScope.() -> Unit = { Box(modifier = Modifier.padding(Margin.Medium)) { content() } }
    RippleUi.RippleButton(colors, modifier as Any as f1.m_2, position, slot as Any as yd.f_2, currentComposer as Any as r0.p_2, 0, 0)
}
