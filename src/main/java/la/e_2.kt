package la

import android.net.ConnectivityManager
import android.net.Network
import app.support3.NetworkCallbackTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The network callback of a connection monitor: each network that comes or goes is added to or removed from
 * [networks] by NetworkCallbackTask (mode 0 or 1), launched in [scope] (the flow's ProducerScope), which then sends
 * into [scope] whether at least one is available.
 */
class e_2(private val scope: Any?, private val monitor: Any?, private val networks: ArrayList<Any?>) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = update(network, 0)

    override fun onLost(network: Network) = update(network, 1)

    private fun update(network: Network, mode: Int) {
        (scope as CoroutineScope).launch {
            NetworkCallbackTask(monitor as kc.c_2, networks, network, scope as me.u_2, mode)(null)
        }
    }
}
