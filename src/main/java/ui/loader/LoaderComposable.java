package ui.loader;

import modifier.Modifier;

import graphics.Color;

import material.Elevation;
import material.Shape;

import runtime.Composer;
import app.lifecycle.Snapshots;

import core.Unit;

import functions.Action;
import functions.Block;

import loading.LoaderComposableKt;

import foundation.LoaderIndicator;

import padding.PaddingValues;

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
    public final PaddingValues loaderPaddingValues;
    public final Action message;
    public final Modifier modifier;
    public final Action action;
    public final Shape shape;
    public final Elevation tonalElevation;

    public LoaderComposable(Action action, Modifier modifier, Color containerColor, Shape shape, Elevation tonalElevation, Action icon, Action message, long iconMinWidth, LoaderIndicator loader, PaddingValues loaderPaddingValues, int changed, int changed1, int defaults) {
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
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 of the first changed mask is set before both masks are refreshed. The defaults
        // mask is passed on exactly as captured.
        LoaderComposableKt.Loader(this.action, this.modifier, this.containerColor, this.shape, this.tonalElevation, this.icon, this.message, this.iconMinWidth, this.loader, this.loaderPaddingValues, composer, Snapshots.updateChangedFlags(this.changed | 1), Snapshots.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
