package app.accounts3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import session.SessionState

/**
 * The state of the login with the accounts of sibling apps, in the scope of its view model.
 */
class AuthStateHolder(val scope: CoroutineScope) {
    /** Each list of sibling-app accounts found, handed to the reader in turn. */
    val accounts = Channel<List<ExternalAccount>>()

    /** Derives this app's tokens from the accounts' tokens; made when sibling apps are first found. */
    val manager by lazy { AccountTokenManager(scope) }

    /** The sign-in tokens derived from [accounts], one per account that succeeded. */
    suspend fun resolve(accounts: List<ExternalAccount>): DerivedTokensResult = manager.deriveTokens(accounts)

    /** Hands the accounts of [state] to the reader of [accounts] and stays active until cancelled. */
    suspend fun updateSession(state: SessionState, isReAuthentication: Boolean): Nothing {
        accounts.send(state.accounts)
        awaitCancellation()
    }
}
