/*
 * Builds the content of the screen set up by OnboardingPager from the padding values it is given.
 * It stacks the pager, the indicator dots and the caller's pageContent in one column, in that
 * order. The start and end padding are resolved once for the current layout direction and reused
 * for every page (through OnboardingPagerPage), the dots and pageContent, so all three share the
 * same horizontal insets.
 */
package app.onboarding;

import b0.i_2;
import b0.k1_2;
import b0.w_2;
import b0.y_2;
import b0.z_2;

import b3.l_2;

import f1.j;
import f1.m_2;

import f2.g_2;

import app.ui2.d1_2;

import java.util.ArrayList;

import jd.b0_2;

import app.lifecycle.i1_2;
import r0.p_2;
import r0.q_2;
import app.lifecycle.s2_2;

import yd.f_2;

import z5.s_2;

import zd.k;

public final class OnboardingPagerBody
        implements f_2 {
    public final f0.b_2 pagerState;
    public final IndicatorStyle style;
    public final z0.d_2 pageContent;
    public final ArrayList<OnboardingPage> pages;

    public OnboardingPagerBody(f0.b_2 pagerState, IndicatorStyle style, z0.d_2 pageContent, ArrayList<OnboardingPage> pages) {
        super();
        this.pagerState = pagerState;
        this.style = style;
        this.pageContent = pageContent;
        this.pages = pages;
    }

    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        k1_2 paddingValues = (k1_2) paddingArg;
        p_2 composer = (p_2) composerArg;
        int dirty = (Integer) changedArg;
        k.e(paddingValues, "paddingValues");
        // The padding bits are added only when changed leaves that slot empty: 4 when g reports a
        // difference, 2 otherwise.
        if ((dirty & 6) == 0) {
            dirty |= composer.g(paddingValues) ? 4 : 2;
        }
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            y_2 axisSize = w_2.a(i_2.c, f1.b_2.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 cs = composer.m();
            m_2 materialized = be.a_2.I(j.b, composer);
            f2.f_2 nodeFactory = g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            q_2.A(axisSize, composer, g_2.f);
            q_2.A(cs, composer, g_2.e);
            q_2.s(composer, compositeKeyHash, g_2.g);
            q_2.w(composer, g_2.h);
            q_2.A(materialized, composer, g_2.d);
            s2_2 localLayoutDirection = d1_2.n;
            // Start and end come from paddingValues resolved against the value of the d1_2.n
            // composition local read here.
            float startPadding = b0.k.j(paddingValues, (l_2) composer.k(localLayoutDirection));
            float endPadding = b0.k.i(paddingValues, (l_2) composer.k(localLayoutDirection));
            m_2 pagerModifier = z_2.a(1.0f);
            // Each page receives the raw paddingValues and the two resolved horizontal insets.
            z0.d_2 pageLambda = z0.i_2.c(-336585408, new OnboardingPagerPage(pages, paddingValues, startPadding, endPadding), composer);
            f0.b_2 pagerState = this.pagerState;
            s_2.c(pagerState, pagerModifier, null, null, 0.0f, null, null, false, null, null, null, pageLambda, composer, 0);
            // The dots get zero vertical insets from b0.k.e, plus the value of b0.k.x applied with
            // bb.a_2.b.
            OnboardingKt.IndicatorDots(b0.k.u(b0.k.x(androidx.compose.foundation.layout.b_2.a, 0.0f, bb.a_2.b, 1), b0.k.e(startPadding, 0.0f, endPadding, 0.0f, 10)), pagerState, this.style, composer, 0);
            // Of the three children, only pageContent receives the bottom value paddingValues.b().
            // Its top is left at the default (mask 2).
            pageContent.f(b0.k.e(startPadding, 0.0f, endPadding, paddingValues.b(), 2), composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        // The unit value b0_2.a is returned because the f_2 interface requires an Object result.
        return b0_2.a;
    }
}
