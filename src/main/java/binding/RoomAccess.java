package binding;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Private state of Room's InvalidationTracker that the merged coroutine bodies read (fields with no accessor). */
public final class RoomAccess {
    private RoomAccess() {
    }

    /** The lock that guards the tracker's observer map. */
    public static ReentrantLock observerMapLock(InvalidationTracker tracker) {
        return (ReentrantLock) read(tracker, "observerMapLock");
    }

    /** The tracker's observers, each with its ObserverWrapper. */
    public static Map<?, ?> observerMap(InvalidationTracker tracker) {
        return (Map<?, ?>) read(tracker, "observerMap");
    }

    private static Object read(InvalidationTracker tracker, String name) {
        return Fields.read(InvalidationTracker.class, name, tracker);
    }
}
