/*
 * Creates the shared singleton at class initialization and builds the body text style from the
 * sizes 16 and 20, each passed through d0_2.I, together with s2.j.m and a fixed flag value.
 */
package ui.theme;

import p2.i0_2;

import app.worker.trigger.d0_2;

public final class TextStyleDefaults {
    public static final TextStyleDefaults instance = new TextStyleDefaults();
    public static final i0_2 bodyTextStyle;

    static {
        long textSize = d0_2.I(16);
        long lineHeight = d0_2.I(20);
        bodyTextStyle = new i0_2(textSize, s2.j.m, lineHeight, 16646105);
        long primaryButtonText = d0_2.I(16);
        long buttonLineHeight = d0_2.I(20);
        new i0_2(primaryButtonText, s2.j.l, buttonLineHeight, 16646105);
    }
}
