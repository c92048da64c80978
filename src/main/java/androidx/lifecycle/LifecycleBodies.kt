package androidx.lifecycle

import coil3.ImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The bodies of [w_2]'s library kinds, each a suspend call in the Java shape (continuation last). */
object LifecycleBodies {
    /**
     * Kind 4: WorkManager's network constraint timeout; after the controller's timeout with no network callback,
     * [value] (the flow's SendChannel) gets ConstraintsNotMet. [owner] is the NetworkRequestConstraintController.
     * Kind 18: [owner] (the RealImageLoader) executes [value] (the ImageRequest) as an `execute` request.
     * Kind 22: the connection monitor's companion job, which has nothing to do.
     * Kind 14: compose-ui's window recomposer keeps the duration scale [value] (a MotionDurationScaleImpl) at each
     * animation scale that the flow [owner] gives.
     * Kind 19 (app): each refresh signal of the view model [owner] reloads the page of [value] (the web view's state).
     * Kind 20 (app): each action signal of the view model [owner] runs [value] (the web screen's onReady).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(kind: Int, owner: Any?, value: Any?, cont: Any?): Any? {
        val block: suspend () -> Any? = when (kind) {
            4 -> {
                {
                    val controller = owner as androidx.work.impl.constraints.NetworkRequestConstraintController
                    val timeoutMs = binding.WorkAccess.timeoutMs(controller)
                    delay(timeoutMs)
                    y5.u_2.e().a(
                        c6.m_2.a,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost " +
                            "callback, sending `ConstraintsNotMet` after $timeoutMs ms",
                    )
                    (value as SendChannel<Any?>).trySend(c6.b_2(7))
                    kotlin.Unit
                }
            }
            18 -> {
                { execute(owner as ImageLoader, value as ImageRequest) }
            }
            22 -> {
                { kotlin.Unit }
            }
            14 -> {
                {
                    (owner as kotlinx.coroutines.flow.StateFlow<*>).collect { scale ->
                        binding.L0Access.scaleFactorState(value!!).floatValue = (scale as Number).toFloat()
                    }
                }
            }
            // the app's kinds that FeatureEnableCoroutine starts once the web page is ready: [owner] is the MainViewModel
            19 -> {
                {
                    val webViewState = value as androidx.compose.runtime.State<*>
                    for (signal in (owner as app.main.MainViewModel).refreshChannel) {
                        (webViewState.value as android.webkit.WebView?)?.reload()
                    }
                    kotlin.Unit
                }
            }
            20 -> {
                {
                    for (signal in (owner as app.main.MainViewModel).actionChannel) (value as () -> Unit)()
                    kotlin.Unit
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
    }

    /** RealImageLoader's private execute(request, type) with type 0, the one that `execute` uses. */
    private suspend fun execute(loader: ImageLoader, request: ImageRequest): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            val method = loader.javaClass.getDeclaredMethod(
                "execute", ImageRequest::class.java, Int::class.javaPrimitiveType, Continuation::class.java,
            )
            method.isAccessible = true
            method.invoke(loader, request, 0, cont)
        }
}
