/*
 * Holds one shared atomic reference, starting at InitialState.initial, for the current state.
 */
package app.ui2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentStateHolder {

    public static final AtomicReference current = new AtomicReference(InitialState.initial);
}
