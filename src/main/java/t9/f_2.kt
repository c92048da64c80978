package t9

import java.util.concurrent.locks.ReentrantLock

/**
 * A cache of values by key, shared by several holders of a key. [k_2] guards its maps; [a] releases a holder's use
 * of a key; [g] counts the holders of each key; [i] and [j] hold per-key bookkeeping and [h] the key's entry.
 */
class f_2(@JvmField val a: Release) {
    /** Releases [value], one holder's use of [key]: a suspend call in the Java shape (continuation last). */
    fun interface Release {
        fun a(cache: f_2, key: Any?, value: Any?, cont: nd.c_2): Any?
    }

    /** Holder counts: [d] counts one holder of a key off and returns how many others remain (-1: none). */
    class Counts {
        private val counts = HashMap<Any?, Int>()

        fun add(key: Any?) {
            counts[key] = (counts[key] ?: 0) + 1
        }

        fun d(key: Any?): Int {
            val left = (counts[key] ?: 0) - 1
            if (left <= 0) counts.remove(key) else counts[key] = left
            return left - 1
        }
    }

    /** Keys that wait for a value; [k] forgets one. */
    class Waiting {
        @JvmField
        val keys = HashSet<Any?>()

        fun k(key: Any?): Boolean = keys.remove(key)
    }

    /** Values by key; [j] forgets one. */
    class Values {
        @JvmField
        val values = HashMap<Any?, Any?>()

        fun j(key: Any?): Any? = values.remove(key)
    }

    /** Entries by key; [k] removes one and returns it. */
    class Entries {
        @JvmField
        val entries = HashMap<Any?, e_2>()

        fun k(key: Any?): e_2? = entries.remove(key)
    }

    @JvmField
    val k_2 = ReentrantLock()

    @JvmField
    val g = Counts()

    @JvmField
    val i = Waiting()

    @JvmField
    val j = Values()

    @JvmField
    val h = Entries()

    /** Drops the bookkeeping of keys that have no entry any more. */
    fun g() {
        i.keys.retainAll(h.entries.keys)
        j.values.keys.retainAll(h.entries.keys)
    }
}
