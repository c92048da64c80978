package app.factory;

/**
 * The value ServiceFactory kind 5 creates.
 */
public final class AppFactory {
    public AppFactory() {
    }
}
