package bb;

/** Sizes of the onboarding pager's page dots, in dp: b is a dot's size and the gap between dots, c the current dot's width. */
public abstract class a_2 {
    public static final float b = 8;
    public static final float c = 24;
}
