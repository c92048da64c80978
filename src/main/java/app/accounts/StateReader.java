/*
 * Reads the current value of a state and returns it shaped by kind: kind 0 as a list, 1 and 2 as a
 * Boolean, 3 and 4 as a String. Any other kind returns whether the loader state is a
 * LoaderContract.
 */
package app.accounts;

import app.lifecycle.r2_2;
import com.alsalio.euria.MainActivity;
import functions.Action;
import java.util.List;
import java.util.Set;
import ui.loader.LoaderContract;
import ui.loader.LoaderState;

public final class StateReader implements Action {
    public final int kind;
    public final r2_2 stateSource;

    public StateReader(r2_2 stateSource, int kind) {
        this.kind = kind;
        this.stateSource = stateSource;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        r2_2 stateSource = this.stateSource;
        switch (kind) {
            case 0:
                return (List) stateSource.getValue();
            case 1:
                // Kind 1 unboxes and reboxes, so a null state value throws here.
                boolean value = ((Boolean) stateSource.getValue()).booleanValue();
                return Boolean.valueOf(value);
            case 2:
                Object value2 = stateSource.getValue();
                // Kind 2 null-checks through getClass before the cast.
                value2.getClass();
                return (Boolean) value2;
            case 3:
                int i = MainActivity.$stable;
                return (String) stateSource.getValue();
            case 4:
                int i2 = MainActivity.$stable;
                return (String) stateSource.getValue();
            default:
                // instanceof yields false for null, so a null loader state reports false instead
                // of throwing.
                return Boolean.valueOf(((LoaderState) stateSource.getValue()) instanceof LoaderContract);
        }
    }
}
