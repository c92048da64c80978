/*
 * Holds one shared size object, built once at class initialization from the argument 16.
 */
package ui.theme;

public abstract class Sizes {
    public static final h0.d_2 defaultSize = h0.e_2.a(16);
}
