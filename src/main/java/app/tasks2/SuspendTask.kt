package app.tasks2

import android.os.IBinder
import android.webkit.WebView
import androidx.compose.foundation.MutatePriority
import app.accounts3.AccountTokenManager
// left out until their classes are written (README): the imports of kinds 7, 8 and 11 to 13 and the default kind
// import app.accounts3.AccountUpdate
import app.accounts3.ExternalAccount
// import app.accounts3.OperationRunner
// import app.common.Empty
// import app.operations.AccountOperationTask
import app.refresh.LoadResult
// import app.resolver.Resolver
// import app.results.Loaded
// import app.results.Wrapped
// import app.results.executeForResult
// import app.updates.AccountUpdateHandler
import app.photo.PhotoUploader as WebViewScriptRunner
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies selected by [kind]; [first] and [second] hold the values each body captured,
 * and [invoke] receives the body's argument.
 */
class SuspendTask(val first: Any?, val second: Any?, val kind: Int) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val focusState = (first as k1.t_2) as k1.u_2
                val mutex = second as o0.z2_2
                if (focusState.a()) {
                    mutex.show(MutatePriority.PreventUserInput)
                }
                // Release only once focus has been lost.
                if (mutex.b() && !focusState.a()) {
                    mutex.a()
                }
                Unit
            }
            1 -> {
                // A null WebView returns null without evaluating any script.
                val webView = first as WebView? ?: return null
                (second as WebViewScriptRunner).evaluateJavascript(webView, "getCurrentOrganizationId()") as String?
            }
            2 -> {
                // left out until t.g1_2 and u.q0_2 are identified (README)
                // (first as t.g1_2).c.c(l1.b_2(0L), second as u.q0_2)
                // Unit
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            3 -> {
                // left out until the block class b5.o_2 is written (README)
                // Child job of the caller's job, handed to the block run in the other context.
                // val childJob = ke.j1_2(coroutineContext.job)
                // withContext(
                //     ke.w1_2.j,
                //     b5.o_2(childJob, null, first as me.x_2, second) as suspend CoroutineScope.() -> Any?
                // )
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            4 -> {
                // left out until LoadResult has a load() (README)
                // val loadResult = second as LoadResult
                // Pair(loadResult, loadResult.load())
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            5 -> {
                val response = value as u6.r_2
                val code = response.a
                // Anything outside 2xx, except 304 Not Modified, is a failure.
                if ((200 > code || code >= 300) && code != 304) {
                    throw jd.f_2("HTTP " + response.a)
                }
                (second as suspend (u6.r_2) -> Any?)(response)
            }
            6 -> {
                // left out until u6.o_2.f is bound (README): NetworkFetcher's getMimeType, an instance method, called as a static
                // val fetcher = second as u6.o_2
                // val response = value as u6.r_2
                // A response without a body cannot be decoded, so it fails here.
                // val body = response.e ?: throw IllegalStateException("body == null")
                // val source = fetcher.b(body) as n6.q_2
                // p6.i_2(source, u6.o_2.f(fetcher.a_3, response.d.a()), n6.h_2.NETWORK)
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            7 -> {
                // left out until app.results.Loaded and app.common.Empty are written (README)
                // (first as suspend (Boolean?) -> Any?)((second as zd.r_2).i)
                // Loaded(Empty)
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            8 -> {
                // left out until app.results.Wrapped is written (README)
                // Wrapped((first as suspend (IBinder) -> Any?)(second as IBinder))
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            9 -> {
                (first as z.i_2).a(second as z.f_2)
                Unit
            }
            10 -> {
                (first as z.i_2).a(second as z.g_2)
                Unit
            }
            11 -> {
                // left out until AccountOperationTask and executeForResult are written (README)
                // executeForResult(AccountOperationTask(second as ExternalAccount, first as AccountTokenManager, null, 2))
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            12 -> {
                // left out until AccountUpdate, AccountTokenManager.updates and AccountUpdateHandler are written (README)
                // val update = value as AccountUpdate
                // val manager = second as AccountTokenManager
                // manager.updates.collectLatest(AccountUpdateHandler(manager, update, null, 1) as suspend (Any?) -> Unit)
                // collectLatest returns only if the flow completes, so reaching this line is
                // treated as an error; cancellation leaves through an exception instead, and each
                // new update cancels the handler still running for the previous one.
                // throw IllegalStateException("SharedFlow never completes, this call should never return.")
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            13 -> {
                // left out until app.resolver.Resolver is written (README)
                // (first as Resolver).request()
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            14 -> {
                // left out until the busy-yield lambda gb.f0_2 is written (README)
                // val job = (value as CoroutineScope).launch(block = gb.f0_2(2, null, 2) as suspend CoroutineScope.() -> Unit)
                // try {
                //     (second as me.l_2).j() as x.s0_2
                // } finally {
                    // Runs whether j() returns, throws or is cancelled, so the launched coroutine
                    // never outlives this call.
                //     job.cancel(null)
                // }
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
            15 -> {
                val scope = value as CoroutineScope
                val handler = second as x.y0_2
                try {
                    // Each pass reads one event and both thresholds afresh; the loop stops once
                    // the scope is no longer active.
                    while (scope.coroutineContext.isActive) {
                        val event = (handler.f as me.h_2).receive() as x.s0_2
                        val firstThreshold = (handler.e as b3.c_2).s(x.r0_2.a)
                        val secondThreshold = (handler.e as b3.c_2).s(x.r0_2.b)
                        handler.a(handler.b as x.y1_2, event, firstThreshold, secondThreshold)
                    }
                } finally {
                    // Cleared even when the loop ends by cancellation or an exception.
                    handler.g = null
                }
                Unit
            }
            16 -> {
                (first as x.y1_2).f(MutatePriority.UserInput, second as Function2<Any?, Any?, Any?>)
                Unit
            }
            17 -> {
                val fling = first as x.r_2
                // The sign is -1 when fling.b is true, otherwise 1.
                val sign = if (fling.b) -1.0f else 1.0f
                (second as x.r1_2).V.b(b3.p_2.f(fling.a, sign), false)
                Unit
            }
            18 -> {
                (first as kotlinx.coroutines.Job).join()
                (second as x.b1_2).d()
                Unit
            }
            else -> {
                // left out until app.accounts3.OperationRunner is written (README)
                // Waits up to 30 seconds; the result is discarded and null is returned.
                // OperationRunner.execute("getOrSyncDeviceId", second as String, 30.toDuration(DurationUnit.SECONDS))
                // null
                throw UnsupportedOperationException("SuspendTask kind $kind")
            }
        }
    }

    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /**
     * Always selects body 3, with the channel as first.
     */
    constructor(channel: me.x_2, second: Any?) : this(channel, second, 3)

    /**
     * Always selects body 5, with the block held in second.
     */
    constructor(block: suspend (u6.r_2) -> Any?) : this(null, block, 5)
}
