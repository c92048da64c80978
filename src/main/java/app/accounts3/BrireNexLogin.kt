package app.accounts3

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.binding.withBoundService
import app.handlers.ReplyHandler
import app.messages.ReceivedMessage
import app.messaging.getPayload
import app.support.BindOptions
import app.accounts3.AccountsResult as AccountsState
import com.alsalio.euria.MainActivity as HostActivity
import com.alsalio.euria.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The login with the accounts of sibling apps: their login services (intent action `com.alsalio.brirenex.login`)
 * answer a message `what = 0` with the accounts they hold, a ProtoBuf list of [ExternalAccount] as the reply's payload
 * (a Bundle in its `obj`, under "").
 */
object BrireNexLogin {
    @Suppress("UNCHECKED_CAST")
    private val accountsSerializer = ListSerializer(ExternalAccount.Companion.serializer() as KSerializer<ExternalAccount>)

    /**
     * The accounts of the apps whose login [services] are, read from each at once; an account that several apps hold
     * comes once, with the tokens of all of them. A service that can't be bound gives none.
     */
    suspend fun readAccounts(context: Context, services: List<ResolveInfo>): List<ExternalAccount> = coroutineScope {
        services.map { async { readAccounts(context, it.serviceInfo.packageName) } }.awaitAll().flatten()
            .groupBy { it.id }.values
            .map { same -> ExternalAccount.copyWithTokens(same.first(), same.flatMapTo(LinkedHashSet()) { it.tokens }) }
    }

    /**
     * The accounts of one app; an app whose signing certificate is not pinned for it (the trust check of the device id's
     * exchange), a service that disconnects before it answers, or one that answers no list, gives none.
     */
    private suspend fun readAccounts(context: Context, packageName: String): List<ExternalAccount> {
        val replies = Channel<ReceivedMessage>(1)
        val intent = Intent("com.alsalio.brirenex.login").setPackage(packageName)
        return try {
            withBoundService(context, intent, BindOptions(false, packageName, null), { replies.close() },
                { MainApplication.deviceIdManager.certificateChecker.isTrusted(packageName) },
                Context.BIND_AUTO_CREATE) { service ->
                val request = Message.obtain(null, 0)
                request.replyTo = Messenger(ReplyHandler(replies))
                Messenger(service).send(request)
                val reply = replies.receiveCatching().getOrNull()?.message
                Result.success(reply?.let { getPayload(it) }?.let { ProtoBuf.decodeFromByteArray(accountsSerializer, it) }.orEmpty())
            }?.getOrNull().orEmpty()
        } catch (exception: IllegalStateException) {
            // The service gave no binder.
            emptyList()
        } catch (exception: RemoteException) {
            emptyList()
        } catch (exception: SerializationException) {
            // An answer that is not a list of accounts counts as none.
            emptyList()
        }
    }
}

/** An account with these tokens instead of its own. */
fun ExternalAccount.copy(tokens: Set<*>): ExternalAccount = ExternalAccount.copyWithTokens(this, LinkedHashSet(tokens))

/** The accounts of sibling apps as far as they are read: [isLoading] until the last one is. */
class AccountsListResult(val isLoading: Boolean, val accounts: List<ExternalAccount>)

/** Where the accounts of sibling apps are in being found: [Loading], then [Loaded] (or `AccountsEmptyState` for none). */
sealed interface AccountsStatus {
    object Loading : AccountsStatus

    object Loaded : AccountsStatus
}

/** The outcome of an account's check: the account with this app's token added, or why there is none. */
sealed class TokenState {
    class HasAccounts(val account: ExternalAccount) : TokenState()

    object NoAccount : TokenState()

    object ConnectionFailure : TokenState()
}

/** Why no token could be derived from an account's tokens. */
sealed class DerivedTokenError {
    object IntegrityError : DerivedTokenError()

    class HttpError(val response: okhttp3.Response) : DerivedTokenError() {
        override fun toString() = "HttpError(${response.code})"
    }

    object NetworkError : DerivedTokenError()

    class UnknownError(val exception: Throwable) : DerivedTokenError() {
        override fun toString() = "UnknownError($exception)"
    }
}

/** The kinds of the token manager's caches. */
enum class AccountCacheSettings { Default }

/** Loads an account of a sibling app by its id. */
interface AccountSource {
    suspend fun loadAccount(id: String): ExternalAccount
}

/** The states of the accounts that [manager] found: loading, then the accounts (or the empty state). */
internal suspend fun ProducerScope<AccountsState>.produceAccountsStates(manager: AccountTokenManager) {
    manager.sessionFlow.filterNotNull().collect { result ->
        val status = when {
            result.isLoading -> AccountsStatus.Loading
            result.accounts.isEmpty() -> AccountsEmptyState()
            else -> AccountsStatus.Loaded
        }
        send(AccountsState(status, result.accounts))
    }
}

/** Checks each account of [state] at once: derives this app's token from its tokens, checks it and adds it. */
internal suspend fun AccountTokenManager.handleAccountsState(state: AccountsState) = coroutineScope {
    state.accounts.forEach { launch { awaitAccountCheck(it) } }
}

/** The check of [account]: a token of this app derived from the account's tokens, checked and added to the account. */
internal suspend fun AccountTokenManager.createAccountCheck(account: ExternalAccount): TokenState =
    when (val outcome = tokenGenerator.deriveToken(account.tokens)) {
        is common.Outcome.Success -> addAccountToken(account, outcome.value)
        is common.Outcome.Failure ->
            if (outcome.error is DerivedTokenError.NetworkError) TokenState.ConnectionFailure else TokenState.NoAccount
    }

/** Checks the accounts found while the login with sibling apps' accounts is [isEnabled]; never returns. */
internal suspend fun CoroutineScope.launchLogin(manager: AccountTokenManager, activity: HostActivity, isEnabled: Boolean): Nothing {
    if (isEnabled) launch { manager.collectAccountsStates() }
    awaitCancellation()
}
