package za;

import p2.i0_2;

/** Text styles: b is body text, 16 sp on 24 sp lines. */
public abstract class e_2 {
    public static final i0_2 b = new i0_2(app.worker.trigger.d0_2.I(16), s2.j.o, app.worker.trigger.d0_2.I(24), 16646105);
}
