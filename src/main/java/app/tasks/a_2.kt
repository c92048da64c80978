package app.tasks

import android.net.ConnectivityManager

/**
 * Small actions merged under one name, chosen by [kind]. Kind 2 unregisters a network callback ([third]) from
 * [second] (the ConnectivityManager), if [first] (a BooleanRef) says that its registration succeeded.
 */
class a_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : yd.a_2 {
    override fun n(): Any? {
        check(kind == 2) { "kind $kind" }
        if ((first as zd.r_2).i) {
            y5.u_2.e().a(c6.m_2.a, "NetworkRequestConstraintController unregister callback")
            (second as ConnectivityManager).unregisterNetworkCallback(third as Any as ConnectivityManager.NetworkCallback)
        }
        return kotlin.Unit
    }
}
