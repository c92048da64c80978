/*
 * Draws a gradient background as a composable. When the composer runs the body, it emits a layout
 * node holding the radial_gradient_top_left drawable, follows it with a v1_2 call that takes a
 * fixed color and the shared backgroundContent, and then closes the node. Before returning, it
 * registers a BackgroundContentLambda of kind 0 so the runtime can call GradientBackground again.
 */
package app.ui.background;

import b0.c_2;
import b0.k;
import b0.r_2;

import com.alsalio.euria.R;

import app.layout.z0_2;

import f1.j;
import f1.m_2;

import f2.f_2;
import f2.g_2;
import f2.h_2;

import o0.v1_2;

import app.lifecycle.i1_2;
import app.lifecycle.n1_2;
import r0.p_2;
import r0.q_2;

import unnamed.UiDispatcher;

import app.flow2.l_2;

import z0.d_2;

import ui.theme.Dimensions;

public abstract class BackgroundKt {

    /**
     * Built once when the class loads and passed to every v1_2 call as its content argument.
     */
    public static final d_2 backgroundContent = new d_2(1469885631, new UiDispatcher(3), false);

    static {
        new d_2(803534153, new c_2(18), false);
    }

    public static final void GradientBackground(m_2 modifier, p_2 composer, int changed) {
        m_2 gradientBackgroundMod;
        composer.a0(700004138);
        // OR-ing with 6 sets bits 1 and 2, so the test depends only on bit 0 of changed. A changed
        // of 0 gives dirty 6, dirty & 3 = 2 and a false second argument, while a changed of 1
        // gives dirty 7, dirty & 3 = 3 and true.
        int dirty = changed | 6;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            z0_2 measurePolicy = r_2.d(f1.b_2.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.m();
            j gradientBackgroundMod2 = j.b;
            m_2 materializedModifier = be.a_2.I(gradientBackgroundMod2, composer);
            h_2.a_3.getClass();
            f_2 nodeFactory = g_2.b;
            // Emit the layout node that holds the gradient image
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            q_2.A(measurePolicy, composer, g_2.f);
            q_2.A(localMap, composer, g_2.e);
            q_2.s(composer, compositeKeyHash, g_2.g);
            q_2.w(composer, g_2.h);
            q_2.A(materializedModifier, composer, g_2.d);
            l_2.c(a.a_2.R(R.drawable.radial_gradient_top_left, composer),
                    k.y(androidx.compose.foundation.layout.b_2.c(gradientBackgroundMod2, 1.0f), 0.0f, 0.0f, Dimensions.defaultHeight, 7), composer, 25008, 104);
            long backgroundColor = m1.q_2.g;
            gradientBackgroundMod = gradientBackgroundMod2;
            v1_2.a(gradientBackgroundMod, null, null, null, null, 0, backgroundColor, 0L, null, backgroundContent, composer, 806879238, 446);
            composer.q(true);
        } else {
            composer.S();
            gradientBackgroundMod = modifier;
        }
        n1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BackgroundContentLambda(gradientBackgroundMod, changed, 0);
        }
    }
}
