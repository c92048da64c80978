/*
 * Joins ApiUrls.baseUrl and "/token" through StringUtils.concat, once, at class initialization.
 */
package app.api;

import app.config.ApiUrls;

import unnamed.StringUtils;

public abstract class TokenEndpoint {
    public static final String tokenUrl = StringUtils.concat(ApiUrls.baseUrl, "/token");
}
