package app.network;

/**
 * Thrown when the API answers a call with an error status; the message names the status and the URL.
 */
public final class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
