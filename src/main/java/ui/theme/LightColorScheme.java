/*
 * Builds the single light CustomColorScheme once, at class initialization, from four fixed color
 * values.
 */
package ui.theme;

import m1.w_2;

public abstract class LightColorScheme {

    public static final CustomColorScheme lightScheme;

    static {
        lightScheme = new CustomColorScheme(w_2.c(4294178811L), w_2.c(4287476439L), w_2.c(4280963448L), w_2.c(4281022523L));
    }
}
