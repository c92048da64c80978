/*
 * Records touch data in one of two setups. The no-argument constructor makes two AxisTrackers,
 * which update() feeds. The other constructor keeps a BackingCache and a c_2 tracker, which
 * record() uses. Each method casts the fields to the types that its matching constructor creates.
 */
package app.timeline;

import java.util.Map;

import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.image.ImageData;

public final class TouchTimeline {
    public final Object delegate;
    public final Object gestureTracker;
    public long startTime;

    public TouchTimeline(long startTimeNs, BackingCache cache) {
        this.startTime = startTimeNs;
        this.delegate = cache;
        this.gestureTracker = new io.sentry.android.replay.gestures.c_2(this, startTimeNs);
    }

    /**
     * Splits the packed long so that the high 32 bits, read as float bits, go to delegate and the
     * low 32 bits go to gestureTracker.
     */
    public void update(long totalTouches, long positionAndPressure) {
        ((AxisTracker) this.delegate).addSample(totalTouches, Float.intBitsToFloat((int) (positionAndPressure >> 32)));
        ((AxisTracker) this.gestureTracker).addSample(totalTouches, Float.intBitsToFloat((int) (positionAndPressure & 0xFFFFFFFFL)));
    }

    public void record(CacheKey type, ImageData motionEvent, Map extras, long timeNs) {
        io.sentry.android.replay.gestures.c_2 tracker = (io.sentry.android.replay.gestures.c_2) this.gestureTracker;
        long limit = tracker.b;
        Map trackedEntries = tracker.a;
        // A time at or below the tracker's b field is stored in map a as a CacheEntry, and any
        // entry it replaces is passed to tracker.a.
        if (timeNs <= limit) {
            CacheEntry captured = new CacheEntry(motionEvent, extras, timeNs);
            Object previous = trackedEntries.put(type, captured);
            long currentSize = tracker.b();
            tracker.c = tracker.c(type, captured) + currentSize;
            if (previous != null) {
                tracker.c = tracker.b() - tracker.c(type, previous);
                tracker.a(type, previous, captured);
            }
            tracker.d(tracker.b);
            return;
        }
        // A later time drops any tracked entry for this key and sends the event to the backing
        // cache.
        Object previous = trackedEntries.remove(type);
        if (previous != null) {
            tracker.c = tracker.b() - tracker.c(type, previous);
            tracker.a(type, previous, null);
        }
        ((BackingCache) this.delegate).store(type, motionEvent, extras, timeNs);
    }

    public TouchTimeline() {
        FitStrategy strategy = FitStrategy.Lsq2;
        delegate = new AxisTracker();
        gestureTracker = new AxisTracker();
    }
}
