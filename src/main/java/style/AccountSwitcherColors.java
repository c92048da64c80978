package style;

/**
 * Colours of the account picker, as ARGB colour values.
 */
public final class AccountSwitcherColors {
    public final long primary;

    public AccountSwitcherColors(long primary) {
        this.primary = primary;
    }
}
