package app.ui;

// left out until ui-tooling is a dependency (README): the import of case 0
// import androidx.compose.ui.tooling.PreviewActivity;

import app.tasks.j0_2;

import app.accounts.AccountsOnboardingComposables;

import f1.m_2;

import java.util.Arrays;

import jd.b0_2;

import m1.h0_2;

import app.onboarding.IndicatorStyle;
import app.onboarding.OnboardingKt;

// left out as a repeat (README): the import of case 6
// import http2.j;

import app.ui.compose.CardComposables;

import r0.p_2;
import r0.q_2;

import app.refresh.ChallengeError;

import app.approval.ui.TwoFactorAuthUiKt;

import app.ui.animation.w1_2;
import app.ui.animation.y1_2;

import yd.e_2;

import z0.d_2;

/** Two-argument lambda with three captured values; the body is selected by the switch id. */
public final class ThreeArgLambda implements e_2 {
    /**
     * Selects the body that i runs. Ids 0 to 6 have their own case, and any other value runs the
     * default.
     */
    public final int $switch_id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The switch id comes last here, after the three captured values.
     */
    public ThreeArgLambda(Object first, Object second, Object third, int switchId) {
        this.$switch_id = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        b0_2 unit = b0_2.a;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (this.$switch_id) {
            // left out until ui-tooling is a dependency (README): case 0
            // case 0: {
            //     String str = (String) obj5;
            //     String str2 = (String) obj4;
            //     Object[] objArr = (Object[]) obj3;
            //     p_2 composer = (p_2) obj;
            //     int changed = (Integer) obj2;
            //     int unusedPreviewField = PreviewActivity.D;
            //     // The same rule applies as in the two-argument lambda: when P declines the low
            //     // bits of changed, S is called instead of the body.
            //     if (composer.P(changed & 1, (changed & 3) != 2)) {
            //         j0_2.z(str, str2, composer, Arrays.copyOf(objArr, 0));
            //         return unit;
            //     }
            //     composer.S();
            //     return unit;
            // }
            case 1:
                AccountsOnboardingComposables.NextButton((yd.a_2) obj5, (h0_2) obj4, (m_2) obj3, (p_2) obj, q_2.C(1));
                return unit;
            case 2: {
                d_2 content = (d_2) obj5;
                m_2 modifier = (m_2) obj4;
                customization.CustomizationData argument = (customization.CustomizationData) obj3;
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    content.o(modifier, argument, composer, 0);
                    return unit;
                }
                composer.S();
                return unit;
            }
            // left out until b7.a_2 is identified (README): case 3
            // case 3:
            //     b7.a_2.c((yd.a_2) obj5, (yd.a_2) obj4, (yd.a_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            case 4:
                OnboardingKt.IndicatorDots((m_2) obj5, (f0.b_2) obj4, (IndicatorStyle) obj3, (p_2) obj, q_2.C(1));
                return unit;
            case 5:
                ((CardComposables) obj5).CardBackground((s1.e_2) obj4, (m_2) obj3, (p_2) obj, q_2.C(49));
                return unit;
            // left out as a repeat (README): case 6 restarts TwoFactorAuthUi.kt's error screen, whose restart kotlinc
            // makes itself
            // case 6:
            //     TwoFactorAuthUiKt.showErrorState((ChallengeError) obj5, (yd.a_2) obj4, (j) obj3, (p_2) obj, q_2.C(7));
            //     return unit;
            default: {
                zd.s_2 previous = (zd.s_2) obj5;
                y1_2 converter = (y1_2) obj4;
                w1_2 animationSpec = (w1_2) obj3;
                float floatValue = (Float) obj;
                // The raw delta from the last applied value is converted to a vector before the
                // animation spec's converter processes it.
                long vector = converter.h(converter.d(floatValue - previous.i));
                y1_2 specConverter = animationSpec.a;
                float consumed = converter.d(converter.g(specConverter.c(specConverter.k_2, vector, 1)));
                // Only the consumed amount is added to previous.i, so any part that was not
                // consumed stays in the next delta.
                previous.i += consumed;
                return unit;
            }
        }
    }

    public ThreeArgLambda(Object first, Object second, Object third, int ignored, int switchId) {
        this.$switch_id = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
