/*
 * Holds the resume state for AccountTokenManager.deriveTokenLocked: t stores the value it is
 * given, sets the top bit of label and calls that method again, passing the manager, null and
 * itself.
 */
package app.accounts3;

public final class AccountContinuation extends pd.c_2 {
    public t9.f_2 cache;
    public Object result;
    public int label;
    public final AccountTokenManager this$0;
    public ExternalAccount account;
    public Object value;

    public AccountContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountTokenManager.deriveTokenLocked(this.this$0, null, this);
    }
}
