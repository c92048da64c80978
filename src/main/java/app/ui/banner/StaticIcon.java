/*
 * Same shape as AnimatedIcon, for a static icon. Two instances are equal only when both are
 * StaticIcon with equal resId, and toString passes the id and the text "Static(res=" to s0_2.i.
 */
package app.ui.banner;

import b7.IconResource;

import q4.s0_2;

public final class StaticIcon extends IconResource {
    public final int resId;

    public StaticIcon(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof StaticIcon && this.resId == ((StaticIcon) other).resId;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        return s0_2.i(this.resId, "Static(res=", ")");
    }
}
