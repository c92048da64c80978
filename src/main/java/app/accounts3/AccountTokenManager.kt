/*
 * Manages the token state of external accounts. It checks bearer tokens with the API validator and
 * keeps per-account checks in a keyed cache. It exposes a conflated, eagerly started state flow of
 * account results, and derives one token per account, turning each failure into a message string
 * resource id. allFinished is cleared when derivation yields no token and a failure was not a
 * network error.
 */
package app.accounts3

import api.apiHost
import api.tokenValidator
import app.accounts3.AccountsResult as AccountsState
import com.alsalio.core.network.models.exceptions.NetworkException
import com.alsalio.euria.R
import common.Outcome
import common.createKeyedCache
import kotlinx.coroutines.CoroutineScope as AppScope
import config.userAgent
import brirenex.DerivedTokenGenerator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.stateIn
import app.logging.SentryLogger as AppLog
import network.readBodyOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import com.alsalio.euria.MainActivity as HostActivity
import java.util.concurrent.CancellationException

class AccountTokenManager(scope: AppScope) {

    val sessionFlow = MutableStateFlow<AccountsListResult?>(null)

    init {
        sessionFlow.asStateFlow().value?.accounts
    }

    val loader = MutableStateFlow(emptySet<String>())

    /**
     * Conflation keeps only the newest state when collectors lag; Eagerly starts the producer at
     * construction, showing Loading with no accounts until its first emission.
     */
    val resultsFlow: StateFlow<AccountsState> = channelFlow<AccountsState> { produceAccountsStates(this@AccountTokenManager) }
        .conflate()
        .stateIn(scope, SharingStarted.Eagerly, AccountsState(AccountsStatus.Loading, emptyList()))

    val tokenGenerator = DerivedTokenGenerator(scope, apiHost, userAgent)

    val accountChecks = createKeyedCache(scope, AccountCacheSettings.Default) { account: ExternalAccount ->
        createAccountCheck(account)
    }

    /**
     * Holds a builder, so each validation builds its own client and adds its own interceptor.
     */
    val client by lazy { OkHttpClient.Builder() }

    val allFinished = MutableStateFlow(true)

    /**
     * The release sits in finally, so the acquired check is released on success, failure or
     * cancellation alike.
     */
    internal suspend fun awaitAccountCheck(account: ExternalAccount): TokenState {
        val check = accountChecks.acquire(account)
        try {
            return check.await()
        } finally {
            accountChecks.release(account, check)
        }
    }

    /**
     * Returns HasAccounts with the token added only when the validator accepts a request made with
     * it. Network errors become ConnectionFailure, and any other error is logged and becomes
     * NoAccount.
     */
    internal suspend fun addAccountToken(externalAccount: ExternalAccount, token: String): TokenState {
        return try {
            val httpClient = client.build().newBuilder().addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }).build()
            if (tokenValidator.isValid(httpClient)) {
                // Set union skips a token the account already has and puts the new token first in
                // iteration order.
                val accountTokens = setOf(token) + externalAccount.tokens
                TokenState.HasAccounts(externalAccount.copy(tokens = accountTokens))
            } else {
                TokenState.NoAccount
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: NetworkException) {
            TokenState.ConnectionFailure
        } catch (exception: Throwable) {
            AppLog.error(TAG, "Failed to validate token", exception) {}
            TokenState.NoAccount
        }
    }

    /**
     * A StateFlow never completes, so only cancellation or an exception ends this call;
     * collectLatest drops handling of a state once a newer one arrives.
     */
    internal suspend fun collectAccountsStates(): Nothing {
        resultsFlow.collectLatest { state -> handleAccountsState(state) }
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    suspend fun awaitLogin(activity: HostActivity, isEnabled: Boolean): Nothing = coroutineScope {
        launchLogin(this@AccountTokenManager, activity, isEnabled)
    }

    /**
     * Each account yields either a token or a message id, so the two lists together match the
     * accounts in count. Example: one success, one network error and one integrity error give one
     * token and two ids, and allFinished is left alone because a token exists.
     */
    suspend fun deriveTokens(accounts: List<ExternalAccount>): DerivedTokensResult {
        val tokens = mutableListOf<String>()
        val errorMessageIds = mutableListOf<Int>()
        var hasNonNetworkError = false
        for (account in accounts) {
            when (val outcome = tokenGenerator.deriveToken(account.tokens)) {
                is Outcome.Success -> {
                    AppLog.info(TAG, "Succeeded to derive token for account: ${account.email}", null)
                    tokens.add(outcome.value)
                }
                is Outcome.Failure -> {
                    hasNonNetworkError = hasNonNetworkError || outcome.error !is DerivedTokenError.NetworkError
                    errorMessageIds.add(handleDeriveTokenError(account, outcome.error))
                }
            }
        }
        // Network-only failures leave allFinished unchanged, and this method never sets it to
        // true.
        if (hasNonNetworkError && tokens.isEmpty()) {
            allFinished.value = false
        }
        return DerivedTokensResult(tokens, errorMessageIds)
    }

    /**
     * Unknown errors and non-5xx HTTP errors are reported. Integrity errors, network errors and
     * 5xx responses are only logged at info level. Example: a 404 is reported, while a 503 is only
     * logged.
     */
    suspend fun handleDeriveTokenError(account: ExternalAccount, error: DerivedTokenError): Int {
        var shouldReport = false
        val messageId = when (error) {
            is DerivedTokenError.IntegrityError -> R.string.brireNexLoginIntegrityError
            is DerivedTokenError.HttpError -> {
                // 5xx responses are only logged, not reported
                shouldReport = error.response.code !in 500..599
                R.string.anErrorHasOccurred
            }
            is DerivedTokenError.NetworkError -> R.string.connectionError
            is DerivedTokenError.UnknownError -> {
                shouldReport = true
                R.string.anErrorHasOccurred
            }
        }

        // A failed read or a null body gives empty details instead of throwing during error
        // handling.
        val details = if (error is DerivedTokenError.HttpError) {
            runCatching { error.response.readBodyOrNull() ?: "" }.getOrDefault("")
        } else {
            ""
        }

        if (shouldReport) {
            // Only unknown errors carry an exception; a reported HTTP error passes null and relies
            // on the extras.
            AppLog.error(TAG, "Failed to derive token", (error as? DerivedTokenError.UnknownError)?.exception) { scope ->
                scope.setExtra("reason", error.toString())
                scope.setExtra("details", details)
            }
        } else {
            AppLog.info(TAG, "Failed to derive token for account ${account.email}, with reason: $error | Details: [$details]", null)
        }
        return messageId
    }

    companion object {
        private val TAG = BrireNexLogin::class.java.simpleName
    }
}
