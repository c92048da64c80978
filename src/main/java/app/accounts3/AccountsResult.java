package app.accounts3;

import java.util.List;

/**
 * The sibling apps' accounts offered by the picker (ExternalAccount items), with the state of the
 * search that found them.
 */
public final class AccountsResult {
    public final List<ExternalAccount> accounts;
    public final Object state;

    public AccountsResult(Object state, List<ExternalAccount> accounts) {
        this.state = state;
        this.accounts = accounts;
    }
}
