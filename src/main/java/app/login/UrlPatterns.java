package app.login;

import app.config.ApiUrls;

import java.net.URI;
import java.util.regex.Pattern;

/**
 * The addresses that the create-account web view shows itself: the pages of the server at ApiUrls.baseUrl (same scheme,
 * host and port, any path).
 */
public final class UrlPatterns {
    public static final UrlPatterns INSTANCE = new UrlPatterns();

    public final Pattern allowedUrlPattern;

    private UrlPatterns() {
        URI server = URI.create(ApiUrls.baseUrl);
        String origin = server.getScheme() + "://" + server.getRawAuthority();
        allowedUrlPattern = Pattern.compile("^" + Pattern.quote(origin) + "(?:[/?#]|$)", Pattern.CASE_INSENSITIVE);
    }
}
