package style;

/**
 * Colours of the account picker, as ARGB colour values.
 */
public final class AccountSwitcherColors {
    public final long primary;
    /** The outline of the avatars in a stack. */
    public final long avatarBorderColor;
    /** An account's name and the header's count. */
    public final long textColor;
    /** An account's e-mail. */
    public final long secondaryTextColor;
    /** The outline of the account card. */
    public final long borderColor;
    /** The fill of the account card. */
    public final long containerColor;

    public AccountSwitcherColors(long primary, long avatarBorderColor, long textColor, long secondaryTextColor,
            long borderColor, long containerColor) {
        this.primary = primary;
        this.avatarBorderColor = avatarBorderColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
    }
}
