package theme;

public abstract class Dimens {
    /** Size (dp) of the spinner shown while the accounts load. */
    public static final float loaderSize = 48;
}
