package dimens;

/** Size of the loader inside the loading button, in dp. */
public abstract class Dimens {
    public static final float defaultSize = 24;
}
