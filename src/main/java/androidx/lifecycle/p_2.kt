package androidx.lifecycle

import kotlinx.coroutines.Job

/**
 * Suspend blocks merged under one name, chosen by [kind]. Kind 3 is the block of the select clause of the first of
 * [deferreds] to finish: it cancels all of them (the winner is complete already) and returns the winner's value.
 * Kind 5 (four arguments: a connection monitor's networks and the monitor) tells whether a network is available, that
 * is whether the list holds one.
 */
class p_2(
    private val deferreds: Any?,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    private val kind: Int,
) : yd.e_2 {
    constructor(value: Any?, @Suppress("UNUSED_PARAMETER") owner: Any?, completion: nd.c_2?, kind: Int) :
        this(value, completion, kind)

    override fun i(value: Any?, cont: Any?): Any? {
        if (kind == 5) return (deferreds as List<*>).isNotEmpty()
        check(kind == 3) { "kind $kind" }
        for (deferred in deferreds as Iterable<*>) {
            (deferred as Job).cancel(null)
        }
        return value
    }
}
