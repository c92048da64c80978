/*
 * Runs one of two suspend bodies, picked by which constructor made the object: the host
 * constructor sets variant 0, which passes amount to the host's dispatcher, and the receiver
 * constructor sets variant 1, which waits amount in two parts and then resumes the receiver's
 * pending continuation. Each call to i has q build a fresh copy with the same amount and target
 * and runs t on it, and label records where that copy last suspended.
 */
package e3

import ke.e0_2

/**
 * Suspend lambda with two bodies selected by [variant]: variant 0 hands [amount] to the
 * host's dispatcher, variant 1 waits [amount] and then resumes the pending continuation.
 */
class TimedReportSuspend : pd.i_2, yd.e_2 {

    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val amount: Long

    @JvmField
    val target: Any?

    constructor(amount: Long, receiver: z1.z_2, completion: nd.c_2) : super(2, completion) {
        this.variant = 1
        this.amount = amount
        this.target = receiver
    }

    constructor(host: m_2, amount: Long, completion: nd.c_2) : super(2, completion) {
        this.variant = 0
        this.target = host
        this.amount = amount
    }

    override fun i(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val scope = value as ke.b0_2
        val continuation = completion as nd.c_2
        when (variant) {
            0 -> return (q(scope, continuation) as TimedReportSuspend).t(jd.b0_2.a)
            else -> return (q(scope, continuation) as TimedReportSuspend).t(jd.b0_2.a)
        }
    }

    override fun q(value: Any?, completion: nd.c_2): nd.c_2 {
        when (variant) {
            0 -> return TimedReportSuspend(this.target as m_2, this.amount, completion)
            else -> {
                val receiver = this.target as z1.z_2
                return TimedReportSuspend(this.amount, receiver, completion)
            }
        }
    }

    override fun t(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended: Any? = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val dispatcher = (target as m_2).i
                    this.label = 1
                    // When b does not suspend, no resume is pending and the body returns jd.b0_2.a
                    // at once.
                    if (dispatcher.b(this.amount, this) == suspended) {
                        return suspended
                    }
                }
                return jd.b0_2.a
            }
            else -> {
                val suspended: Any? = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                // For amount 100 the waits are 92 and then 8, so the continuation is resumed after
                // 100 in all.
                val amount = this.amount
                // Waits amount - 8 first, then the final 8 before resuming.
                if (state == 2) {
                    a.a_2.O(result)
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                    } else {
                        a.a_2.O(result)
                        this.label = 1
                        if (e0_2.l(amount - 8L, this) == suspended) {
                            return suspended
                        }
                    }
                    // Reached after the first wait either completes at once or resumes with label
                    // 1.
                    this.label = 2
                    if (e0_2.l(8L, this) == suspended) {
                        return suspended
                    }
                }
                val continuation = (target as z1.z_2).k
                // With no pending continuation in k, the waits still run but nothing is resumed.
                if (continuation != null) {
                    continuation.h(a.a_2.t(z1.j(amount)))
                }
                return jd.b0_2.a
            }
        }
    }
}
