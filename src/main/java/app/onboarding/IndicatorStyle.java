/*
 * Holds the two colors of the pager's indicator dots, with equality, hashing and a text form built
 * from them. The size and spacing terms in these methods read shared values from bb.a_2, so they
 * are the same for every instance.
 */
package app.onboarding;

import b3.f_2;

import m1.q_2;

import q4.s0_2;

public final class IndicatorStyle {
    public final long inactiveColor;
    public final long activeColor;

    public IndicatorStyle(long inactiveColor, long activeColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o instanceof IndicatorStyle) == false) return false;
        IndicatorStyle other = (IndicatorStyle) o;
        // Colors are compared with q_2.c. Each f_2.b term compares a shared value with itself, so
        // only the two colors decide the result.
        return q_2.c(inactiveColor, other.inactiveColor)
                && q_2.c(activeColor, other.activeColor)
                && f_2.b(bb.a_2.b, bb.a_2.b)
                && f_2.b(bb.a_2.c, bb.a_2.c)
                && f_2.b(bb.a_2.b, bb.a_2.b);
    }

    @Override
    public final int hashCode() {
        // Folds in the two colors with multiplier 31, then the shared bb.a_2 values, in the same
        // order as the terms in equals.
        int result = s0_2.e(Long.hashCode(inactiveColor) * 31, 31, activeColor);
        result = s0_2.c(bb.a_2.b, result, 31);
        result = s0_2.c(bb.a_2.c, result, 31);
        return Float.hashCode(bb.a_2.b) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("IndicatorStyle(inactiveColor=").append(q_2.i(inactiveColor))
                .append(", activeColor=").append(q_2.i(activeColor))
                .append(", inactiveSize=").append(f_2.c(bb.a_2.b))
                .append(", activeWidth=").append(f_2.c(bb.a_2.c))
                .append(", indicatorSpacing=").append(f_2.c(bb.a_2.b))
                .append(")")
                .toString();
    }
}
