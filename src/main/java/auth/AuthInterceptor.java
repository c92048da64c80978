package auth;

/** The OkHttp interceptor that authenticates a client's requests; made with the client's token listener. */
public final class AuthInterceptor {
    public final TokenListener listener;

    public AuthInterceptor(TokenListener listener) {
        this.listener = listener;
    }
}
