package app.collect

import ke.e0_2
import me.l_2
import app.flow.d_2
import app.flow.f_2

object StringCollectAction : d_2<String, l_2> {

    /**
     * This never emits to output. The collector stays suspended until its coroutine is cancelled.
     */
    override suspend fun a(source: f_2, value: String, output: l_2): Any? = suspendForever()

    // Never returns normally; it only ends when the calling coroutine is cancelled.
    suspend fun suspendForever(): Nothing {
        e0_2.h()
    }
}
