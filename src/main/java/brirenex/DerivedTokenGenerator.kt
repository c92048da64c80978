package brirenex

import app.accounts3.DerivedTokenError
import app.context.AppContext
import app.network.HttpClients
import com.google.gson.JsonParser
import common.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Gets a token of this app from a token that a sibling app holds for the same account: an OAuth 2 token exchange
 * (RFC 8693) at `{apiHost}/token`, sent with [userAgent].
 */
class DerivedTokenGenerator(private val scope: CoroutineScope, private val apiHost: String, private val userAgent: String) {

    /** Tries the [tokens] in turn; the first token exchanged gives the new token, else the last token's error. */
    suspend fun deriveToken(tokens: Set<*>): Outcome<String, DerivedTokenError> {
        var failure: Outcome<String, DerivedTokenError> = Outcome.Failure(DerivedTokenError.UnknownError(NoSuchElementException("no token")))
        for (token in tokens) {
            failure = exchange(token.toString())
            if (failure is Outcome.Success) return failure
        }
        return failure
    }

    private suspend fun exchange(token: String): Outcome<String, DerivedTokenError> = withContext(Dispatchers.IO) {
        val form = FormBody.Builder()
            .add("grant_type", "urn:ietf:params:oauth:grant-type:token-exchange")
            .add("subject_token", token)
            .add("subject_token_type", "urn:ietf:params:oauth:token-type:access_token")
            .add("client_id", AppContext.get().packageName)
            .build()
        val request = Request.Builder().url("$apiHost/token").header("User-Agent", userAgent).post(form).build()
        try {
            val response = HttpClients.shared.okHttpClient().newCall(request).execute()
            // A refused exchange keeps its response open, so its body can be read for the log.
            if (!response.isSuccessful) return@withContext Outcome.Failure(DerivedTokenError.HttpError(response))
            val body = response.use { it.body.string() }
            Outcome.Success(JsonParser.parseString(body).asJsonObject["access_token"].asString)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: IOException) {
            Outcome.Failure(DerivedTokenError.NetworkError)
        } catch (exception: Exception) {
            Outcome.Failure(DerivedTokenError.UnknownError(exception))
        }
    }
}
