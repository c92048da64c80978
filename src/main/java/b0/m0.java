/*
 * Keeps the five arguments and changed flags of one AccountCard call; the composer runs i, which
 * calls AccountCard again with them, the composer it is given and the flags with their lowest bit
 * set.
 */
package b0;

import app.accounts.AccountSwitcherKt;

import customization.CustomizationData;

import r0.p_2;
import r0.q_2;

/** Restart of AccountSwitcherKt.AccountCard. */
public final class m0 implements yd.e_2 {
    public final CustomizationData selection;
    public final yd.a_2 onClick;
    public final f1.m_2 modifier;
    public final k1_2 contentPadding;
    public final z0.d_2 content;
    public final int changed;

    public m0(CustomizationData selection, yd.a_2 onClick, f1.m_2 modifier, k1_2 contentPadding, z0.d_2 content,
            int changed) {
        this.selection = selection;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        // changedArg is never read here, so unlike the other restart blocks no Integer cast runs
        // on it.
        AccountSwitcherKt.AccountCard(selection, onClick, modifier, contentPadding, content, (p_2) composer,
                q_2.C(changed | 1));
        return jd.b0_2.a;
    }
}
