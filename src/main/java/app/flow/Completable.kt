/*
 * Wraps a `CompletableDeferred` with value-based equality, plus a static helper that completes a
 * deferred and then never returns.
 */
package app.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation

class Completable(val deferred: CompletableDeferred<Any?>) {
    companion object {
        // Completes the deferred, then suspends until cancelled
        @JvmStatic
        suspend fun complete(
            Completable: CompletableDeferred<Any?>,
            value: Any?,
        ): Nothing {
            Completable.complete(value)
            // This only ends by throwing on cancellation, which is why the return type is
            // `Nothing`.
            awaitCancellation()
        }
    }

     override
    fun hashCode(): Int {
        return deferred.hashCode()
    }

     override
    fun equals(other: Any?): Boolean {
        if (other is Completable) {
            return deferred == other.deferred
        }
        return false
    }

     override
    fun toString(): String {
        return "Completable(deferred=$deferred)"
    }
}
