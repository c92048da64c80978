/*
 * Captures the arguments of one SelectedAccountsHeader call, and each i call repeats that call
 * with the composer it is given.
 */
package aa;

import app.accounts.AccountSwitcherKt;

import customization.CustomizationData;

import java.util.ArrayList;

import r0.p_2;
import r0.q_2;

/** Restart of AccountSwitcherKt.SelectedAccountsHeader. */
public final class e_2 implements yd.e_2 {
    public final ArrayList accounts;
    public final CustomizationData selection;
    public final f1.m_2 modifier;
    public final yd.a_2 yesAction;
    public final int changed;

    public e_2(ArrayList accounts, CustomizationData selection, f1.m_2 modifier, yd.a_2 yesAction, int changed) {
        this.accounts = accounts;
        this.selection = selection;
        this.modifier = modifier;
        this.yesAction = yesAction;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        // The second argument is ignored; the stored flags, with bit 1 set (4 becomes 5), go
        // through q_2.C instead.
        AccountSwitcherKt.SelectedAccountsHeader(accounts, selection, modifier, yesAction, (p_2) composer,
                q_2.C(changed | 1));
        return jd.b0_2.a;
    }
}
