package spacing;

/** Margins (dp) of the account switcher. */
public abstract class Margin {
    public static final float tiny = 4;
    public static final float small = 8;
}
