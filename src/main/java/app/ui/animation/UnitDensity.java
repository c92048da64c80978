/*
 * Density with both density and font scale fixed at 1, so conversions between dp or sp and pixels
 * are one-to-one.
 */
package app.ui.animation;

public final class UnitDensity implements b3.Density {
    @Override
    public final float getFontScale() {

        return 1.0f;
    }

    @Override
    public final float getDensity() {

        return 1.0f;
    }
}
