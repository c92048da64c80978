package app.worker.trigger;

/**
 * The app's id and version, set when the application starts; the user agent is built from them.
 */
public final class ErrorReporter {
    public static String appId;
    public static String appVersionName;
    public static long versionCode;
}
