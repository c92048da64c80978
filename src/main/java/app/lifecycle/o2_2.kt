package app.lifecycle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks merged under one name, chosen by [kind]. Kinds 0 and 1 are collectAsState's body in another
 * context: [flow] is collected and each value becomes the value of [state] (the produceState scope).
 */
class o2_2(
    private val flow: Any?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    private val kind: Int,
) : yd.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(scope: Any?, cont: Any?): Any? {
        check(kind == 0 || kind == 1) { "kind $kind" }
        val target = state as MutableState<Any?>
        val block: suspend () -> Unit = { (flow as Flow<Any?>).collect { target.value = it } }
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}
