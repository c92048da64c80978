/*
 * Builds the drag modifier element and normalizes packed velocities. withElement always passes
 * defaultSpec as the element's animation spec. SuspendableNode compares against defaultSpec and
 * altSpec by equality to decide whether to launch its fling or drag coroutines.
 */
package app.ui.animation;

public abstract class AnimationDefaults {
    public static final j7.IndexedLambda defaultSpec = new j7.IndexedLambda(3, null, 1);
    public static final j7.IndexedLambda altSpec = new j7.IndexedLambda(3, null, 2);

    public static f1.ModifierChain withElement(final f1.ModifierChain receiver, final io.sentry.v_2 hub, final DragOrientation state, final boolean enabled, boolean flag, final yd.Handler3 onChange, boolean reverse, int defaults) {
        // Bit 0x80 marks the reverse argument as defaulted.
        boolean reverseDirection = (defaults & 128) != 0 ? false : reverse;
        return receiver.then(new DraggableNodeElement(hub, state, enabled, null, flag, defaultSpec, onChange, reverseDirection));
    }

    /**
     * Replaces a NaN x or y component with 0 before repacking. For example, a velocity of (NaN,
     * 3.5) becomes (0, 3.5).
     */
    public static final long sanitizeVelocity(long velocity) {
        float b = b3.VelocityValues.getX(velocity);
        if (Float.isNaN(b)) {
            b = 0.0f;
        }
        float c = b3.VelocityValues.getY(velocity);
        return z5.DragCallback.packFloats(b, Float.isNaN(c) ? 0.0f : c);
    }
}
