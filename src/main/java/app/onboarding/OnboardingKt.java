/*
 * Composable functions for the onboarding screen. OnboardingPager builds the outer layout and
 * hands OnboardingPagerBody the pager, the dots and the caller's content. Each page is drawn by
 * OnboardingPageContent, and IndicatorDots draws one dot per page from pagerState's index and
 * offset. Every function follows the same Compose pattern. It builds a dirty bitmask from changed
 * plus per-argument checks, skips its body through P/S when nothing changed, and finally stores a
 * lambda in the returned update scope that calls it again with the same arguments.
 */
package app.onboarding;

import b0.i_2;
import b0.k;
import b0.k1_2;
import b0.r_2;
import b0.t1_2;
import b0.v1_2;
import b0.y_2;

import d0.h_2;

import f0.t_2;

import f1.j;
import f1.m_2;

import f2.f_2;
import f2.g_2;

import java.util.ArrayList;

import ke.b0_2;

import m1.w_2;

import o0.s_2;

import p2.u_2;

import app.lifecycle.a1_2;
import app.lifecycle.i1_2;
import r0.l_2;
import app.lifecycle.n1_2;
import r0.p_2;
import r0.q_2;
import app.lifecycle.s2_2;
import app.lifecycle.z0_2;

import app.worker.trigger.d0_2;

