package a7

import android.content.Context
import android.net.ConnectivityManager
import app.context.AppContext

/** The close action of a connection monitor's flow: unregisters [callback] (its NetworkCallback). */
class e_2(@Suppress("UNUSED_PARAMETER") monitor: Any?, private val callback: Any?) : yd.a_2 {
    override fun n(): Any? {
        val manager = AppContext.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        manager?.unregisterNetworkCallback(callback as ConnectivityManager.NetworkCallback)
        return kotlin.Unit
    }
}
