package app.lifecycle

import androidx.compose.runtime.MutableState

/**
 * Flow collectors merged under one name, chosen by [kind]. Kinds 0 and 2 are collectAsState's: each value becomes
 * the value of [state] (the produceState scope).
 */
class n2_2(private val state: Any?, private val kind: Int) : ne.j {
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, cont: nd.c_2): Any? {
        check(kind == 0 || kind == 2) { "kind $kind" }
        (state as MutableState<Any?>).value = value
        return kotlin.Unit
    }
}
