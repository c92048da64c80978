package app.accounts3;

/** The state of an accounts search that found no account. */
public final class AccountsEmptyState {
}
