package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The checkmark of a selected account row, built on first use. */
public abstract class CheckmarkIcon {
    public static ImageVector cached;
}
