/*
 * Offers two composables on the singleton INSTANCE: CardBackground fills a brush over the
 * modifier, and TitleSection lays out a title text, a spacer and an action button inside one box
 * node. Both follow the same steps. Each opens a group on the composer, folds each argument's
 * change state into a flag word, and runs or skips the body from those flags. Last, it stores a
 * lambda that reruns the same call with the same arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.b_2;

import app.draw.geometry.Geometry;
import app.ui.ThreeArgLambda;

import b0.i_2;
import b0.w_2;
import b0.y_2;

import f1.m_2;

import f2.g_2;
import f2.h_2;

import o0.p2_2;

import p2.i0_2;

import app.lifecycle.i1_2;
import app.lifecycle.n1_2;
import r0.p_2;
import r0.q_2;

import s1.e_2;

import app.dimens.Spacing;
import ui.theme.Dimensions;

import app.flow2.l_2;

import yd.a_2;

import zd.k;

public final class CardComposables {
    public static final CardComposables INSTANCE = new CardComposables();

    public final void CardBackground(e_2 brush, m_2 modifier, p_2 composer, int i) {
        k.e(brush, "background");
        composer.a0(545585181);
        // Each argument owns a bit pair in the flag word. The brush gets 4 when the composer
        // reports a change and 2 otherwise, and 0x180 is set for the modifier pair without asking
        // the composer.
        int changed = composer.g(brush) ? 4 : 2;
        int i2 = changed | i | 0x180;
        if (composer.P(i2 & 1, (i2 & 147) != 146)) {
            l_2.c(brush, b_2.c(modifier, 1.0f), composer, (i2 & 14) | 0x186030, 40);
        } else {
            composer.S();
        }
        n1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ThreeArgLambda(this, brush, modifier, i, 5);
        }
    }

    public final void TitleSection(String str, String str2, String str3, i0_2 textStyle, i0_2 textStyle2, long j, double d, a_2 action, p_2 composer, int i) {
        float f = Dimensions.defaultWidth;
        k.e(str, "title");
        k.e(str3, "subtitleArgument");
        k.e(action, "isHighlighted");
        composer.a0(850176733);
        int changed = composer.g(str) ? 4 : 2;
        int i2 = i | changed | (composer.g(str2) ? 32 : 16) | (composer.g(str3) ? 256 : 128) | (composer.g(textStyle) ? 2048 : 1024) | (composer.g(textStyle2) ? 131072 : 65536) | (composer.f(j) ? 1048576 : 524288);
        // The double and the action are only checked with the composer when the caller left their
        // bit pairs at zero; otherwise the caller's bits are kept as given.
        if ((i & 12582912) == 0) {
            i2 |= composer.c(d) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.i(action) ? 67108864 : 33554432;
        }
        if (composer.P(i2 & 1, (38347923 & i2) != 38347922)) {
            f1.c_2 alignment = f1.b_2.u;
            y_2 rememberBoxMeasurePolicy = w_2.a(i_2.c, alignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            i1_2 currentCompositionLocalMap = composer.m();
            m_2 materialize = be.a_2.I(f1.j.b, composer);
            h_2.a_3.getClass();
            f2.f_2 function0 = g_2.b;
            // When composer.S is set, the node is built through function0; otherwise m0 is called.
            // The setters below then write policy, locals, key hash and modifier, and q(true)
            // after the button closes this node.
            composer.c0();
            if (composer.S) {
                composer.l(function0);
            } else {
                composer.m0();
            }
            q_2.A(rememberBoxMeasurePolicy, composer, g_2.f);
            q_2.A(currentCompositionLocalMap, composer, g_2.e);
            q_2.s(composer, currentCompositeKeyHash, g_2.g);
            q_2.w(composer, g_2.h);
            q_2.A(materialize, composer, g_2.d);
            p2_2.b(str, null, 0L, 0L, 0L, new z2.k(3), 0L, 0, false, 0, 0, null, textStyle, composer, i2 & 14, (i2 << 12) & 29360128, 130046);
            b0.k.f(b_2.d(f1.j.b, Spacing.SMALL), composer);
            // The button width comes from Dimensions.defaultWidth, with weight and height 0. The
            // flag word moves each bit pair to the slot ActionButton expects. For example,
            // textStyle2 at bits 16-17 shifts right 6 to bits 10-11, and j at bits 19-20 shifts
            // left 3 to bits 22-23.
            Geometry.ActionButton(b_2.j(f1.j.b, f), str2, str3, textStyle2, 0.0f, 0.0f, d, j, action, composer, (i2 & 1008) | ((i2 >> 6) & 7168) | ((i2 >> 3) & 3670016) | ((i2 << 3) & 29360128) | (234881024 & i2));
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleSectionLambda(this, str, str2, str3, textStyle, textStyle2, j, d, action, i);
        }
    }
}
