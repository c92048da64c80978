package app.callbacks

import kotlinx.coroutines.CompletableDeferred

/** Kind 1: the retry of an error screen; it completes [host], which the pipeline waits for to send the answer again. */
class SuspendHost(private val kind: Int, private val host: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (host as CompletableDeferred<Unit>).complete(Unit)
    }
}
