/*
 * Holds a single shared a3_2 instance, created with its no-argument constructor at class
 * initialization.
 */
package ui.theme;

import o0.a3_2;

public abstract class Typography {

    public static final a3_2 typography = new a3_2();
}
