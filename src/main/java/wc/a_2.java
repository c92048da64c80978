package wc;

/**
 * The Accept-Encoding value of the app's default request headers.
 */
public final class a_2 {
    public static final Object e = "gzip";

    private a_2() {
    }
}
