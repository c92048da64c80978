/*
 * Holds four color values as one immutable scheme with value-style equality: equals checks the
 * fields one after another with q_2.c, hashCode folds all four into an int, and toString formats
 * each one through q_2.i.
 */
package ui.theme;

import m1.q_2;

import q4.s0_2;

public final class CustomColorScheme {
    public final long primaryTextColor;

    public final long secondaryTextColor;

    public final long highlightedColor;

    public final long tertiaryButtonBackground;

    public CustomColorScheme(long primaryTextColor, long secondaryTextColor,
            long highlightedColor, long tertiaryButtonBackground) {
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.highlightedColor = highlightedColor;
        this.tertiaryButtonBackground = tertiaryButtonBackground;
    }

    /**
     * Returns true for the same reference and false for null or another type, since instanceof is
     * false for null. Otherwise it stops at the first field that q_2.c rejects, in declaration
     * order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomColorScheme)) {
            return false;
        }

        CustomColorScheme that = (CustomColorScheme) other;
        if (!q_2.c(this.primaryTextColor, that.primaryTextColor)) {
            return false;
        }
        if (!q_2.c(this.secondaryTextColor, that.secondaryTextColor)) {
            return false;
        }
        if (!q_2.c(this.highlightedColor, that.highlightedColor)) {
            return false;
        }
        if (!q_2.c(this.tertiaryButtonBackground, that.tertiaryButtonBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the primary color's hash times 31, folds in the secondary and highlighted
        // colors through s0_2.e with 31, then adds the tertiary color's hash with no multiplier.
        int result = Long.hashCode(this.primaryTextColor) * 31;
        result = s0_2.e(result, 31, this.secondaryTextColor);
        result = s0_2.e(result, 31, this.highlightedColor);
        return Long.hashCode(this.tertiaryButtonBackground) + result;
    }

    @Override
    public String toString() {
        String primaryColorStr = q_2.i(this.primaryTextColor);
        String secondaryColorStr = q_2.i(this.secondaryTextColor);
        String highlightColorStr = q_2.i(this.highlightedColor);
        String iconBackgroundColor = q_2.i(this.tertiaryButtonBackground);
        return "CustomColorScheme(" + "primaryTextColor=" + primaryColorStr + ", secondaryTextColor=" + secondaryColorStr + ", highlightedColor=" + highlightColorStr + ", tertiaryButtonBackground=" + iconBackgroundColor + ")";
    }
}
