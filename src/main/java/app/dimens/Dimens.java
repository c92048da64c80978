package app.dimens;

/** Gap (dp) around and between the parts of an account row. */
public abstract class Dimens {
    public static final float spacing = 8;
}
