package app.tasks

import android.webkit.WebView
import app.photo.PhotoUploader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// PhotoUploader's suspend functions in the shape the coroutine bodies of SuspendTask call them: the continuation is passed
// as the last argument, and the result is the value or COROUTINE_SUSPENDED.

/**
 * [PhotoUploader.evaluateAndDecode] for a view that may be null: without a view no script runs and [onResult] is not
 * called. [onResult] is a `suspend (String) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
internal fun PhotoUploader.i(view: WebView?, onResult: yd.e_2, cont: nd.c_2): Any? {
    val block: suspend () -> Unit = {
        if (view != null) {
            evaluateAndDecode(view, onResult as Any as suspend (String) -> Unit)
        }
    }
    return block.startCoroutineUninterceptedOrReturn(cont as Any as Continuation<Unit>)
}

/** [PhotoUploader.evaluateJavascript]: the script's result as the page returns it. */
@Suppress("UNCHECKED_CAST")
internal fun PhotoUploader.evaluateJavascript(view: WebView, script: String, cont: nd.c_2): Any? {
    val block: suspend () -> String? = { evaluateJavascript(view, script) }
    return block.startCoroutineUninterceptedOrReturn(cont as Any as Continuation<String?>)
}
