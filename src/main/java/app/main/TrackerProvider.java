/*
 * Holds a Matomo Tracker in a static LazyValue, which calls buildTracker through a method
 * reference the first time its value is requested.
 */
package app.main;

import callbacks.DragCallback;

import lang.LazyValue;

import org.matomo.sdk.Tracker;

import references.MethodReference;

public final class TrackerProvider {
    public static final LazyValue tracker = DragCallback.lazy(new MethodReference(0, new TrackerProvider(), TrackerProvider.class, "buildTracker", "buildTracker()Lorg/matomo/sdk/Tracker;", 0, 0, 4));
    public static final int defaultValue = 36;

    private Tracker buildTracker() {
        return new Tracker();
    }
}
