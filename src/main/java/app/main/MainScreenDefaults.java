package app.main;

/**
 * The look of the system bars around the main screen: the colour behind the bars in the light and in the dark theme.
 */
public final class MainScreenDefaults {
    public static final MainScreenDefaults INSTANCE = new MainScreenDefaults();

    /**
     * ARGB colour behind the system bars in the light theme.
     */
    public final int lightScrim = 0xE6FFFFFF;

    /**
     * ARGB colour behind the system bars in the dark theme.
     */
    public final int darkScrim = 0x801B1B1B;

    private MainScreenDefaults() {
    }
}
