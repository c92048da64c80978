/*
 * Captures the arguments of one BannerDefaults.showBanner call so that the banner can be drawn
 * again. showBanner stores a new instance in the composer's scope, and i repeats the call with the
 * composer it is given.
 */
package app.ui.banner;

import r0.p_2;

import r0.q_2;

import jd.Unit;

import yd.a_2;

import yd.e_2;

public final class BannerContent implements e_2 {
    public final String title;
    public final String subtitle;
    public final String highlightedText;
    public final double progress;
    public final a_2 onHighlightedTextClick;

    public BannerContent(
            String title,
            String subtitle,
            String highlightedText,
            double progress,
            a_2 onHighlightedTextClick,
            int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlightedText = highlightedText;
        this.progress = progress;
        this.onHighlightedTextClick = onHighlightedTextClick;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        p_2 c = (p_2)composer;
        ((Number)changed).intValue();
        // showBanner receives q_2.C(1) as its last argument in place of the incoming changed
        // value.
        int id = q_2.C(1);

        BannerDefaults.showBanner(this.title, this.subtitle, this.highlightedText, this.progress, this.onHighlightedTextClick, c, id);
        return Unit.a;
    }
}
