package app.ui.banner;

import app.lifecycle.Composer;

import app.lifecycle.Snapshots;

import jd.Unit;

import yd.Action;

import yd.Block;

/**
 * Restart block that redraws the banner with the arguments it captured.
 */
public final class BannerContent implements Block {
    public final String title;
    public final String subtitle;
    public final String highlightedText;
    public final double progress;
    public final Action onHighlightedTextClick;

    public BannerContent(
            String title,
            String subtitle,
            String highlightedText,
            double progress,
            Action onHighlightedTextClick,
            int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlightedText = highlightedText;
        this.progress = progress;
        this.onHighlightedTextClick = onHighlightedTextClick;
    }

    /**
     * Runs showBanner again with the stored fields. The change flags come from Snapshots.C(1), not
     * from the incoming changed value.
     */
    @Override
    public final Object i(Object composer, Object changed) {
        Composer c = (Composer)composer;
        ((Number)changed).intValue();
        // Flags passed through unchanged as showBanner's modifier.
        int id = Snapshots.C(1);

        BannerDefaults.showBanner(this.title, this.subtitle, this.highlightedText, this.progress, this.onHighlightedTextClick, c, id);
        return Unit.a;
    }
}
