package binding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/** The scope that produceState's producer runs in: [state] to write, and the effect's [coroutineContext]. */
private class ProducerScope<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

object ProduceStates {
    /** A producer scope writing [state] and running in [context]. */
    @JvmStatic
    fun scope(state: MutableState<Any?>, context: CoroutineContext): ProduceStateScope<Any?> = ProducerScope(state, context)
}
