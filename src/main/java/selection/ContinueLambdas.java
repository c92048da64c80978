/*
 * Runs on the continue click: it fetches the set of skipped ids, keeps the accounts whose id is
 * not in it, in their list order, and passes that new list to onContinue.
 */
package selection;

import app.accounts3.ExternalAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The picker's "continue" click (kind 1): hands onContinue the accounts whose ids are not skipped,
 * in list order.
 */
public final class ContinueLambdas implements yd.a_2 {
    public final yd.c_2 onContinue;
    public final List accounts;
    public final yd.a_2 skippedIds;
    public final int kind;

    public ContinueLambdas(yd.c_2 onContinue, List accounts, yd.a_2 skippedIds, int kind) {
        this.onContinue = onContinue;
        this.accounts = accounts;
        this.skippedIds = skippedIds;
        this.kind = kind;
    }

    @Override // yd.a_2
    public final Object n() {
        // The set is fetched at click time, so ids skipped after this object was built still
        // count; an empty set lets every account through.
        Set skipped = (Set) this.skippedIds.n();
        ArrayList selected = new ArrayList();
        for (Object account : this.accounts) {
            if (!skipped.contains(((ExternalAccount) account).id)) {
                selected.add(account);
            }
        }
        // onContinue is called even when no account was kept, receiving an empty list.
        this.onContinue.k(selected);
        return jd.b0_2.a;
    }
}
