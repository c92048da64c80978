package t9

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object c_2 {
    /**
     * Completes [deferred] (a CompletableDeferred) with [value], then waits until cancelled: a suspend call in the
     * Java shape that never returns normally.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(deferred: Any?, value: Boolean, cont: nd.c_2): Any? {
        (deferred as CompletableDeferred<Any?>).complete(value)
        val block: suspend () -> Nothing = { awaitCancellation() }
        return block.startCoroutineUninterceptedOrReturn(cont as Any as Continuation<Nothing>)
    }
}
