package app.cards;

import androidx.compose.ui.graphics.vector.ImageVector;

import o0.p2_2;

import r0.p_2;

/** The content of an account card: its title, then its two slots, in the card's column. */
public final class AccountCardKt {
    /** The "AddUser" icon of the "use another account" row, built on first use. */
    public static ImageVector addUserIcon;

    public static final void AccountCard(String title, z0.d_2 first, z0.d_2 second, p_2 composer, int changed) {
        composer.a0(1911375484);
        if (composer.P(changed & 1, true)) {
            p2_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, za.e_2.b, composer, 0, 0, 131070);
            first.i(composer, 0);
            second.i(composer, 0);
        } else {
            composer.S();
        }
        // It reads no state of its own, so it has no restart block: the card's content recomposes it.
        composer.s();
    }
}
