package binding;

import androidx.compose.runtime.snapshots.GlobalSnapshot;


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
        Methods.call(Fields.type(SNAPSHOT_KT), "advanceGlobalSnapshot", new Class<?>[0], null);
    }

    private static Object read(String name) {
        return Fields.readStatic(SNAPSHOT_KT, name);
    }
}
