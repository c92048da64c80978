package ya;

/** Default colours of the app's widgets. */
public final class a_2 {
    /** No colour given (Color.Unspecified): the widget takes the theme's. */
    public static final long a = 16L;

    private a_2() {
    }
}
