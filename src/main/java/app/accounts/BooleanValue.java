/*
 * Returns the stored boolean from invoke, negated when kind is 0 and unchanged for any other kind;
 * for example, kind 0 holding true returns false.
 */
package app.accounts;

import functions.Action;

public final class BooleanValue implements Action {
    public final int kind;
    public final boolean value;

    public BooleanValue(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean current = this.value;
        if (this.kind == 0) {
            return !current;
        }
        return current;
    }
}
