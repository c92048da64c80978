package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's theme: its own colour scheme (light or dark) on top of Material 3. */
object AppTheme {
    /** The app's colours of the current theme; the screens read it through ColorSchemeLocal. */
    @JvmField
    val localColorScheme = staticCompositionLocalOf { LightColorScheme.lightScheme } as app.lifecycle.s2_2

    /** The app's colours of the current theme, for Kotlin screens. */
    @Suppress("UNCHECKED_CAST")
    val colors: CustomColorScheme
        @Composable
        get() = (localColorScheme as ProvidableCompositionLocal<CustomColorScheme>).current

    /**
     * Shows [content] in the dark or the light colours, with the app's typography. The schemes are named after their
     * texts: the dark theme takes the light texts (its highlight and button colours are dark), the light theme the dark
     * ones. Material's buttons take the texts' colour.
     */
    @JvmStatic
    @Composable
    fun apply(dark: Boolean, content: @Composable () -> Unit) {
        val scheme = if (dark) LightColorScheme.lightScheme else DarkColorScheme.darkScheme
        val text = Color(scheme.primaryTextColor.toULong())
        @Suppress("UNCHECKED_CAST")
        val local = localColorScheme as ProvidableCompositionLocal<CustomColorScheme>
        CompositionLocalProvider(local provides scheme) {
            MaterialTheme(
                colorScheme = if (dark) darkColorScheme(primary = text) else lightColorScheme(primary = text),
                typography = Typography.typography as androidx.compose.material3.Typography,
                content = content,
            )
        }
    }
}
