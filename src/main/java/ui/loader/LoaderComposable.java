/*
 * Captures every argument of one ComposeUtils.ColoredButton call, including the changed and
 * defaults bit masks. When i is called with a composer and an Integer, it makes that call again
 * with the same values.
 */
package ui.loader;

import f1.m_2;

import o0.i_2;
import m1.h0_2;

import r0.p_2;
import r0.q_2;

import core.Unit;

import functions.Action;
import yd.e_2;

import app.support2.ComposeUtils;

import b0.k1_2;

public final class LoaderComposable implements e_2 {
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final h0_2 containerColor;
    public final yd.a_2 icon;
    public final long iconMinWidth;
    public final k1_2 loader;
    public final z0.d_2 loaderPaddingValues;
    public final yd.a_2 message;
    public final m_2 modifier;
    public final yd.a_2 action;
    public final o0.f_2 shape;
    public final i_2 tonalElevation;

    /**
     * The values are stored as given, and ColoredButton receives them in the same order, with the
     * composer placed before the masks.
     */
    public LoaderComposable(yd.a_2 action, m_2 modifier, h0_2 containerColor, o0.f_2 shape, i_2 tonalElevation, yd.a_2 icon, yd.a_2 message, long iconMinWidth, k1_2 loader, z0.d_2 loaderPaddingValues, int changed, int changed1, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.icon = icon;
        this.loader = loader;
        this.message = message;
        this.iconMinWidth = iconMinWidth;
        this.loaderPaddingValues = loaderPaddingValues;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object first, Object second) {
        p_2 composer = (p_2) first;
        ((Integer) second).intValue();
        // changed gets its lowest bit set before both masks pass through q_2.updateChangedFlags;
        // for example, 6 becomes 7 first. defaults is passed unchanged, and the Integer argument
        // is not used.
        ComposeUtils.ColoredButton(this.action, this.modifier, this.containerColor, this.shape, this.tonalElevation, this.icon, this.message, this.iconMinWidth, this.loader, this.loaderPaddingValues, composer, q_2.updateChangedFlags(this.changed | 1), q_2.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
