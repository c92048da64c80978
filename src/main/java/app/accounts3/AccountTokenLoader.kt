/*
 * Builds a flow that, whenever the enabled flow turns true, loads every account id in parallel,
 * sends a loading snapshot after each load and then one final non-loading snapshot. A newer
 * enabled value cancels the round in progress through collectLatest, and a false value waits for
 * the next one.
 */
package app.accounts3

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

fun accountsListFlow(
    enabledFlow: Flow<Boolean>,
    accountIds: Set<String>,
    events: MutableSharedFlow<Unit>,
    accountSource: AccountSource,
): Flow<AccountsListResult> = channelFlow {
    enabledFlow.collectLatest { isEnabled ->
        if (!isEnabled) return@collectLatest

        coroutineScope {
            val accountsList = MutableStateFlow<List<ExternalAccount>>(emptyList())
            var isLoading = true
            // Started lazily by the first completed load, so no snapshot goes out before any
            // account is in the list; it forwards each events emission as a snapshot with
            // isLoading still true.
            val updatesJob = launch(start = CoroutineStart.LAZY) {
                events.collect { send(AccountsListResult(isLoading, accountsList.value)) }
            }
            val loadJobs = accountIds.map { accountId ->
                launch {
                    val account = accountSource.loadAccount(accountId)
                    accountsList.update { it + account }
                    updatesJob.start()
                    events.emit(Unit)
                }
            }
            loadJobs.joinAll()
            // Forwarding stops before the final snapshot is sent, so no loading snapshot can
            // follow it.
            updatesJob.cancelAndJoin()

            isLoading = false
            send(AccountsListResult(false, accountsList.value))
        }
    }
}
