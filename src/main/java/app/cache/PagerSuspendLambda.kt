/*
 * Runs one of five suspend bodies chosen by variant, each casting target to its own type and
 * passing index as a page. i never runs a body on the invoked object: q builds a fresh copy with
 * the same variant and target, and t runs on that copy. t is a resumable state machine in which
 * label 0 starts the body, label 1 finishes it after a resume, and any other label throws. Only
 * variant 2 takes its page from the invoked value.
 */
package app.cache

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and what [target] holds.
 */
class PagerSuspendLambda : pd.i_2, yd.e_2 {

    /**
     * Set to 1 just before the call that may suspend, so a later resume skips that call and only
     * finishes the body.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Cast in q and t to u0_2, f0.b_2, je.c_2, ta.r0_2 or y9.k for variants 0, 1, 2, 3 and any
     * other value respectively, so it must match the variant given to the constructor or the cast
     * fails.
     */
    @JvmField
    val target: Any?

    @JvmField
    var index: Int = 0

    constructor(target: Any?, index: Int, completion: nd.c_2, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.index = index
    }

    /**
     * Leaves index at 0; q sets it to the invoked page right after construction.
     */
    constructor(source: je.c_2, completion: nd.c_2) : super(2, completion) {
        this.variant = 2
        this.target = source
    }

    override fun i(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return (q(value as ke.b0_2, completion as nd.c_2) as PagerSuspendLambda).t(jd.b0_2.a)
            1 -> return (q(value as x.c1_2, completion as nd.c_2) as PagerSuspendLambda).t(jd.b0_2.a)
            2 -> {
                val page = (value as Number).toInt()
                val continuation = completion as nd.c_2
                return (q(page, continuation) as PagerSuspendLambda).t(jd.b0_2.a)
            }
            3 -> return (q(value as ke.b0_2, completion as nd.c_2) as PagerSuspendLambda).t(jd.b0_2.a)
            else -> return (q(value as ke.b0_2, completion as nd.c_2) as PagerSuspendLambda).t(jd.b0_2.a)
        }
    }

    /**
     * Only variant 2 reads value; the other variants ignore it and reuse this.index.
     */
    override fun q(value: Any?, completion: nd.c_2): nd.c_2 {
        when (variant) {
            0 -> return PagerSuspendLambda(target as u0_2, this.index, completion, 0)
            1 -> return PagerSuspendLambda(target as f0.b_2, this.index, completion, 1)
            2 -> {
                val lambda = PagerSuspendLambda(target as je.c_2, completion)
                lambda.index = (value as Number).toInt()
                return lambda
            }
            3 -> return PagerSuspendLambda(target as ta.r0_2, this.index, completion, 3)
            else -> return PagerSuspendLambda(target as y9.k, this.index, completion, 4)
        }
    }

    override fun t(result: Any?): Any? {
        var outcome = result
        val variant = this.variant
        var unit: Any? = jd.b0_2.a
        val target = this.target
        when (variant) {
            0 -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                } else {
                    a.a_2.O(outcome)
                    val handler = (target as u0_2).x_3
                    val page = this.index
                    this.label = 1
                    // Returns the suspended marker when e suspends; when e finishes at once, the
                    // body returns unit without any resume.
                    if (handler.e(page, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val pagerState = target as f0.b_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                } else {
                    a.a_2.O(outcome)
                    this.label = 1
                    // The scroll below runs only after pagerState.i completes, either directly or
                    // on the resume that arrives with label 1.
                    if (pagerState.i(this) == suspended) {
                        return suspended
                    }
                }
                // The page offset fraction must lie within [-0.5, 0.5].
                val fraction = 0.0
                if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
                    a0.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // Moves to the page that pagerState.k computes from index, with a zero offset and
                // true as the last argument.
                pagerState.t(pagerState.k(this.index), 0.0f, true)
                return unit
            }
            2 -> {
                val page = this.index
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                } else {
                    a.a_2.O(outcome)
                    aa.w_2.a
                    val source = target as je.c_2
                    this.label = 1
                    ke.p0_2.a
                    // Whatever K returns, the suspended marker or a final value, becomes the
                    // result; on resume the delivered result is returned unchanged.
                    outcome = ke.e0_2.K(re.d_2.k, aa.t_2(page, source, null), this)
                }
                return outcome
            }
            3 -> {
                val page = this.index
                val suspended: Any? = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                } else {
                    a.a_2.O(outcome)
                    val loader = (target as ta.r0_2).c
                    this.label = 1
                    outcome = loader.i(page, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // Reached both when loader.i returns without suspending and on resume, so outcome
                // is the response in either case; for page 2 the result is ta.z_2(response, 2).
                val response = outcome as hf.b0_2
                return ta.z_2(response, page)
            }
            else -> {
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                } else {
                    a.a_2.O(outcome)
                    val source = target as y9.k
                    val page = this.index
                    this.label = 1
                    // The result of b, suspended marker included, is returned as is, as in variant
                    // 2.
                    outcome = y9.k.b(source, page, this)
                }
                return outcome
            }
        }
    }
}
