package app.fonts.compat

import androidx.compose.ui.graphics.vector.ImageVector

/** The shield icon of FontFamilyHelper.ShieldIcon, kept once built. */
internal object ShieldIconCache {
    var icon: ImageVector? = null
}
