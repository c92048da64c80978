/*
 * Holds the resume state for AccountTokenManager.addAccountToken, with fields for an account and a
 * name. t saves the incoming value, sets the top bit of label and calls addAccountToken(manager,
 * null, null, this).
 */
package app.accounts3;

public final class LoadAccountContinuation extends pd.c_2 {
    public ExternalAccount account;
    public Object result;
    public int label;
    public String name;
    public final AccountTokenManager this$0;

    public LoadAccountContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountTokenManager.addAccountToken(this.this$0, null, null, this);
    }
}
