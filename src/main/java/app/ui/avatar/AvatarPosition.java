package app.ui.avatar;

/** Place of a card in a grouped (stepped) stack: the first, a middle one or the last. */
public enum AvatarPosition {
    First,
    Middle,
    Last
}
