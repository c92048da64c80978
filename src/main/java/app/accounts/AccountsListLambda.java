package app.accounts;

import java.util.List;

/**
 * Hands out the list it was built with (kind 0, the accounts of the picker's list).
 */
public final class AccountsListLambda implements yd.a_2 {
    public final int kind;
    public final List accounts;

    public AccountsListLambda(int kind, List accounts) {
        this.kind = kind;
        this.accounts = accounts;
    }

    @Override // yd.a_2
    public final Object n() {
        return this.accounts;
    }
}
