package binding;

import androidx.work.impl.constraints.NetworkRequestConstraintController;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.List;

/**
 * Private state of WorkManager's WorkConstraintsTracker and NetworkRequestConstraintController that the merged
 * coroutine bodies read (no accessor exists).
 */
public final class WorkAccess {
    private WorkAccess() {
    }

    /** The tracker's constraint controllers. */
    public static List<?> controllers(WorkConstraintsTracker tracker) {
        return (List<?>) Fields.read(WorkConstraintsTracker.class, "controllers", tracker);
    }

    /** How long NetworkRequestConstraintController waits for a network callback before it reports "not met". */
    public static long timeoutMs(NetworkRequestConstraintController controller) {
        return (Long) Fields.read(NetworkRequestConstraintController.class, "timeoutMs", controller);
    }
}
