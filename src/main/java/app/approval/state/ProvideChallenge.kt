package app.approval.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import app.refresh.TwoFactorChallenge

/** The challenge that the two-factor sheet shows, or null while the sheet hides. */
val LocalChallenge = compositionLocalOf<TwoFactorChallenge?> { null }

/** Gives [challenge] to the sheet in [content]. */
@Composable
fun ProvideChallenge(challenge: TwoFactorChallenge?, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalChallenge provides challenge, content = content)
}
