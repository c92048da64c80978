/*
 * A coroutine context element acting as a motion scale with a fixed factor of 1.0. Key lookup, key
 * removal and context combination are delegated to shared helpers. fold applies the operation
 * exactly once, to this element.
 */
package app.ui.animation;

public final class MeasureScopeNode implements f1.MotionScale {
    @Override
    public final coroutine.ContextElement toFloat(coroutine.ContextKey key) {
        return io.sentry.config.a_2.C(this, key);
    }

    @Override
    public final coroutine.ScopeContext toDp(coroutine.ContextKey key) {
        return io.sentry.config.a_2.L(this, key);
    }

    @Override
    public final coroutine.ScopeContext coerce(coroutine.ScopeContext context) {
        return io.sentry.config.a_2.N(this, context);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public final Object fold(Object obj, functions.Block operation) {
        return operation.invoke(obj, this);
    }
}
