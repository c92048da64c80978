package app.network

import app.net.http.HttpClientDefaults
import app.support.ServiceFactory
import okhttp3.OkHttpClient

/**
 * The OkHttp client that API calls share: the app's defaults (HttpClientDefaults.clientLazy: default headers, Sentry's
 * interceptor), built on first use. A caller that needs its own interceptors builds on `okHttpClient().newBuilder()`,
 * which keeps the shared connection pool.
 */
class HttpClients private constructor() {
    private val client by lazy { HttpClientDefaults.clientLazy.value as OkHttpClient }

    fun okHttpClient(): OkHttpClient = client

    /** A client with the same defaults and the four two-minute timeouts of HttpClientDefaults.applyExtras (ServiceFactory kind 25), built on first use. */
    private val longTimeoutClient by lazy { ServiceFactory(25).invoke() as OkHttpClient }

    fun longTimeoutClient(): OkHttpClient = longTimeoutClient

    companion object {
        @JvmField
        val shared = HttpClients()
    }
}
