/*
 * Singleton holding a spring spec built with zero arguments and a default fling configuration,
 * both created when the class loads.
 */
package app.ui.animation;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final u.SpringSpec ZeroOffset = u.AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    public static final DefaultFlingConfig DefaultConfig = new DefaultFlingConfig();
}
