package u6;

import style.AccountSwitcherColors;

/**
 * The account picker's colours from two colours of the app's theme.
 */
public abstract class AccountTypeColorDefaults {
    /**
     * The picker's colours: the main colour (buttons, title, names) and the second colour (e-mail addresses, outlines).
     * Bit k of `defaults` set means parameter k takes its default: the main colour black, the second one grey; the
     * colours that R8 removed from the call (parameters 2 to 5) follow the two, and the card has no fill.
     */
    public static AccountSwitcherColors v(m1.q_2 primary, m1.q_2 secondary, r0.p_2 composer, int defaults) {
        long main = (defaults & 1) != 0 ? 0xFF000000L << 32 : primary.a;
        long second = (defaults & 2) != 0 ? 0xFF808080L << 32 : secondary.a;
        return new AccountSwitcherColors(main, second, main, second, second, 0L);
    }
}
