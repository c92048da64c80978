/*
 * Holds the suspended state for RequestExecutor.execute: a saved servicer, the last resumed value
 * and a label. Resuming re-enters execute with this object.
 */
package app.http;

public final class ExecuteContinuation extends pd.c_2 {

    public io.sentry.android.core.d_2 servicer;

    public Object value;
    public final RequestExecutor executor;

    public int label;

    public ExecuteContinuation(RequestExecutor executor, pd.c_2 completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // The top bit of label is set and the lower bits are kept before execute is called again
        // with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
