package app.accounts;

import functions.Action;

import yd.Function0;

/**
 * A block without arguments, chosen by kind. Kind 12 runs the given action and gives its value.
 */
public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return ((Action) this.payload).invoke();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
