/*
 * Runs i_2.a as a five-argument suspend lambda: invoke builds a fresh instance bound to the given
 * continuation, stores the second and third arguments and starts invokeSuspend. The label field
 * records progress, so a resume after suspension returns the delivered result instead of calling
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.codec

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import app.codec.i_2

class SuspendLambdaRunner(
    @JvmField val webView: List<*>,
    @JvmField val set: Set<*>,
    @JvmField val config: httpclient.PluginBuilder,
    completion: Continuation<Any?>?,
) : SuspendLambda(5, completion), Function5<kc.i_2, oc.c_2, Any?, ed.a_2, Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var tracer: oc.c_2? = null

    @JvmField
    var currency: Any? = null

    override fun invoke(p1: kc.i_2, p2: oc.c_2, p3: Any?, p4: ed.a_2, p5: Continuation<Any?>): Any? {
        // A new instance per call keeps each run's label and stored arguments apart from this one.
        val lambda = SuspendLambdaRunner(webView, set, config, p5)
        lambda.tracer = p2
        lambda.currency = p3
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val tracer = this.tracer
        val currency = this.currency

        when (label) {
            0 -> {
                result.getOrThrow()
                // Cleared before the call so the suspended instance holds no reference to them.
                this.tracer = null
                this.currency = null
                label = 1
                val converted = i_2.a(webView, set, config, tracer, currency, this)
                if (converted === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return converted
            }
            // Reached on resume after i_2.a suspended; getOrThrow yields its value or rethrows its
            // failure.
            1 -> {
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
