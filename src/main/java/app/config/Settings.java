package app.config;

/** App settings read by DependencyProvider kind 14. */
public final class Settings {
    /** The mode; 0 unless set. */
    public static int MODE;
}
