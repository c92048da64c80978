package app.dimens;

/**
 * The value of ServiceFactory's default kind.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
