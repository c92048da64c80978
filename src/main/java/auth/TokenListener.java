package auth;

/** Listener of the token-handling OkHttp interceptors (AuthInterceptor, RefreshInterceptor) made for a client. */
public interface TokenListener {
}
