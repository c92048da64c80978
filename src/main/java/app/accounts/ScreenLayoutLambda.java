/*
 * Holds twelve arguments and forwards them in constructor order to
 * AccountsOnboardingComposables.AccountsSelection when invoked with a composer and an Integer. The
 * call passes r0.q_2.C(805306369) as its flags, and the callback returns the unit value.
 */
package app.accounts;

import customization.CustomizationData;
import m1.h0_2;

public final class ScreenLayoutLambda implements yd.e_2 {
    public final f0.b_2 tracker;
    public final yd.a_2 header;
    public final yd.a_2 footer;
    public final yd.c_2 content;
    public final yd.a_2 overlay;
    public final yd.c_2 bottomBar;
    public final z0.d_2 density;
    public final f1.m_2 theme;
    public final boolean enabled;
    public final yd.a_2 insets;
    public final h0_2 shape;
    public final CustomizationData elevation;

    /**
     * changed is discarded here too, so every invocation forwards the same fixed flag constant;
     * the field order has to match AccountsSelection's parameter order.
     */
    public ScreenLayoutLambda(f0.b_2 tracker, yd.a_2 header, yd.a_2 footer, yd.c_2 content, yd.a_2 overlay, yd.c_2 bottomBar, z0.d_2 density, f1.m_2 theme, boolean enabled, yd.a_2 insets, h0_2 shape, CustomizationData elevation, int changed) {
        this.tracker = tracker;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.overlay = overlay;
        this.bottomBar = bottomBar;
        this.density = density;
        this.theme = theme;
        this.enabled = enabled;
        this.insets = insets;
        this.shape = shape;
        this.elevation = elevation;
    }

    @Override // yd.e_2
    public final Object i(Object composerArg, Object changedArg) {
        r0.p_2 composer = (r0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        AccountsOnboardingComposables.AccountsSelection(this.tracker, this.header, this.footer, this.content, this.overlay, this.bottomBar, this.density, this.theme, this.enabled, this.insets, this.shape, this.elevation, composer, r0.q_2.C(805306369));
        return jd.b0_2.a;
    }
}
