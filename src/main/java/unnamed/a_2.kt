package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/**
 * Small lambdas merged under one name, chosen by [kind]. Kind 3 takes a network constraint state: it cancels the
 * pending timeout [first] (a Job) and sends the state into [second] (the flow's SendChannel).
 */
class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : yd.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun k(state: Any?): Any? {
        check(kind == 3) { "kind $kind" }
        (first as Job).cancel(null)
        return (second as SendChannel<Any?>).trySend(state)
    }
}
