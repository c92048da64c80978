package androidx.lifecycle

import android.net.ConnectivityManager

/**
 * Small actions merged under one name, chosen by [kind]. Kind 3 unregisters a constraint listener ([first]) from
 * WorkManager's shared network callback, and the callback itself from [second] (the ConnectivityManager) once no
 * listener is left. Kind 1 is the account sheet's "use another account": it closes the sheet (the state [second]) and
 * runs [first]. Kind 7 gives the composition stack trace of [second] (a remembered coroutine scope) from the error
 * context [first]. Kind 12 is a banner's `isHighlighted`: whether the banner ([second]) is highlighted, its flag in the
 * map [first].
 */
class v_2(private val kind: Int, private val first: Any?, private val second: Any?) : yd.a_2 {
    override fun n(): Any? {
        if (kind == 7) return binding.LibraryCopiesAccess.stackTraceForValue(first, second)
        if (kind == 12) return (first as Map<*, *>)[second] == true
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            (second as androidx.compose.runtime.MutableState<Boolean>).value = false
            return (first as () -> Any?)()
        }
        check(kind == 3) { "kind $kind" }
        synchronized(c6.h_2.b) {
            val requests = c6.h_2.c
            requests.remove(first)
            if (requests.isEmpty()) {
                y5.u_2.e().a(c6.m_2.a, "NetworkRequestConstraintController unregister shared callback")
                (second as ConnectivityManager).unregisterNetworkCallback(c6.h_2.a as Any as ConnectivityManager.NetworkCallback)
            }
        }
        return kotlin.Unit
    }
}
