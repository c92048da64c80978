/*
 * Continuation for the suspending AppContext.loadState call: each resume stores the incoming
 * value, sets the label's top bit, and re-enters loadState with this same object so it can pick up
 * where it stopped.
 */
package app.coroutines;

import context.AppContext;

import jd.n_2;

import pd.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;

    public SuspendContinuation(nd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object object) {
        this.result = object;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = AppContext.loadState(null, null, this);
        // The suspension marker goes back unwrapped so the caller suspends too; any other result
        // is wrapped in a new n_2.
        if (result == od.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new n_2(result);
    }
}
