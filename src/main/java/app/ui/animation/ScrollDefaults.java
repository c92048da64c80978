/*
 * Shared scroll defaults created once in the static initializer: an animator wrapping an
 * IndexedFunction, and a default scroll configuration.
 */
package app.ui.animation;

public abstract class ScrollDefaults {
    public static final app.lifecycle.ModeSwitchingRequest DefaultAnimator;
    public static final DefaultScrollConfig DefaultCertStore;

    static {
        u.IndexedFunction function = new u.IndexedFunction(27);
        DefaultAnimator = new app.lifecycle.ModeSwitchingRequest(function);
        DefaultCertStore = new DefaultScrollConfig();
    }
}
