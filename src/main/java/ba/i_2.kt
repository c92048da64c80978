package ba

/** Small actions merged under one name, chosen by [kind]. Kind 5 runs [action] (a Function0): a flow's close handler. */
class i_2(private val kind: Int, private val action: Any?) : yd.a_2 {
    override fun n(): Any? {
        check(kind == 5) { "kind $kind" }
        (action as yd.a_2).n()
        return kotlin.Unit
    }
}
