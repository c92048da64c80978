/*
 * Reads the current CustomColorScheme from AppTheme.localColorScheme through the composer, and
 * exposes the shared text-style defaults.
 */
package ui.theme;

import r0.p_2;

public abstract class ColorSchemeLocal {
    public static final TextStyleDefaults defaults = TextStyleDefaults.instance;

    public static CustomColorScheme currentCustomColorScheme(p_2 composer) {
        return (CustomColorScheme) composer.k(AppTheme.localColorScheme);
    }
}
