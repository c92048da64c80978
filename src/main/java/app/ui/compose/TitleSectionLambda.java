/*
 * Holds the arguments of one CardComposables.TitleSection call and replays it: i casts its first
 * argument to the composer and calls TitleSection on the stored instance with every stored value.
 */
package app.ui.compose;

import jd.b0_2;

import p2.i0_2;

import r0.p_2;
import r0.q_2;

import ui.theme.Dimensions;

import yd.a_2;
import yd.e_2;

public final class TitleSectionLambda implements e_2 {
    public final CardComposables background;
    public final String title;
    public final String subtitle;
    public final String subtitleArgument;
    public final i0_2 titleStyle;
    public final i0_2 subtitleStyle;
    public final long color;
    public final double fontSize;
    public final a_2 isHighlighted;
    public final int flags;

    public TitleSectionLambda(CardComposables cardComposables, String str, String str2, String str3, i0_2 textStyle, i0_2 textStyle2, long j, double d, a_2 action, int i) {
        float width = Dimensions.defaultWidth;
        this.background = cardComposables;
        this.title = str;
        this.subtitle = str2;
        this.subtitleArgument = str3;
        this.titleStyle = textStyle;
        this.subtitleStyle = textStyle2;
        this.color = j;
        this.fontSize = d;
        this.isHighlighted = action;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        float width = Dimensions.defaultWidth;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the stored flags before q_2.C. The int second argument is cast,
        // but its value is never used.
        int updateChangedFlags = q_2.C(this.flags | 1);
        this.background.TitleSection(this.title, this.subtitle, this.subtitleArgument, this.titleStyle, this.subtitleStyle, this.color, this.fontSize, this.isHighlighted, (p_2) obj, updateChangedFlags);
        return b0_2.a;
    }
}
