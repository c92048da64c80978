package app.theme;

/** Sizes (dp) of the icons inside buttons. */
public abstract class IconSizes {
    public static final float button = 24;
}
