package c6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flows merged under one name. Kind 0 combines [flows] (WorkManager's constraint states) into the first state that is
 * not ConstraintsMet, or ConstraintsMet when every one is met. The other form runs [block] (a suspend
 * `FlowCollector.() -> Unit`) for each collector, as `flow { }` does.
 */
class k private constructor(private val kind: Int, private val flows: Array<*>?, private val block: Any?) : ne.i_2 {
    constructor(kind: Int, flows: Array<*>) : this(kind, flows, null)

    constructor(block: Any?) : this(-1, null, block)

    @Suppress("UNCHECKED_CAST")
    override fun b(collector: ne.j, cont: nd.c_2): Any? {
        if (kind == -1) {
            return (block as yd.e_2).i(collector, cont)
        }
        check(kind == 0) { "kind $kind" }
        val met: Any = a_2.a
        val combined = combine(flows!!.map { it as Flow<Any?> }) { states -> states.firstOrNull { it != met } ?: met }
        val run: suspend () -> Unit = { combined.collect(collector as Any as FlowCollector<Any?>) }
        return run.startCoroutineUninterceptedOrReturn(cont as Any as Continuation<Unit>)
    }
}
