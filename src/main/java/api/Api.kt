package api

import app.config.ApiUrls
import com.alsalio.core.network.models.exceptions.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/** The address of the API server. */
val apiHost: String
    get() = ApiUrls.baseUrl

/** Checks a token with the API server. */
val tokenValidator = TokenValidator()

class TokenValidator {
    /**
     * True when the server answers the profile of the token that [client] sends; a server that can't be reached throws
     * [NetworkException].
     */
    suspend fun isValid(client: OkHttpClient): Boolean = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url("$apiHost/profile").build()).execute().use { it.isSuccessful }
        } catch (exception: IOException) {
            throw NetworkException(exception)
        }
    }
}
