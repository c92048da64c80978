/*
 * Draws the onboarding button's label: on each call, when the composer's P check on the changed
 * flags passes, it reads the current visibility and uses it as the alpha of the text's modifier;
 * otherwise only S is called and nothing is drawn here.
 */
package onboarding;

import app.lifecycle.r2_2;

/**
 * Label of the onboarding button: the text, drawn with the animated visibility as its alpha.
 */
public final class ExpandingButtonText implements yd.e_2 {
    public final r2_2 visibility;
    public final String text;

    public ExpandingButtonText(r2_2 visibility, String text) {
        this.visibility = visibility;
        this.text = text;
    }

    @Override // yd.e_2
    public final Object i(Object composerArg, Object changedArg) {
        r0.p_2 composer = (r0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // The visibility is read on every drawing call, so the alpha follows its latest
            // animated value.
            f1.m_2 modifier = app.ui2.AlphaKt.alpha(f1.j.b, (Float) this.visibility.getValue());
            o0.p2_2.b(this.text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.S();
        }
        return jd.b0_2.a;
    }
}
