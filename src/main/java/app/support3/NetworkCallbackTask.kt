/*
 * The five-argument constructor serves modes 0 and 1 with owner, callbacks, network and
 * connection. The three-argument one fixes mode 2 with scope, context and reporter. invoke runs a
 * fresh copy built by create, never the receiver. In modes 0 and 1 the copy edits the shared
 * callbacks list between owner.mutex's k and f calls, passes the list into a block run on
 * owner.scope, and hands the result to connection.
 */
package app.support3

import android.net.Network
import kc.c_2 as Plugin
import java.nio.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class NetworkCallbackTask {

    // 0 adds the network, 1 removes it, 2 pumps the channel into the writer
    private val mode: Int
    private lateinit var owner: Plugin
    private lateinit var callbacks: ArrayList<Any?>
    private var network: Network? = null
    private var connection: me.u_2? = null
    private var scope: yf.g_2? = null
    private lateinit var context: CoroutineContext
    private lateinit var reporter: io.sentry.android.core.d_2
    private var outputStream: Any? = null

    constructor(
        owner: Plugin,
        callbacks: ArrayList<Any?>,
        network: Network?,
        connection: me.u_2?,
        mode: Int,
    ) {
        this.mode = mode
        this.owner = owner
        this.callbacks = callbacks
        this.network = network
        this.connection = connection
    }

    constructor(
        scope: yf.g_2?,
        context: CoroutineContext,
        reporter: io.sentry.android.core.d_2,
    ) {
        this.mode = 2
        this.scope = scope
        this.context = context
        this.reporter = reporter
    }

    suspend operator fun invoke(value: Any?) {
        create(value).runSuspend()
    }

    /**
     * Only the fields the current mode set are copied. Reading owner or callbacks on a mode-2
     * instance, or context or reporter on a mode 0 or 1 instance, would throw because those
     * lateinit fields were never assigned.
     */
    fun create(value: Any?): NetworkCallbackTask = when (mode) {
        0, 1 -> NetworkCallbackTask(owner, callbacks, network, connection, mode)
        else -> NetworkCallbackTask(scope, context, reporter).also {
            it.outputStream = value
        }
    }

    private suspend fun runSuspend() {
        when (mode) {
            0, 1 -> {
                val mutex = owner.mutex as te.c_2
                val handles = callbacks
                val handle = network
                mutex.k()
                try {
                    when (mode) {
                        // The copy holds the same list object, so every holder sees the change.
                        // Removing an absent network leaves the list as it was, and adding one
                        // twice stores a duplicate.
                        0 -> handles += handle
                        1 -> handles -= handle
                    }
                    val result = withContext(owner.scope, androidx.lifecycle.p_2(handles, owner, null, 5) as Any as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    (connection as me.t_2).l.c(result)
                } finally {
                    // f(null) sits in finally so it runs even when the edit, the withContext block
                    // or the connection call throws or is cancelled.
                    mutex.f(null)
                }
            }
            else -> {
                val writer = outputStream as io.ktor.utils.io.p0_2
                (scope as java.io.Closeable?).use { channel ->
                    val status = Ref.IntRef()
                    while ((channel as Channel).isOpen && context.isActive && status.element >= 0) {
                        // left out until its write block is in the tree (README "Left out", NetworkCallbackTask mode 2)
                        // io.ktor.utils.io.p_2.p(writer.i, ea.a_2(status, channel, reporter, context, 1))
                        // writer.i.e()
                        throw UnsupportedOperationException("NetworkCallbackTask mode 2")
                    }
                }
            }
        }
    }
}
