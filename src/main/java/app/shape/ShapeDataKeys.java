/*
 * Lists key names in index order 0–5, built with io.sentry.v_2.M in the same way as the key set
 * ShapeDataParser matches against.
 */
package app.shape;

public abstract class ShapeDataKeys {
    public static final io.sentry.v_2 NAMES = io.sentry.v_2.M("nm", "c", "o", "fillEnabled", "r", "hd");
}
