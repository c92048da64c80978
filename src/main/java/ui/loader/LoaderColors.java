/*
 * Value pair of a progress color and a track color, each held as a long. equals compares both
 * colors through q_2.areEqual, and toString renders each color with q_2.describe.
 */
package ui.loader;

import m1.q_2;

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
        // Both colors must match; a progress mismatch returns false without comparing the track.
        if (!q_2.areEqual(this.progressColor, loaderColors.progressColor)) {
            return false;
        }
        if (!q_2.areEqual(this.trackColor, loaderColors.trackColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int colorDefault = q_2.defaultValue;
        // Computes 31 * hash(progress) + hash(track). For example, hashes 1 and 2 give 33, and
        // swapped they give 63, so the order of the two colors matters.
        return Long.hashCode(this.trackColor) + (Long.hashCode(this.progressColor) * 31);
    }

    @Override
    public String toString() {
        long progress = this.progressColor;
        long track = this.trackColor;
        // Each color is rendered through q_2.describe rather than printed as a raw long.
        return "LoaderColors(progressColor=" + q_2.describe(progress) + ", trackColor=" + q_2.describe(track) + ")";
    }
}
