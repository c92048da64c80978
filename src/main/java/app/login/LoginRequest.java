package app.login;

/**
 * The token request for a web-login code (OAuth 2 authorization-code grant): the code, the app's id on the sign-in
 * server, and the redirect address the code was sent to.
 */
public final class LoginRequest {
    public final String code;
    public final String clientId;
    public final String redirectUri;

    public LoginRequest(String code, String clientId, String redirectUri) {
        this.code = code;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
    }
}
