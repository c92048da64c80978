package app.refresh

import app.config.ApiUrls
import app.network.HttpClients
import app.session.AuthInterceptor
import com.alsalio.core.auth.models.user.User
import http.runPipeline
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import network.await
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The two-factor login approval of the signed-in [user]. [challenge] is the user's pending login challenge as the sheet
 * shows it: [watch] reads it from the API server (GET {baseUrl}/2fa/challenge with the user's bearer token) every few
 * seconds while no challenge shows. The user's answer goes to POST {baseUrl}/2fa/challenges/{id}/approve or /reject
 * through `http.runPipeline`, run in [scope]: an approved login closes the sheet; a rejected, expired or already answered
 * one shows its outcome, and a failed request its error, with a retry.
 */
class TwoFactorAuthManager(private val user: User, private val scope: CoroutineScope) {
    private val current = MutableStateFlow<TwoFactorChallenge?>(null)
    val challenge: StateFlow<TwoFactorChallenge?> = current

    /** The challenges closed on this device, not shown again. */
    private val closed = mutableSetOf<String>()

    /** Completed when the sheet of the challenge on screen closes. */
    private var sheetClosed = CompletableDeferred<Unit>()
    private val client: OkHttpClient = HttpClients.shared.okHttpClient().newBuilder()
        .addInterceptor(AuthInterceptor(user.apiToken.accessToken, 0) as okhttp3.Interceptor)
        .build()

    /** Reads the pending challenge while no challenge shows, until cancelled. */
    suspend fun watch() = withContext(Dispatchers.IO) {
        while (true) {
            if (current.value == null) {
                try {
                    read()?.takeIf { it.id !in closed }?.let {
                        sheetClosed = CompletableDeferred()
                        current.compareAndSet(null, it)
                    }
                } catch (e: IOException) {
                    // the next read tries again
                } catch (e: IllegalArgumentException) {
                    // the next read tries again
                } catch (e: NoSuchElementException) {
                    // the next read tries again
                }
            }
            delay(POLL_INTERVAL)
        }
    }

    private suspend fun read(): TwoFactorChallenge? {
        val request = Request.Builder().url(ApiUrls.baseUrl + "/2fa/challenge").build()
        val data = client.newCall(request).await().use { response ->
            if (!response.isSuccessful) return null
            Json.parseToJsonElement(response.body.string()).jsonObject["data"] as? JsonObject ?: return null
        }
        val id = data.getValue("id").jsonPrimitive.content
        val device = data.getValue("device").jsonObject
        val type = DeviceType.entries.firstOrNull { it.name.equals(device["type"]?.jsonPrimitive?.content, true) }
        val age = (System.currentTimeMillis() / 1000 - data.getValue("created_at").jsonPrimitive.long).coerceAtLeast(0)
        val account = UserAccount(user.displayName ?: "${user.firstname} ${user.lastname}".trim(), user.email, user.avatar,
            user.initials, user.id.toLong())
        return TwoFactorChallenge(id, account, DeviceInfo(device.getValue("name").jsonPrimitive.content, type),
            data.getValue("location").jsonPrimitive.content, TimeSource.Monotonic.markNow() - age.seconds,
            ChallengeConfirmation(null, ::answer), { close(id) })
    }

    /** Sends the user's answer to the challenge on screen through `http.runPipeline`; the sheet shows each state it gives. */
    fun answer(action: ApprovalAction) {
        val shown = current.value ?: return
        val config = ChallengeConfig(action, sheetClosed, shown, ChallengeConfig.Source(shown.id), this)
        scope.launch {
            flow { runPipeline(this, config) }.collect {
                // an approved login closes the sheet
                current.value = if ((it.state as? ChallengeStatus)?.phase == ChallengeOutcome.Success) null else it
            }
        }
    }

    /** Approves challenge [id]. */
    suspend fun attempt(id: String) = send(id, "approve")

    /** Rejects challenge [id]. */
    suspend fun attemptAlternative(id: String) = send(id, "reject")

    /** The server's answer to the request [path] on challenge [id]: an outcome or an error. */
    private suspend fun send(id: String, path: String): ChallengeResult = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(ApiUrls.baseUrl + "/2fa/challenges/" + id + "/" + path)
                .post(ByteArray(0).toRequestBody()).build()
            client.newCall(request).await().use { response ->
                when {
                    response.isSuccessful -> ChallengeOutcome.Success
                    response.code == 409 -> ChallengeOutcome.AlreadyProcessed
                    response.code == 410 -> ChallengeOutcome.Expired
                    else -> RequestError(response.code)
                }
            }
        } catch (e: IOException) {
            ConnectionError(e)
        } catch (e: RuntimeException) {
            UnknownError(e)
        }
    }

    /** Closes the sheet; the challenge is not shown again. */
    private fun close(id: String) {
        closed += id
        current.value = null
        sheetClosed.complete(Unit)
    }

    private companion object {
        val POLL_INTERVAL = 2.seconds
    }
}
