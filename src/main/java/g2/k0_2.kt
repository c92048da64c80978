package g2

/**
 * Suspend blocks merged under one name, chosen by [kind]; [arity] is the block's parameter count, continuation
 * included. Kind 1 is a select clause's block that returns the element it received; kind 5 generates a shared device id.
 */
class k0_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: nd.c_2?,
    private val kind: Int,
) : yd.e_2 {
    override fun i(element: Any?, cont: Any?): Any? {
        // Kind 5 makes a new shared device id.
        if (kind == 5) return app.credentials.LoginUserCredentials.generate()
        check(kind == 1) { "kind $kind" }
        return element
    }
}
