/*
 * Holds one theme value set, built once when the class loads, from the default theme specs.
 */
package app.accounts;

public abstract class ThemeDefaults {
    public static final theme.ThemeValues themeDefaults = theme.ThemeValuesKt.create(specs.ThemeSpecs.DEFAULT);
}
