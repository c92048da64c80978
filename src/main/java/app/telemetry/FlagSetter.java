/*
 * Applies a stored boolean to a back handler callback's enabled flag, then fires that callback's
 * change listener if one is set, and returns Unit.
 */
package app.telemetry;

import activity.BackPressCallback;

import functions.Action;

import lang.Unit;

import support.FunctionRef;
import support.Lambda;

public final class FlagSetter extends Lambda implements Action {
    public final BackHandlerCallback holder;
    public final boolean enabled;

    @Override
    public final Object generate() {
        boolean enabled = this.enabled;
        BackPressCallback callback = this.holder;
        callback.enabled = enabled;
        FunctionRef listener = callback.onEnabledChanged;
        // With no listener set, only the flag changes.
        if (listener != null) {
            ((Action) listener).generate();
        }
        return Unit.INSTANCE;
    }

    public FlagSetter(BackHandlerCallback holder, boolean enabled) {
        super(0);
        this.holder = holder;
        this.enabled = enabled;
    }
}
