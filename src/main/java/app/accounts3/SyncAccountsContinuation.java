/*
 * Holds the resume state for AccountTokenManager.syncAccounts: a lock object, token and page
 * lists, an iterator, a current account and counters. The constructor sets only the owner and
 * leaves the other fields null or zero. t saves the value, flags label and calls
 * syncAccounts(null, this).
 */
package app.accounts3;

import java.util.Iterator;
import java.util.List;

public final class SyncAccountsContinuation extends pd.c_2 {
    public bg.a_2 mutex;
    public List tokens;
    public int size;
    public List collected;
    public zd.r_2 items;
    public List pages;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AccountTokenManager this$0;
    public ExternalAccount account;
    public int index;

    public SyncAccountsContinuation(AccountTokenManager manager, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAccounts(null, this);
    }
}
