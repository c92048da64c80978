/*
 * Per-frame callback that advances FlingState's animation from its current value and reports how
 * far it moved. Each frame it computes play time since the previous frame, reads the animation's
 * value and velocity at that time, stores them in the shared state, and passes old value minus new
 * value to the callback.
 */
package app.ui.animation;

public final class VelocityTracker implements yd.Handler2 {
    public final FlingState owner;
    public final float decay;
    public final yd.Handler2 callback;

    public VelocityTracker(FlingState owner, float decay, yd.Handler2 callback) {
        this.owner = owner;
        this.decay = decay;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameNanos = (Long) obj;
        FlingState state = this.owner;
        // Long.MIN_VALUE means no frame has been seen yet, so the first frame gets a play time of
        // 0.
        if(state.lastFrameNanos == Long.MIN_VALUE)	state.lastFrameNanos = frameNanos;

        float lastValue = state.lastValue;
        u.FloatVector start = new u.FloatVector(lastValue);
        float decay = this.decay;
        u.FloatVector base = FlingState.BASE_VECTOR;
        // Without a decay factor the whole remaining animation is played at once.
        long playTime = decay == 0.0f ? state.animation.durationNanos(new u.FloatVector(lastValue), base, state.velocity) : be.AppContext.roundToLong((frameNanos - state.lastFrameNanos) / decay);

        float value = ((u.FloatVector) state.animation.valueAt(playTime, start, base, state.velocity)).value;

        state.velocity = (u.FloatVector) state.animation.velocityAt(playTime, start, base, state.velocity);
        state.lastFrameNanos = frameNanos;
        // Old minus new; for example, moving from 10 to 4 reports 6 and moving from 4 to 10
        // reports -6.
        float delta = state.lastValue - value;
        state.lastValue = value;

        this.callback.invoke(delta);

        return jd.Unit.INSTANCE;
    }
}
