/*
 * A single shared d_2 whose a() reports 0L; equality and hash depend only on the type.
 */
package app.util.content;

import vc.d_2;

public final class EmptyContent extends d_2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed value agrees with equals, since every instance compares equal.
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
