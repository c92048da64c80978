package e3

import ke.e0_2
// left out until app.accounts3.h1_2's waits are given (README): the import of variant 1
// import app.accounts3.h1_2

/**
 * Suspend lambda with two bodies selected by [variant]: variant 0 dispatches [amount]
 * through the host's dispatcher, variant 1 waits before logging a connection attempt.
 */
class IpcWaitSuspend : pd.i_2, yd.e_2 {

    /**
     * 0 before the first run. Variant 0 uses 1 or 2 to record which dispatch call is pending, and
     * variant 1 uses 1 for the wait.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val target: Any?

    @JvmField
    var amount: Long = 0L

    constructor(flag: Boolean, host: m_2, amount: Long, completion: nd.c_2) : super(2, completion) {
        this.variant = 0
        this.flag = flag
        this.target = host
        this.amount = amount
    }

    // left out until app.accounts3.h1_2's waits are given (README): variant 1's constructor
    // /**
    //  * amount starts at 0 and is filled in by t with the chosen wait.
    //  */
    // constructor(flag: Boolean, name: String, completion: nd.c_2) : super(2, completion) {
    //     this.variant = 1
    //     this.flag = flag
    //     this.target = name
    // }

    override fun i(value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return (q(value as ke.b0_2, completion as nd.c_2) as IpcWaitSuspend).t(jd.b0_2.a)
            // left out until app.accounts3.h1_2's waits are given (README): variant 1
            // else -> {
            //     val connected = value as Boolean
            //     return (q(connected, completion as nd.c_2) as IpcWaitSuspend).t(jd.b0_2.a)
            // }
            else -> throw IllegalStateException("variant $variant")
        }
    }

    override fun q(value: Any?, completion: nd.c_2): nd.c_2 {
        when (variant) {
            0 -> {
                val host = this.target as m_2
                val amount = this.amount
                return IpcWaitSuspend(flag, host, amount, completion)
            }
            // left out until app.accounts3.h1_2's waits are given (README): variant 1
            // else -> {
            //     val name = this.target as String
            //     return IpcWaitSuspend(flag, name, completion)
            // }
            else -> throw IllegalStateException("variant $variant")
        }
    }

    override fun t(result: Any?): Any? {
        var outcome = result
        val variant = this.variant
        val unit: Any? = jd.b0_2.a
        val target = this.target
        val flag = this.flag
        when (variant) {
            0 -> {
                val host = target as m_2
                val suspended = od.a_2.COROUTINE_SUSPENDED
                val state = this.label
                if (state == 0) {
                    a.a_2.O(outcome)
                    // flag picks the argument order: false sends (0, amount) and true sends
                    // (amount, 0).
                    if (!flag) {
                        val dispatcher = host.i
                        val amount = this.amount
                        this.label = 1
                        outcome = dispatcher.a(0L, amount, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val dispatcher = host.i
                    val amount = this.amount
                    // Label 2 separates this call from the label 1 branch, although both end by
                    // returning Unit.
                    this.label = 2
                    outcome = dispatcher.a(amount, 0L, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                } else {
                    if (state == 1) {
                        a.a_2.O(outcome)
                        return unit
                    }
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(outcome)
                }
                return unit
            }
            // left out until app.accounts3.h1_2's waits are given (README): variant 1
            // else -> {
            //     val suspended = od.a_2.COROUTINE_SUSPENDED
            //     val state = this.label
            //     val waited: Long
            //     if (state != 0) {
            //         if (state != 1) {
            //             throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            //         }
            //         // The wait chosen before suspending is read back from amount, because locals
            //         // do not survive the resume.
            //         waited = this.amount
            //         a.a_2.O(outcome)
            //     } else {
            //         a.a_2.O(outcome)
            //         waited = if (flag) {
            //             h1_2.b
            //         } else {
            //             h1_2.c
            //         }
            //         // Stored so that the log after resume reports the same wait that was
            //         // requested.
            //         this.amount = waited
            //         this.label = 1
            //         if (e0_2.m(waited, this) == suspended) {
            //             return suspended
            //         }
            //     }
            //     // Logged once per run, after the wait finishes or returns without suspending.
            //     ra.c_2.f("IpcIssuesManager", "Waited " + ie.a_2.i(waited) + " for connection to " + (target as String), null)
            //     return unit
            // }
            else -> throw IllegalStateException("variant $variant")
        }
    }
}
