package binding;

import androidx.work.impl.constraints.NetworkRequestConstraintController;
import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.List;
import java.util.Map;

/**
 * Private state of WorkManager's WorkConstraintsTracker, NetworkRequestConstraintController and SharedNetworkCallback
 * that the merged coroutine bodies read (no accessor exists).
 */
public final class WorkAccess {
    private static final String SHARED_NETWORK_CALLBACK = "androidx.work.impl.constraints.SharedNetworkCallback";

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

    /** SharedNetworkCallback.requestsLock, which guards its requests. */
    public static Object requestsLock() {
        return Fields.readStatic(SHARED_NETWORK_CALLBACK, "requestsLock");
    }

    /** SharedNetworkCallback.requests: each constraint listener with its network request. */
    public static Map<?, ?> requests() {
        return (Map<?, ?>) Fields.readStatic(SHARED_NETWORK_CALLBACK, "requests");
    }
}
