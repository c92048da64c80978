package t9

/** Suspend blocks merged under one name; with [arity] 1 it is a select clause's block that takes no value and returns Unit. */
class m_2(private val arity: Int, @Suppress("UNUSED_PARAMETER") completion: nd.c_2?) : yd.c_2 {
    override fun k(cont: Any?): Any? {
        check(arity == 1) { "arity $arity" }
        return kotlin.Unit
    }
}
