package binding;

import androidx.compose.runtime.snapshots.GlobalSnapshot;

import java.lang.reflect.Method;

/** Private state of Compose's snapshot system (SnapshotKt) that the merged coroutine bodies use (no accessor exists). */
public final class SnapshotAccess {
    private static final String SNAPSHOT_KT = "androidx.compose.runtime.snapshots.SnapshotKt";

    private SnapshotAccess() {
    }

    /** The lock that guards the global snapshot. */
    public static Object lock() {
        return read("lock");
    }

    /** The global snapshot. */
    public static GlobalSnapshot globalSnapshot() {
        return (GlobalSnapshot) read("globalSnapshot");
    }

    /** Advances the global snapshot, which sends the pending apply notifications. */
    public static void advanceGlobalSnapshot() {
        try {
            Method m = Class.forName(SNAPSHOT_KT).getDeclaredMethod("advanceGlobalSnapshot");
            m.setAccessible(true);
            m.invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) throw r;
            if (cause instanceof Error err) throw err;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SnapshotKt.advanceGlobalSnapshot", e);
        }
    }

    private static Object read(String name) {
        return Fields.readStatic(SNAPSHOT_KT, name);
    }
}
