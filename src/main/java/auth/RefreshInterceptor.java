package auth;

/** The OkHttp interceptor that refreshes a client's token; made with the client's token listener. */
public final class RefreshInterceptor {
    public final TokenListener listener;

    public RefreshInterceptor(TokenListener listener) {
        this.listener = listener;
    }
}
