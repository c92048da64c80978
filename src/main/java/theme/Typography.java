package theme;

import p2.i0_2;

import app.worker.trigger.d0_2;

public abstract class Typography {
    /** Title of the picker's screens: 22 sp on 28 sp lines, bold. */
    public static final i0_2 title = new i0_2(d0_2.I(22), s2.j.k_2, d0_2.I(28), 16646105);
    /** Label of a filled button: 16 sp on 24 sp lines, medium. */
    public static final i0_2 buttonLabel = new i0_2(d0_2.I(16), s2.j.l, d0_2.I(24), 16646105);
    /** Label of a text button: 14 sp on 20 sp lines, medium. */
    public static final i0_2 textButtonLabel = new i0_2(d0_2.I(14), s2.j.l, d0_2.I(20), 16646105);
}
