package binding;

import androidx.work.impl.constraints.NetworkRequestConstraintController;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.lang.reflect.Field;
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
        try {
            Field f = WorkConstraintsTracker.class.getDeclaredField("controllers");
            f.setAccessible(true);
            return (List<?>) f.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkConstraintsTracker.controllers", e);
        }
    }

    /** How long NetworkRequestConstraintController waits for a network callback before it reports "not met". */
    public static long timeoutMs(NetworkRequestConstraintController controller) {
        try {
            Field f = NetworkRequestConstraintController.class.getDeclaredField("timeoutMs");
            f.setAccessible(true);
            return f.getLong(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NetworkRequestConstraintController.timeoutMs", e);
        }
    }
}
