/*
 * Decides on each toggle click whether onToggle may be called for one account, reading the current
 * account list and skipped-id set each time it runs rather than at construction.
 */
package app.accounts2;

import java.util.List;
import java.util.Set;

import base.Unit;

import functions.Action;
import functions.Handler2;

import app.accounts3.ExternalAccount;

public final class AccountSelectionCallback implements Action {

    public final Action accounts;

    public final Handler2 onToggle;

    public final ExternalAccount account;

    public final Action skippedIds;

    public AccountSelectionCallback(Action action, Action action2, ExternalAccount externalAccount, Handler2 handler2) {
        this.accounts = action;
        this.skippedIds = action2;
        this.account = externalAccount;
        this.onToggle = handler2;
    }

    @Override
    public final Object invoke() {
        // size counts the accounts that are not skipped, assuming every skipped id is in the list:
        // 3 accounts with 2 skipped gives 1, so toggling the last unskipped account does nothing.
        int size = ((List) this.accounts.invoke()).size() - ((Set) this.skippedIds.invoke()).size();
        Action action = this.skippedIds;
        boolean contains = ((Set) action.invoke()).contains(this.account.id);
        Handler2 handler2 = this.onToggle;
        // A skipped account can always be toggled back; otherwise at least one account has to remain.
        if (!contains) {
            if (size > 1) {
                handler2.invoke(this.account.id);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        handler2.invoke(this.account.id);
        return Unit.INSTANCE;
    }
}
