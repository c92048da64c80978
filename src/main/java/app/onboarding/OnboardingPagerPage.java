/*
 * Draws one pager page: for each index the pager requests, it renders pages.get(index) through
 * OnboardingPageContent. An index outside the list throws IndexOutOfBoundsException, so the
 * pager's page count must not exceed pages.size().
 */
package app.onboarding;

import b0.k1_2;

import f0.s_2;

import java.util.ArrayList;

import jd.b0_2;

import r0.p_2;

import yd.g_2;

import zd.k;

public final class OnboardingPagerPage
        implements g_2 {
    public final ArrayList pages;
    public final k1_2 padding;
    public final float startPadding;
    public final float endPadding;

    /** @noinspection rawtypes*/
    public OnboardingPagerPage(ArrayList pages, k1_2 padding, float startPadding, float endPadding) {
        super();
        this.pages = pages;
        this.padding = padding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object o(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        s_2 scope = (s_2) scopeArg;
        int index = (Integer) indexArg;
        p_2 composer = (p_2) composerArg;
        k.e(scope, "$this$HorizontalPager");
        // Top comes from padding.d() and the sides from the resolved start and end. The bottom is
        // left at its default (mask 8), because OnboardingPagerBody hands the bottom inset to
        // pageContent.
        OnboardingKt.OnboardingPageContent((OnboardingPage) pages.get(index), b0.k.e(startPadding, padding.d(), endPadding, 0.0f, 8), composer, 0);
        return b0_2.a;
    }
}
