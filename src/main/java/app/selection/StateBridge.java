package app.selection;

import androidx.compose.runtime.MutableState;

/** The state through which TaskRunner kind 22 publishes both button states. */
public final class StateBridge {
    public final MutableState current;

    public StateBridge(MutableState current) {
        this.current = current;
    }
}
