package ui;

/** Sizes (dp) of the account switcher's rows, cards and avatars. */
public abstract class Dimens {
    public static final float minHeight = 56;
    public static final float progressSize = 16;
    public static final float avatarSize = 40;
    public static final float cornerRadius = 16;
    public static final float smallAvatarSize = 24;
    public static final float largeAvatarSize = 40;
    public static final float avatarStackWidth = 56;
}
