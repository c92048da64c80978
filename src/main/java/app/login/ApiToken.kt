package app.login

/**
 * The API token of a user, stored in the user's row; every API call sends [accessToken] as a bearer token.
 */
class ApiToken {
    @JvmField
    var accessToken: String = ""
    var refreshToken: String? = null
    var tokenType: String = ""
    var expiresIn: Long = 0
    var userId: Int = 0
    var scope: String? = null

    /** Expiry time in epoch seconds, when known. */
    var expiresAt: Long? = null

    val isExpired: Boolean
        get() = expiresAt?.let { it * 1000 <= System.currentTimeMillis() } ?: false
}
