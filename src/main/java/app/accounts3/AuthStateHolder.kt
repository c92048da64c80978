package app.accounts3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import session.SessionState

/**
 * The state of the login with the accounts of sibling apps, in the scope of its view model.
 */
class AuthStateHolder(val scope: CoroutineScope) {
    /** Each list of sibling-app accounts found; the newest one waits for the next reader. */
    val accounts = Channel<List<ExternalAccount>>(Channel.CONFLATED)

    /** The sign-in tokens derived from [accounts], one per account that succeeded. */
    suspend fun resolve(accounts: List<ExternalAccount>): DerivedTokensResult =
        throw UnsupportedOperationException("Deriving tokens from sibling-app accounts is not built yet")

    /** Hands the accounts of [state] to the reader of [accounts] and stays active until cancelled. */
    suspend fun updateSession(state: SessionState, isReAuthentication: Boolean): Nothing {
        accounts.send(state.accounts)
        awaitCancellation()
    }
}
