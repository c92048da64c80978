/*
 * Holds the resume state for AccountTokenManager.fetch: t stores the value, sets the top bit of
 * label, calls fetch(null, false, this), and then returns COROUTINE_SUSPENDED whatever fetch
 * produced.
 */
package app.accounts3;

public final class FetchContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final AccountTokenManager this$0;

    public FetchContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.fetch(null, false, this);
        return od.a_2.COROUTINE_SUSPENDED;
    }
}
