/*
 * Holds a composable's arguments and its change flags so that Compose can run that composable
 * again through i.
 */
package d0;

import app.onboarding.OnboardingKt;
import app.ui.avatar.AvatarUi;

import f1.m_2;

import r0.p_2;
import r0.q_2;

/** Restart of a composable picked by kind: kind 5 re-runs OnboardingKt.ScrollIndicator, kind 9 AvatarUi.InitialsAvatar. */
public final class h_2 implements yd.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // Only the composer is used; changedArg is ignored, and the stored flags are passed on
        // instead.
        p_2 composer = (p_2) composerArg;
        switch (kind) {
            case 5:
                // The lowest bit of the stored change flags is set before they are passed on.
                OnboardingKt.ScrollIndicator((f0.b_2) first, (ke.b0_2) second, composer, q_2.C(changed | 1));
                return jd.b0_2.a;
            case 9:
                AvatarUi.InitialsAvatar((m_2) first, (ta.b_2) second, composer, q_2.C(changed | 1));
                return jd.b0_2.a;
            default:
                // Any kind other than 5 or 9 throws.
                throw new UnsupportedOperationException("restart kind " + kind);
        }
    }
}
