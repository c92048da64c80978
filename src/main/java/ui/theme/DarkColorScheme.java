/*
 * Builds the single dark CustomColorScheme once, at class initialization, from four fixed color
 * values.
 */
package ui.theme;

import m1.w_2;

public abstract class DarkColorScheme {
    public static final CustomColorScheme darkScheme;

    static {
        darkScheme = new CustomColorScheme(w_2.c(4279378740L),
                w_2.c(4281821854L), w_2.c(4292339449L), w_2.c(4294046193L));
    }
}
