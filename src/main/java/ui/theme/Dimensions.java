package ui.theme;

public abstract class Dimensions {
    /**
     * These are compile-time constants and get inlined into callers, so changing them needs
     * callers recompiled.
     */
    public static final float defaultWidth = 300;
    public static final float defaultHeight = 200;

    static {
        // Only reads the shared value so that its holder gets initialized.
        h0.d_2 defaultSize = h0.e_2.a;
    }
}
