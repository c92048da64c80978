package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Values made by [factory] in [scope], one for each key while it is held: [acquire] gives the key's value (made at the
 * first acquire) and [release] hands it back; once no holder is left, the value is dropped and its work cancelled.
 */
class KeyedCache<K, V>(private val scope: CoroutineScope, private val factory: suspend (K) -> V) {
    private val entries = HashMap<K, Pair<Deferred<V>, Int>>()

    fun acquire(key: K): Deferred<V> = synchronized(entries) {
        val (value, holders) = entries[key] ?: (scope.async { factory(key) } to 0)
        entries[key] = value to holders + 1
        value
    }

    fun release(key: K, value: Deferred<V>) {
        synchronized(entries) {
            val (held, holders) = entries[key]?.takeIf { it.first === value } ?: return
            if (holders > 1) {
                entries[key] = held to holders - 1
                return
            }
            entries.remove(key)
        }
        value.cancel()
    }
}

/** A [KeyedCache] of the values that [factory] makes in [scope]; [settings] names the cache's kind. */
fun <K, V> createKeyedCache(scope: CoroutineScope, settings: Any, factory: suspend (K) -> V) = KeyedCache(scope, factory)
