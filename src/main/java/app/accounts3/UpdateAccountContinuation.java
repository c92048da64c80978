/*
 * Holds the resume state for AccountTokenManager.updateAccount, with slots for an account, an
 * AccountUpdate, an index and a count. t records the value, sets the top bit of label and calls
 * updateAccount(null, null, this).
 */
package app.accounts3;

public final class UpdateAccountContinuation extends pd.c_2 {
    public ExternalAccount account;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final AccountTokenManager this$0;
    public AccountUpdate update;

    public UpdateAccountContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAccount(null, null, this);
    }
}
