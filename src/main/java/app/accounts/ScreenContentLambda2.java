/*
 * Captures ten arguments for AccountsOnboardingComposables.AccountsContent and replays them in
 * constructor order when invoked with a composer and an Integer. The call carries the composer and
 * a fixed r0.q_2.C(805334017) flag value, and the callback returns the unit value.
 */
package app.accounts;

import customization.CustomizationData;
import java.util.List;

public final class ScreenContentLambda2 implements yd.e_2 {
    public final List items;
    public final CustomizationData controller;
    public final yd.a_2 header;
    public final yd.a_2 footer;
    public final yd.a_2 body;
    public final yd.a_2 sidebar;
    public final yd.c_2 density;
    public final yd.a_2 toolbar;
    public final f1.m_2 theme;
    public final z0.d_2 insets;

    /**
     * The changed parameter is accepted but not stored, so every call forwards the same constant
     * flags whatever callers pass here.
     */
    public ScreenContentLambda2(List items, CustomizationData controller, yd.a_2 header, yd.a_2 footer, yd.a_2 body, yd.a_2 sidebar, yd.c_2 density, yd.a_2 toolbar, f1.m_2 theme, z0.d_2 insets, int changed) {
        this.items = items;
        this.controller = controller;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.sidebar = sidebar;
        this.density = density;
        this.toolbar = toolbar;
        this.theme = theme;
        this.insets = insets;
    }

    @Override // yd.e_2
    public final Object i(Object composerArg, Object changedArg) {
        r0.p_2 composer = (r0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        AccountsOnboardingComposables.AccountsContent(this.items, this.controller, this.header, this.footer, this.body, this.sidebar, this.density, this.toolbar, this.theme, this.insets, composer, r0.q_2.C(805334017));
        return jd.b0_2.a;
    }
}
