/*
 * Holds the suspended state for RequestExecutor.executeRequest: a cd.d_2 state, the call context,
 * a session, the last resumed value and a label.
 */
package app.http;

import nd.h_2;

public final class ExecuteRequestContinuation extends pd.c_2 {
    public cd.d_2 state;

    public h_2 callContext;

    public io.sentry.android.core.d_2 session;

    public Object value;
    public final RequestExecutor executor;

    public int label;

    public ExecuteRequestContinuation(RequestExecutor executor, pd.c_2 completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // Sets the label's top bit, then re-enters executeRequest with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.executor.executeRequest(null, null, null, null, this);
    }
}
