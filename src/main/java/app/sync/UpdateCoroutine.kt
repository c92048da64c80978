package app.sync

import com.alsalio.core.crossapplogin.back.internal.deviceinfo.AbstractDeviceInfoUpdateWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlin.uuid.Uuid
// left out until the second function compiles (README): the imports of its scroll priority and animation state
// import app.flow2.o0_2
// import app.ui.animation.i2_2

fun AbstractDeviceInfoUpdateWorker.updateCoroutine(
	clientInfo: GetClientInfoResult,
	value: Long,
	handler: FHandler,
	data: Uuid,
): suspend CoroutineScope.() -> Any? = {
	runUpdate(clientInfo, value, handler, data)
}

// left out until ContentInViewNode's scrolling logic is bound (README): a copy of its launchAnimation body, which calls
// ScrollingLogic.scroll, a library suspend function, under an obfuscated name
// internal fun x.h_2.updateCoroutine(
// 	state: i2_2,
// 	settings: x.c_2,
// 	value: Long,
// ): suspend CoroutineScope.() -> Unit = {
// 	val requests = B
// 	var cancellation: CancellationException? = null
// 	val job = coroutineContext.job
// 	try {
// 		// True only while the call runs, because the finally block clears it on every exit.
// 		E = true
// 		x_3.f(o0_2.Default, x.g_2(state, this@updateCoroutine, settings, value, job, null))
// 		requests.b()
// 	} catch (e: CancellationException) {
// 		// Kept so the finally block can hand the cause to requests.a; rethrown so cancellation
// 		// still propagates.
// 		cancellation = e
// 		throw e
// 	} finally {
// 		// Pending requests are released with the cancellation cause, if any.
// 		E = false
// 		requests.a(cancellation)
// 		C = false
// 	}
// }