/** @noinspection ALL*/
public abstract class OnboardingKt {
    /**
     * Passes d0_2.d a flag that is true when pagerState.d.b holds an index above zero, together
     * with a cached ba.u_2 lambda that captures scope and pagerState.
     */
    public static final void ScrollIndicator(final f0.b_2 pagerState, final b0_2 scope, p_2 composer, final int changed) {
        composer.a0(-1318192031);
        int dirty;
        // pagerState's slot takes the mask 14: 4 when g reports a difference, 2 otherwise. It is
        // checked only when changed leaves that slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.g(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(scope) ? 32 : 16;
        }
        // (dirty & 19) equals 18 only when pagerState reports 2, scope reports 16 and bit 1 is
        // clear. Only then does P get false as its second argument.
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            final boolean visible = pagerState.d.b.g() > 0;
            boolean invalid = composer.i(scope) | ((dirty & 14) == 4);
            Object effect = composer.M();
            // The lambda stays in the composer's slot and is rebuilt only when the slot holds the
            // empty sentinel l_2.a, scope differs, or the pagerState bits equal 4.
            if (invalid || effect == l_2.a) {
                effect = new ba.u_2(scope, pagerState, 5);
                composer.j0(effect);
            }
            d0_2.d(visible, (yd.a_2) effect, composer, 0, 0);
        } else {
            composer.S();
        }
        n1_2 scopeUpdate = composer.s();
        if (scopeUpdate == null) {
            return;
        }
        // The restart lambda keeps the original changed value rather than dirty.
        scopeUpdate.d = new h_2(changed, 5, pagerState, scope);
    }

    /**
     * Draws a row of dots, one per page. Near the current index the dots widen and blend toward
     * activeColor in step with the scroll offset.
     */
    public static final void IndicatorDots(final m_2 modifier, final f0.b_2 pagerState, final IndicatorStyle style, p_2 composer, final int changed) {
        composer.a0(287775197);
        // Unlike ScrollIndicator, all three argument checks run unconditionally. (dirty & 147)
        // equals 146 only when every argument reports unchanged (2, 16, 128).
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.g(pagerState) ? 32 : 16) | (composer.g(style) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 147) != 146)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
            }
            composer.r();
            // With exactly one page, the function emits a single r_2.a element sized by bb.a_2.b
            // and no dots.
            if (pagerState.m() == 1) {
                composer.Y(356382619);
                r_2.a(androidx.compose.foundation.layout.b_2.f(modifier, bb.a_2.b), composer, 0);
                composer.q(false);
            } else {
                composer.Y(356480269);
                v1_2 axisSize = t1_2.a(i_2.e, f1.b_2.r, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.T);
                i1_2 cs2 = composer.m();
                m_2 materialized = be.a_2.I(modifier, composer);
                f_2 nodeFactory = g_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                q_2.A(axisSize, composer, g_2.f);
                q_2.A(cs2, composer, g_2.e);
                q_2.s(composer, compositeKeyHash, g_2.g);
                q_2.w(composer, g_2.h);
                q_2.A(materialized, composer, g_2.d);
                composer.Y(1813263499);
                int it = 0;
                int s = pagerState.m();
                // Let c be model.g() and o be offset.g(). A dot's expandProgress ranges over [-1,
                // 1], and rawProgress = 1 - |expandProgress| is 1 for the fully active dot.
                for (; it < s; ++it) {
                    int index = it;
                    t_2 scrollPosition = pagerState.d;
                    a1_2 state = scrollPosition.b;
                    a1_2 model = scrollPosition.b;
                    z0_2 offset = scrollPosition.c;
                    float expandProgress;
                    // Example with c = 2 and o = 0.25: dot 2 gets 0.25 (raw 0.75) and dot 3 gets
                    // -0.75 (raw 0.25). With o = -0.25, dot 1 gets 0.75 (raw 0.25) and dot 2 gets
                    // -0.25 (raw 0.75). Every other dot gets 1 (raw 0).
                    if ((index == state.g() - 1) && offset.g() < 0.0f) {
                        expandProgress = 1 + offset.g();
                    } else if (index == model.g()) {
                        expandProgress = offset.g();
                    } else if ((index == model.g() + 1) && offset.g() >= 0.0f) {
                        expandProgress = -1 + offset.g();
                    } else {
                        expandProgress = 1.0f;
                    }
                    float rawProgress = 1 - Math.abs(expandProgress);

                    float inactiveSize = bb.a_2.b;
                    float activeWidth = bb.a_2.c;

                    long inactiveColor = style.inactiveColor;
                    long activeColor = style.activeColor;

                    float indicatorSize = io.sentry.config.a_2.K(inactiveSize, activeWidth, rawProgress);

                    boolean growing = expandProgress < 0.0f;

                    // For c = 2 and o = 0.25: dot 2 is not growing, so the index <= c branch makes
                    // it fully active. Dot 3 is growing, so it blends with fraction 0.25. Dots
                    // after 3 keep inactiveColor.
                    long targetColor = inactiveColor;
                    if (index == model.g() && growing) {
                        targetColor = w_2.s(inactiveColor, activeColor, rawProgress);
                    } else if (index == model.g() + 1 && growing) {
                        targetColor = w_2.s(inactiveColor, activeColor, rawProgress);
                    } else if (index <= model.g()) {
                        targetColor = activeColor;
                    }

                    j baseModifier = j.b;
                    // The chain clips with shape h0.e_2.a, fills with targetColor and then sizes
                    // the dot to indicatorSize by inactiveSize.
                    r_2.a(
                            androidx.compose.foundation.layout.b_2.g(w.l_2.e(j1.g_2.b(baseModifier, h0.e_2.a), targetColor, w_2.b), indicatorSize, inactiveSize),
                            composer,
                            0
                    );
                    if (index < pagerState.m() - 1) {
                        composer.Y(1037589063);
                        k.f(androidx.compose.foundation.layout.b_2.i(baseModifier, inactiveSize), composer);
                    } else {
                        composer.Y(2100553309);
                    }
                    composer.q(false);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        n1_2 scopeUpdate = composer.s();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.d = new app.ui.ThreeArgLambda(modifier, pagerState, style, changed, 4);
    }

    /**
     * These are the default start and end content lambdas that OnboardingPager installs when it
     * fills in its defaults.
     */
    public static final z0.d_2 CONTENT_LAMBDA_A = new z0.d_2(-651739331, new u_2(26), false);
    public static final z0.d_2 CONTENT_LAMBDA_B = new z0.d_2(-576996372, new u_2(27), false);
    /**
     * Draws one page as a full-size box: first the page background, then a column above it holding
     * the illustration and the text.
     */
    public static final void OnboardingPageContent(final OnboardingPage page, final k1_2 padding, p_2 composer, final int changed) {
        composer.a0(-53991143);
        int dirty = (composer.g(page) ? 4 : 2) | changed | (composer.g(padding) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 19) != 18)) {
            j baseModifier = j.b;
            m_2 fillModifier = androidx.compose.foundation.layout.b_2.c(baseModifier, 1.0f);
            // Box measure policy aligned to f1.b_2.m. The column below reuses this node factory
            // and these setters.
            app.layout.z0_2 boxPolicy = r_2.d(f1.b_2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 cs = composer.m();
            m_2 materialized = be.a_2.I(fillModifier, composer);
            f_2 nodeFactory = g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.e_2 setMeasurePolicy = g_2.f;
            q_2.A(boxPolicy, composer, setMeasurePolicy);
            f2.e_2 setLocalMap = g_2.e;
            q_2.A(cs, composer, setLocalMap);
            f2.e_2 setKeyHash = g_2.g;
            q_2.s(composer, compositeKeyHash, setKeyHash);
            f2.d_2 reuseHook = g_2.h;
            q_2.w(composer, reuseHook);
            f2.e_2 setModifier = g_2.d;
            q_2.A(materialized, composer, setModifier);
            // The background is emitted as the box's first child, so the column emitted after it
            // draws on top.
            page.background.i(composer, 0);
            // The column fills the width, applies w.l_2.n with w.l_2.k(composer), and puts the
            // caller's padding last.
            m_2 contentModifier = k.u(w.l_2.n(androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), w.l_2.k(composer)), padding);
            f1.c_2 horizontalAlignment = f1.b_2.u;
            y_2 columnPolicy = b0.w_2.a(i_2.f, horizontalAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 cs1 = composer.m();
            m_2 columnMaterialized = be.a_2.I(contentModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            q_2.A(columnPolicy, composer, setMeasurePolicy);
            q_2.A(cs1, composer, setLocalMap);
            q_2.s(composer, columnKeyHash, setKeyHash);
            q_2.w(composer, reuseHook);
            q_2.A(columnMaterialized, composer, setModifier);
            composer.Y(819409381);
            page.illustration.i(composer, 0);
            page.text.i(composer, 0);
            composer.q(false);
            // The first q(true) closes the column node and the second closes the box node.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scopeUpdate = composer.s();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.d = new app.ui.LambdaWrapper(changed, 10, page, padding);
    }

    /**
     * The dirty mask ORs in the constant 222208 for the later slots. (dirty & 74899) equals 74898
     * only when pagerState reports 2, pages reports 16 and changed carries bit 128.
     */
    public static final void OnboardingPager(f0.b_2 pagerState, ArrayList<OnboardingPage> pages, z0.d_2 pageContent, IndicatorStyle style, yd.e_2 startPadding, yd.e_2 endPadding, p_2 composer, final int changed) {
        composer.a0(-1898324104);
        int dirty = changed | (composer.g(pagerState) ? 4 : 2) | (composer.i(pages) ? 32 : 16) | 222208;
        if (composer.P(dirty & 1, (dirty & 74899) != 74898)) {
            composer.U();
            int defaultsDirty;
            // Caller values are kept only when bit 1 of changed is set and z() is false. Otherwise
            // style becomes the color scheme's B and a colors, and both paddings become
            // CONTENT_LAMBDA_A and CONTENT_LAMBDA_B, replacing whatever was passed in.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                defaultsDirty = dirty & ~7168;
            } else {
                s2_2 colorScheme = s_2.a;
                long inactiveColor = ((o0.q_2) composer.k(colorScheme)).B;
                long activeColor = ((o0.q_2) composer.k(colorScheme)).a;
                style = new IndicatorStyle(inactiveColor, activeColor);
                startPadding = CONTENT_LAMBDA_A;
                endPadding = CONTENT_LAMBDA_B;
                defaultsDirty = dirty & ~7168;
            }
            composer.r();
            // The coroutine scope is created by q_2.m on the first composition only and is then
            // read back from the slot. This gives ScrollIndicator the same scope on every
            // recomposition.
            Object scope = composer.M();
            if (scope == l_2.a) {
                scope = q_2.m(composer);
                composer.j0(scope);
            }
            // ScrollIndicator receives only the pagerState bits (mask 14) of the dirty flags.
            ScrollIndicator(pagerState, (b0_2) scope, composer, defaultsDirty & 14);
            // endPadding goes in the second argument and startPadding in the fourth. The body is a
            // remembered OnboardingPagerBody under key -1815869559.
            o0.v1_2.a(null, endPadding, null, startPadding, null, 0, 0L, 0L, null,
                    z0.i_2.c(-1815869559, new OnboardingPagerBody(pagerState, style, pageContent, pages), composer), composer, 805309488, 501);
        } else {
            composer.S();
        }
        n1_2 scopeUpdate = composer.s();
        if (scopeUpdate == null) {
            return;
        }
        // The restart lambda captures style and paddings after the defaults were applied.
        scopeUpdate.d = new lb.c_2(pagerState, pages, pageContent, style, startPadding, endPadding, changed, 2);
    }
}
