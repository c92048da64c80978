package la

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel

/**
 * The network callback of a connection monitor: it keeps the available [networks] and sends into [scope] (the
 * flow's SendChannel) whether at least one is available.
 */
class e_2(private val scope: Any?, @Suppress("UNUSED_PARAMETER") monitor: Any?, private val networks: ArrayList<Any?>) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        update { networks.add(network) }
    }

    override fun onLost(network: Network) {
        update { networks.remove(network) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(change: () -> Unit) {
        val available = synchronized(networks) {
            change()
            networks.isNotEmpty()
        }
        (scope as SendChannel<Any?>).trySend(available)
    }
}
