/*
 * Lets callers of d suspend until the value last given to setTimeout passes the b3.a_2.k check,
 * then builds a z6.h_2 from that same value. measureFrame stores each measurement's time through
 * setTimeout before measuring the source, so a measure pass is what releases waiting callers.
 */
package app.compose.stream

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageStreamLoader : z6.i_2, f1.k {
    var timeoutMillis: Long = 0L
    var pendingRequests: ArrayList<Continuation<Unit>> = ArrayList()

    override suspend fun d(): z6.h_2 {
        // Waits until setTimeout receives a value for which b3.a_2.k is false
        if (b3.a_2.k(timeoutMillis)) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    pendingRequests.add(it)
                }
            } finally {
                pendingRequests.remove(continuation)
            }
        }
        val time = timeoutMillis
        val undefined: z6.c_2 = z6.b_2.a
        val minWidth = b3.a_2.h(time)
        // Int.MAX_VALUE from b3.a_2.h selects the shared z6.b_2.a; any other number goes through
        // tc.h_2.b and is wrapped in z6.a_2. The height below follows the same rule.
        val width: z6.c_2 = if (minWidth != Int.MAX_VALUE) {
            tc.h_2.b(minWidth)
            z6.a_2(minWidth)
        } else {
            undefined
        }
        val minHeight = b3.a_2.g(time)
        val height: z6.c_2 = if (minHeight != Int.MAX_VALUE) {
            tc.h_2.b(minHeight)
            z6.a_2(minHeight)
        } else {
            undefined
        }
        val result = z6.h_2(width, height)
        return result
    }

    override fun measureFrame(
        scope: d2.b1_2,
        source: d2.y0_2,
        time: Long,
    ): d2.a1_2 {
        setTimeout(time)
        val placeable = source.d(time)
        val width = placeable.i
        val height = placeable.j
        return scope.c0(
            width,
            height,
            kd.r_2.i,
            b0.l_2(placeable, 7),
        )
    }

    fun setTimeout(time: Long) {
        timeoutMillis = time
        if (b3.a_2.k(time).not()) {
            val requests = pendingRequests.takeIf { it.isNotEmpty() } ?: return
            // A fresh list is swapped in before resuming, so the old list is not modified while it
            // is iterated. A waiter's finally-block removal then touches only the new list.
            pendingRequests = ArrayList()
            requests.forEach { it.resume(Unit) }
        }
    }
}
