package ui;

import app.worker.trigger.d0_2;

import p2.i0_2;

/** Text styles of the account switcher: an account's name (16 sp, medium) and its e-mail (14 sp). */
public abstract class TextStyles {
    public static final i0_2 titleStyle = new i0_2(d0_2.I(16), s2.j.l, d0_2.I(20), 16646105);
    public static final i0_2 subtitleStyle = new i0_2(d0_2.I(14), s2.j.m, d0_2.I(20), 16646105);
}
