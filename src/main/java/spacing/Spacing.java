package spacing;

public abstract class Spacing {
    /** Space (dp) between the items of the picker's columns. */
    public static final float medium = 16;
}
