package app.network

import okhttp3.OkHttpClient

/**
 * The OkHttp client that API calls share, built on first use. A caller that needs its own interceptors builds on
 * `okHttpClient().newBuilder()`, which keeps the shared connection pool.
 */
class HttpClients private constructor() {
    private val client by lazy { OkHttpClient() }

    fun okHttpClient(): OkHttpClient = client

    companion object {
        @JvmField
        val shared = HttpClients()
    }
}
