/*
 * Captures every argument of one Geometry.ActionButton call so the call can be run again later:
 * the two-argument method i receives a composer and an int, then redraws the button with the
 * stored values.
 */
package app.ui.compose;

import app.draw.geometry.Geometry;

import f1.m_2;

import jd.b0_2;

import p2.i0_2;

import r0.p_2;
import r0.q_2;

import yd.a_2;
import yd.e_2;

public final class ActionButtonLambda implements e_2 {
    public final m_2 modifier;
    public final String title;
    public final String subtitle;
    public final i0_2 textStyle;
    public final float weight;
    public final float height;
    public final double rotation;
    public final long tint;
    public final a_2 onClick;
    public final int flags;

    public ActionButtonLambda(m_2 modifier, String str, String str2, i0_2 textStyle, float f, float f2, double d, long j, a_2 action, int i) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.textStyle = textStyle;
        this.weight = f;
        this.height = f2;
        this.rotation = d;
        this.tint = j;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is cast but its value is not used. The stored caller flags get bit 0
        // set before q_2.C transforms them.
        int updateChangedFlags = q_2.C(this.flags | 1);
        m_2 modifier = this.modifier;
        String str = this.title;
        String str2 = this.subtitle;
        i0_2 textStyle = this.textStyle;
        float f = this.weight;
        float f2 = this.height;
        double d = this.rotation;
        long j = this.tint;
        a_2 action = this.onClick;
        p_2 composer = (p_2) obj;
        Geometry.ActionButton(modifier, str, str2, textStyle, f, f2, d, j, action, composer, updateChangedFlags);
        // The b0_2.a value serves as the lambda's result, since i must return an Object.
        return b0_2.a;
    }
}
