/*
 * Flow and coroutine helpers. `combine` shares one new deferred between two blocks run by
 * `ConcurrentUtils.runAll`. `firstValue` collects into a slot primed with a sentinel, and
 * `awaitCompletion` sends a value through `e0_2`.
 */
package app.flow

import app.channel.ChannelValueBlock
import app.collect.Handler2Collector
import app.concurrent.ConcurrentUtils
import app.scope.ScopeContext
import app.sync.SyncCoroutine
import app.tasks.DeferredBlock
import app.tasks.DeferredFunctionBlock

import java.util.NoSuchElementException

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow

import ke.b0_2
import ke.e0_2

import me.x_2

object FlowUtils {
    // Marker meaning that no value has been collected yet
    @JvmField
    val noValue = Any()

    @JvmStatic
    suspend fun combine(
            function2: Function3<Any?, Any?, Any?, Any?>): Any? {
        val value2 = CompletableDeferred<Any?>()
        // `DeferredBlock` gets the deferred with tag 2, while `DeferredFunctionBlock` gets both
        // `function2` and the deferred. The call returns whatever `runAll` yields.
        return ConcurrentUtils.runAll(arrayOf<Function2<Any?, Any?, Any?>>((DeferredBlock(value2, null, 2)), (DeferredFunctionBlock(function2, value2, null))))
    }

    @JvmStatic
    fun transformedFlow(coroutineScope: b0_2, aFlow: Handler2?, block: Function2<Any?, Any?, Any?>): FlowWrapper {
        return FlowWrapper(coroutineScope, aFlow, block)
    }

    @JvmStatic
    public suspend inline fun Flow<Any?>.firstValue(
                        action: oe.k): Any? {
        val NO_VALUE = Ref.ObjectRef<Any?>()
        // A private sentinel, not null, marks "nothing stored", so a collected null still counts
        // as a result.
        NO_VALUE.element = noValue
        ScopeContext(SyncCoroutine(action, Handler2Collector(NO_VALUE, null, 5), null, 8)).collectFrom(this)
        val result = NO_VALUE.element
        // The sentinel surviving collection means the collector never stored anything, even for a
        // flow that emitted.
        if (result === noValue) {
            throw NoSuchElementException("The flow ended without emitting a value of type B")
        }
        return result
    }

    @JvmStatic
    public suspend inline fun x_2.awaitCompletion(
                        value: Any?) {
        // `e0_2.n` runs on the current coroutine context only when `e0_2.k` returns null.
        if (e0_2.k(ChannelValueBlock(null, this, value)) == null) {
            e0_2.n(coroutineContext)
        }
    }
}
