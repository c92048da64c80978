package app.accounts;

import com.alsalio.euria.R;

import customization.CustomizationData;

/**
 * The account picker's content when no account is found (kind 0): the sign-in button, in the picker's button style,
 * that runs the given action. Called with the modifier and the customization.
 */
public final class SourceAction implements yd.g_2 {
    public final int kind;
    public final yd.a_2 onClick;

    public SourceAction(int kind, yd.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // yd.g_2
    public final Object o(Object modifier, Object customization, Object composer, Object changed) {
        r0.p_2 c = (r0.p_2) composer;
        AccountsOnboardingComposables.loginButton(((CustomizationData) customization).buttonStyle,
                (yd.a_2) () -> false, z5.s_2.F0(R.string.buttonSignIn, c), this.onClick, (f1.m_2) modifier, c, 0);
        return jd.b0_2.a;
    }
}
