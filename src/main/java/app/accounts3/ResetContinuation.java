/*
 * Holds the resume state for AccountTokenManager.observeClient: t saves the value, sets the top
 * bit of label, calls observeClient(manager, this) and then returns COROUTINE_SUSPENDED.
 */
package app.accounts3;

public final class ResetContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final AccountTokenManager this$0;

    public ResetContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AccountTokenManager.observeClient(this.this$0, this);
        return od.a_2.COROUTINE_SUSPENDED;
    }
}
