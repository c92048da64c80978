package network

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** OkHttp calls for coroutines. */
object SuspendUtils {
    /** Runs [call] on OkHttp's dispatcher and resumes with its response; cancelling the coroutine cancels the call. */
    suspend fun await(call: Call): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                cont.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                if (!cont.isCancelled) cont.resumeWithException(e)
            }
        })
    }

    /** The text of the response body, or null when it can't be read; the response is closed. */
    fun readBody(response: Response): String? =
        try {
            response.use { it.body.string() }
        } catch (e: IOException) {
            null
        }
}
