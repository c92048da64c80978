package app.dimens;

/** Gaps between the parts of a screen, in dp. */
public abstract class Spacing {
    public static final float LARGE = 24;
    public static final float SMALL = 8;
}
