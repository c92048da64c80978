/*
 * Captures the arguments of one of two composable calls, and each i call repeats that call with
 * the composer it is given. The constructor used sets text, and whether text is null is the only
 * thing i checks.
 */
package ab;

import app.accounts.AccountSwitcherKt;
import app.accounts3.ExternalAccount;

import customization.CustomizationData;

import r0.p_2;
import r0.q_2;

/** Restart of AccountSwitcherKt.AccountDetails, or of ActionText when text is set. */
public final class f_2 implements yd.e_2 {
    public final ExternalAccount account;
    public final CustomizationData selection;
    public final f1.m_2 modifier;
    public final yd.a_2 action;
    public final int changed;
    public final int defaults;
    public final String text;

    public f_2(ExternalAccount account, CustomizationData selection, f1.m_2 modifier, yd.a_2 action, int changed,
            int defaults) {
        this.account = account;
        this.selection = selection;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        // A null text sends i to AccountDetails.
        this.text = null;
    }

    /**
     * A null text passed here makes i call AccountDetails with a null account.
     */
    public f_2(f1.m_2 modifier, String text, CustomizationData selection, yd.a_2 action, int changed) {
        this.account = null;
        this.selection = selection;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        // ActionText takes no defaults mask, so this stays 0.
        this.defaults = 0;
        this.text = text;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        // Both branches ignore the second argument and pass the stored flags with their lowest bit
        // set, so 6 becomes 7.
        if (text != null) {
            AccountSwitcherKt.ActionText(modifier, text, selection, action, (p_2) composer, q_2.C(changed | 1));
            return jd.b0_2.a;
        }
        // defaults goes after the converted flags as the last argument.
        AccountSwitcherKt.AccountDetails(account, selection, modifier, action, (p_2) composer, q_2.C(changed | 1),
                defaults);
        return jd.b0_2.a;
    }
}
