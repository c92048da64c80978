package i9;

/**
 * Holds the lock that code using the API token shares; AuthInterceptor reads it before it adds the token.
 */
public final class j {
    public static final te.c_2 c = new te.c_2();
}
