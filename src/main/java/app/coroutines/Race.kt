package app.coroutines

import app.tasks.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [blocks] (suspend lambdas of a [CoroutineScope], as the compiled lambda classes are) together in a new scope
 * ([SuspendTask] kind 9): the first to end gives the result, and the others are cancelled.
 */
suspend fun race(blocks: Array<out Any>): Any? {
    val lambdas = Array<Function2<*, *, *>>(blocks.size) { blocks[it] as Function2<*, *, *> }
    @Suppress("UNCHECKED_CAST")
    return coroutineScope(SuspendTask(lambdas, null, 9) as Any as suspend CoroutineScope.() -> Any?)
}
