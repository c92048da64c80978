/*
 * Exposes a single static LazyValue, built from SelectorFunction variant 5 and shared across the
 * program.
 */
package app.signature;

import app.ui.animation.SelectorFunction;

import lazy.LazyValue;

public abstract class LoaderCache {
    public static final LazyValue loaderCache = new LazyValue(new SelectorFunction(5));
}
