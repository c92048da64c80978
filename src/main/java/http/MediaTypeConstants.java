/*
 * Holds a single shared instance and exposes DefaultParameters.INSTANCE through a static field.
 */
package http;

public final class MediaTypeConstants {
    public static final MediaTypeConstants instance = new MediaTypeConstants();
    public static final DefaultParameters defaultCharset = DefaultParameters.INSTANCE;
}
