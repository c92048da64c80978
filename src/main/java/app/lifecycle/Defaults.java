/*
 * Exposes a single shared instance plus one constant default value.
 */
package app.lifecycle;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final z0.h_2 defaultValue = z0.h_2.l;
}
