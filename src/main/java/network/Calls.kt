package network

import okhttp3.Call
import okhttp3.Response

/** Runs this call on OkHttp's dispatcher and resumes with its response ([SuspendUtils.await]). */
suspend fun Call.await(): Response = SuspendUtils.await(this)
