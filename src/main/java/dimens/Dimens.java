package dimens;

/** Sizes in dp: the loader inside the loading button, the side margin of the account picker's column. */
public abstract class Dimens {
    public static final float defaultSize = 24;
    public static final float margin = 16;
}
