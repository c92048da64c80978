package u

/**
 * Small lambdas merged under one name, chosen by [kind]. Kind 9 is a bring-into-view request's cancellation handler:
 * it takes [second] (the request) out of [first] (the ContentInViewNode's request queue).
 */
class i1_2(private val kind: Int, private val first: Any?, private val second: Any?) : yd.c_2 {
    override fun k(cause: Any?): Any? {
        check(kind == 9) { "kind $kind" }
        binding.ContentInViewAccess.removeRequest(first, second)
        return kotlin.Unit
    }
}
