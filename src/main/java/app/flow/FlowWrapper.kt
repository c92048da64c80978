package app.flow

import androidx.lifecycle.Lifecycle

/**
 * Flows that map each value of [flow], merged under one name, chosen by [kind]. Kind 1 maps a lifecycle state to
 * whether it is at least STARTED, that is whether the app is in the foreground.
 */
class FlowWrapper(private val flow: ne.i_2, private val kind: Int) : ne.i_2 {
    override fun b(collector: ne.j, cont: nd.c_2): Any? {
        check(kind == 1) { "kind $kind" }
        return flow.b(object : ne.j {
            override fun a(value: Any?, cont: nd.c_2): Any? =
                collector.a((value as Lifecycle.State).isAtLeast(Lifecycle.State.STARTED), cont)
        }, cont)
    }
}
