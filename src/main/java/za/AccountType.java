package za;

import theme.ButtonStyleSpec;

/**
 * The styles of the account picker's main button by the kind of app it signs in to.
 */
public final class AccountType {
    /** A filled button 56 dp high with 16 dp corners. */
    public static final ButtonStyleSpec Mail = new ButtonStyleSpec(h0.e_2.a(16), 56);
}
