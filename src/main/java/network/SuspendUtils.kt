package network

import app.api.response.CallbackAdapter
import app.http.CloseHandler
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** OkHttp calls for coroutines. */
object SuspendUtils {
    /** Runs [call] on OkHttp's dispatcher and resumes with its response; cancelling the coroutine cancels the call. */
    suspend fun await(call: Call): Response = suspendCancellableCoroutine { cont ->
        call.enqueue(CallbackAdapter(cont as Any as ke.l_2, 0) as Any as Callback)
        cont.invokeOnCancellation(CloseHandler(call as Any as mf.n_2, 0) as Any as (Throwable?) -> Unit)
    }

    /** The text of the response body, or null when it can't be read; the response is closed. */
    fun readBody(response: Response): String? =
        try {
            response.use { it.body.string() }
        } catch (e: IOException) {
            null
        }
}
