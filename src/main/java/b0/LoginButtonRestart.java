/*
 * Captures the arguments of one loginButton call so the composer can replay it: the constructor
 * stores them, and i hands them back to loginButton unchanged, with only the composer and the
 * flags coming from the call itself.
 */
package b0;

import app.accounts.AccountsOnboardingComposables;

import theme.ButtonStyle;

/**
 * Restart block of AccountsOnboardingComposables.loginButton: calls it again with the same
 * arguments.
 */
public final class LoginButtonRestart implements yd.e_2 {
    public final ButtonStyle buttonStyle;
    public final yd.a_2 showLoading;
    public final String text;
    public final yd.a_2 onClick;
    public final f1.m_2 modifier;
    public final int changed;

    public LoginButtonRestart(ButtonStyle buttonStyle, yd.a_2 showLoading, String text, yd.a_2 onClick,
            f1.m_2 modifier, int changed) {
        this.buttonStyle = buttonStyle;
        this.showLoading = showLoading;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // yd.e_2
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer, which throws if it is anything else; the stored
        // flags with bit 0 set are what gets passed on.
        AccountsOnboardingComposables.loginButton(this.buttonStyle, this.showLoading, this.text, this.onClick,
                this.modifier, (r0.p_2) composer, r0.q_2.C(this.changed | 1));
        return jd.b0_2.a;
    }
}
