/*
 * Implements a suspend lambda as a label-driven state machine. create copies the Boolean argument
 * into a fresh instance, and i runs that instance's invokeSuspend straight away. A false flag
 * finishes at once.
 */
package app.coroutine

import app.ui2.CoroutineTask as k0_2
import jd.b0_2
import ke.e0_2
import ke.p0_2
import nd.c_2
import pd.i_2
import re.d_2
import yd.e_2
import od.a_2 as CoroutineSingletons

// When the flag is set, runs the nested task on the dispatcher from d_2.k and waits for it.
class BooleanSuspendLambda(arity: Int, completion: c_2?) : i_2(arity, completion), e_2 {
    var label: Int = 0
    var flag: Boolean = false

    override fun i(p1: Any?, p2: Any?): Any? =
        (create(p1 as Boolean, p2 as c_2?) as BooleanSuspendLambda).invokeSuspend(b0_2.a)

    override fun create(value: Any?, completion: c_2?): c_2 {
        val lambda = BooleanSuspendLambda(2, completion)
        lambda.flag = value as Boolean
        return lambda
    }

    /**
     * With label 0, label is set to 1 before the call that may suspend, so a later resume enters
     * branch 1 and only finishes. COROUTINE_SUSPENDED from that call is passed up unchanged; any
     * other result finishes with b0_2.a.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val flagValue = flag
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                a.a_2.O(value)
                if (!flagValue)
                    return b0_2.a
                this.flag = flagValue
                this.label = 1
                val dispatcher = p0_2.a
                val result = e0_2.K(d_2.k, k0_2(2, null, 2) as e_2, this)
                return if (result == suspended) suspended else b0_2.a
            }
            1 -> {
                a.a_2.O(value)
                return b0_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
