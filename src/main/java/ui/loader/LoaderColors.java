package ui.loader;

import graphics.ColorUtils;

/**
 * Value holder for progress and track colors. Two instances are equal only when
 * ColorUtils.areEqual matches both colors.
 */
public final class LoaderColors {
    public final long progressColor;
    public final long trackColor;

    public LoaderColors(long progressColor, long trackColor) {
        this.progressColor = progressColor;
        this.trackColor = trackColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderColors)) {
            return false;
        }
        LoaderColors loaderColors = (LoaderColors) obj;
        if (!ColorUtils.areEqual(this.progressColor, loaderColors.progressColor)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.trackColor, loaderColors.trackColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int colorDefault = ColorUtils.defaultValue;
        // Combines the colors as 31 * progress + track, so swapping the two usually changes the
        // hash.
        return Long.hashCode(this.trackColor) + (Long.hashCode(this.progressColor) * 31);
    }

    @Override
    public String toString() {
        long progress = this.progressColor;
        long track = this.trackColor;
        return "LoaderColors(progressColor=" + ColorUtils.describe(progress) + ", trackColor=" + ColorUtils.describe(track) + ")";
    }
}
