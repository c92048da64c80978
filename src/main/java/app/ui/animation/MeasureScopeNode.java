package app.ui.animation;

/**
 * Context element with a scale fixed at 1; fold applies the operation once to this element, and
 * key lookups go to shared helpers.
 */
public final class MeasureScopeNode implements f1.MotionScale {
    @Override
    public final nd.ContextElement toFloat(nd.ContextKey key) {
        return io.sentry.config.a_2.C(this, key);
    }

    @Override
    public final nd.Context toDp(nd.ContextKey key) {
        return io.sentry.config.a_2.L(this, key);
    }

    @Override
    public final nd.Context coerce(nd.Context context) {
        return io.sentry.config.a_2.N(this, context);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final Object fold(Object obj, yd.Handler4 operation) {
        return operation.invoke(obj, this);
    }
}
