/*
 * A no-argument callback that, depending on a mode fixed at construction, passes a new
 * TrackerCoroutine built from the tracker to ke.e0_2.A along with the stored scope. Mode 0 and any
 * mode above 4 or below 0 always do this and return the unit value. Modes 1 and 3 first require
 * tracker.b(), modes 2 and 4 require tracker.d(), and they return a Boolean telling whether the
 * coroutine was passed on.
 */
package app.accounts;

public final class ConditionalLaunchAction implements yd.a_2 {
    public final int mode;
    public final f0.b_2 tracker;
    public final ke.b0_2 scope;

    public ConditionalLaunchAction(f0.b_2 tracker, ke.b0_2 scope, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.scope = scope;
    }

    /**
     * Stores the same fields as the other constructor with the first two parameters swapped, so
     * both argument orders behave identically.
     */
    public ConditionalLaunchAction(ke.b0_2 scope, f0.b_2 tracker, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.tracker = tracker;
    }

    @Override // yd.a_2
    public final Object n() {
        jd.b0_2 unit = jd.b0_2.a;
        ke.b0_2 scope = this.scope;
        f0.b_2 tracker = this.tracker;
        // Modes map to coroutine cases as 0→0, 1→1, 2→2, 3→1, 4→2, others→4; for example, mode 3
        // with tracker.b() false returns FALSE and starts nothing.
        switch (this.mode) {
            case 0:
                ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 0), 3);
                return unit;
            case 1:
                if (tracker.b()) {
                    ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 1), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                if (tracker.d()) {
                    ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 2), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                if (tracker.b()) {
                    ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 1), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 4:
                if (tracker.d()) {
                    ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 2), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ke.e0_2.A(scope, null, null, new TrackerCoroutine(tracker, null, 4), 3);
                return unit;
        }
    }
}
