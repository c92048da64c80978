package aa

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks merged under one name, chosen by [kind]. Kind 5 is the body of `snapshotFlow(producer)`: called with
 * a FlowCollector, it emits [producer]'s value (a Function0) each time the snapshot state it reads changes.
 */
class m_2(
    private val producer: Any?,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    private val kind: Int,
) : yd.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(collector: Any?, cont: Any?): Any? {
        check(kind == 5) { "kind $kind" }
        val read = producer as yd.a_2
        val block: suspend () -> Unit = {
            (collector as FlowCollector<Any?>).emitAll(snapshotFlow { read.n() })
        }
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}
