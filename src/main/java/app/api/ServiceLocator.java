/*
 * Holds a single ApiClient, created at class initialization and shared by every caller.
 */
package app.api;

public abstract class ServiceLocator {
    public static final ApiClient service = new ApiClient();
}
