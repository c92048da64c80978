package t

/** Small producers merged under one name, chosen by [kind]. Kind 0 returns what [source] (a Function0) gives. */
class w_2(private val kind: Int, private val source: Any?) : yd.a_2 {
    override fun n(): Any? {
        check(kind == 0) { "kind $kind" }
        return (source as Function0<*>).invoke()
    }
}
