package app.ui.avatar;

/** Look of a card: filled, elevated or outlined. */
public enum ButtonStyle {
    Filled,
    Elevated,
    Outlined
}
