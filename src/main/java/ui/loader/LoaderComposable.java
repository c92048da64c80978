package ui.loader;

import f1.m_2;

import graphics.Color;

import o0.i_2;
import m1.h0_2;

import r0.p_2;
import r0.q_2;

import core.Unit;

import functions.Action;
import functions.Block;

import loading.LoaderComposableKt;

import foundation.LoaderIndicator;

import b0.k1_2;

/**
 * Restart block that calls Loader again with the captured arguments whenever composition has to
 * rerun it.
 */
public final class LoaderComposable implements Block {
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final Color containerColor;
    public final Action icon;
    public final long iconMinWidth;
    public final LoaderIndicator loader;
    public final k1_2 loaderPaddingValues;
    public final Action message;
    public final m_2 modifier;
    public final Action action;
    public final h0_2 shape;
    public final i_2 tonalElevation;

    public LoaderComposable(Action action, m_2 modifier, Color containerColor, h0_2 shape, i_2 tonalElevation, Action icon, Action message, long iconMinWidth, LoaderIndicator loader, k1_2 loaderPaddingValues, int changed, int changed1, int defaults) {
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
    public final Object invoke(Object first, Object second) {
        p_2 composer = (p_2) first;
        ((Integer) second).intValue();
        // Bit 0 of the first changed mask is set before both masks are refreshed. The defaults
        // mask is passed on exactly as captured.
        LoaderComposableKt.Loader(this.action, this.modifier, this.containerColor, this.shape, this.tonalElevation, this.icon, this.message, this.iconMinWidth, this.loader, this.loaderPaddingValues, composer, q_2.updateChangedFlags(this.changed | 1), q_2.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
