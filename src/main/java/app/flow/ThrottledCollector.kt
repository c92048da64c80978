/*
 * Holds each value until `interval` has passed since the shared clock was last reset, then
 * forwards it to `flow`. It resets the clock after every second value.
 */
package app.flow

import android.os.SystemClock

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

import me.u_2

class ThrottledCollector(val clock: Ref.LongRef, val interval: Duration, val flow: u_2, val counter: Ref.IntRef) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Example: with interval 100 ms and 30 ms elapsed, the delay is 70 ms; with 150 ms
        // elapsed, it is 0.
        val nanos = SystemClock.elapsedRealtimeNanos() - clock.element
        val elapsed = nanos.toDuration(DurationUnit.NANOSECONDS)
        // Wait out whatever is left of the interval since the clock was last reset
        val remainingDuration = interval - minOf(elapsed, interval)
        delay(remainingDuration)
        with(FlowUtils) { flow.awaitCompletion(value) }
        // Two values share each clock window before the clock and counter reset.
        val lambda = counter
        lambda.element++
        if (lambda.element >= 2) {
            clock.element = SystemClock.elapsedRealtimeNanos()
            counter.element = 0
        }
    }
}
