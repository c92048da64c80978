package kc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

/** Watches the device's network connection and reports whether one is available. */
open class c_2 {
    /** Held by NetworkCallbackTask while it changes the callback's networks and hands on the state they give. */
    val mutex = Mutex()

    /** Where NetworkCallbackTask works out that state. */
    val scope: CoroutineContext = Dispatchers.Default

    companion object {
        /**
         * Registers [callback] (a NetworkCallback) with [manager] for every network that reaches the internet (the task
         * keeps the list of those that are up; the default network's callback is not told when one is left), and sends
         * the current state (true when a network is active) through [send] (a suspend `(Boolean) -> Unit`). Without a
         * manager the state is false.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun d(monitor: c_2?, manager: ConnectivityManager?, callback: Any?, send: Any?, cont: nd.c_2): Any? {
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            manager?.registerNetworkCallback(request, callback as ConnectivityManager.NetworkCallback)
            val connected = manager?.activeNetwork != null
            return (send as yd.e_2).i(connected, cont)
        }
    }
}
