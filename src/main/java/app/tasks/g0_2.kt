package app.tasks

import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Function references merged under one name, chosen by [kind]; [arity], [owner], [name], [signature] and the flags
 * describe the referenced function. Kind 5 is `receiver::send` of a SendChannel: `suspend (element) -> Unit`.
 */
class g0_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") extra: Int,
    private val kind: Int,
) : yd.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(element: Any?, cont: Any?): Any? {
        check(kind == 5) { "kind $kind" }
        val block: suspend () -> Unit = { (receiver as SendChannel<Any?>).send(element) }
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}
