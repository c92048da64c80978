package d5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Flow collectors merged under one name, chosen by [kind]. Kind 4 cancels the job started for the previous value
 * (kept in [first], an ObjectRef) and starts [third] (a suspend `(value) -> Unit`) for the new one in [second] (a
 * CoroutineScope). Kind 5 writes each value into [third] (a MutableState).
 */
class k(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : ne.j {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, cont: nd.c_2): Any? {
        when (kind) {
            4 -> {
                val previous = first as zd.v_2
                (previous.i as Job?)?.cancel(null)
                val action = third as suspend (Any?) -> Any?
                previous.i = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { action(value) }
            }
            5 -> (third as MutableState<Any?>).value = value
            else -> throw IllegalStateException("kind $kind")
        }
        return kotlin.Unit
    }
}
