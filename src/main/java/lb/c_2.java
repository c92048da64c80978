/*
 * Re-runs a composable on restart: the constructor keeps the six arguments and the changed flags
 * of the earlier call, and i calls OnboardingKt.OnboardingPager again with them and the composer
 * it receives. Only kind 2 is handled, and any other kind throws.
 */
package lb;

import app.onboarding.IndicatorStyle;
import app.onboarding.OnboardingKt;
import app.onboarding.OnboardingPage;

import java.util.ArrayList;

import r0.p_2;
import r0.q_2;

/** Restart of a composable picked by kind: kind 2 re-runs OnboardingKt.OnboardingPager. */
public final class c_2 implements yd.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * The earlier call's changed flags. i sets their lowest bit and passes them on in place of its
     * own second argument.
     */
    public final int changed;
    public final int kind;

    public c_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        switch (kind) {
            case 2:
                // The stored arguments are cast back to OnboardingPager's parameter types in the
                // order they were kept, so a mismatch fails here with ClassCastException.
                OnboardingKt.OnboardingPager((f0.b_2) first, (ArrayList<OnboardingPage>) second, (z0.d_2) third, (IndicatorStyle) fourth,
                        (yd.e_2) fifth, (yd.e_2) sixth, composer, q_2.C(changed | 1));
                return jd.b0_2.a;
            default:
                throw new UnsupportedOperationException("restart kind " + kind);
        }
    }
}
