package app.config;

/** Web pages the app opens outside itself. */
public final class Links {
    /** The help page on two-factor authentication, opened from the two-factor sheet. */
    public static String PAGE_URL = "https://help.example/two-factor-authentication";
}
