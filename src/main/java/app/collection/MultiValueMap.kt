/*
 * Static helpers treat each value of a `MutableScatterMap` as either one element or a
 * `MutableObjectList` of elements. `removeLast` pops from the entry under the null key, and
 * `allValues` flattens every entry into one list. Equality, hashing and `toString` go through the
 * wrapped map.
 */
package app.collection

import java.util.NoSuchElementException

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList

class MultiValueMap(val map: MutableScatterMap<Any?, Any?>) {
    companion object {
        @JvmStatic
        fun removeLast(list: MutableScatterMap<Any?, Any?>): Any? {
            // A missing key or a null value returns null without touching the map.
            val value = list.get(null) ?: return null
            if (value is MutableObjectList<*>) {
                if (value.isEmpty()) {
                    throw NoSuchElementException("List is empty.")
                }
                // Traced cases: [a,b,c] returns c and keeps [a,b]; [a,b] returns b and stores a
                // bare; [a] returns a and removes the key.
                val elementAt = value.get(value.size - 1)
                value.removeAt(value.size - 1)
                if (value.isEmpty()) {
                    list.remove(null)
                }
                // A single remaining element is stored directly instead of in a list
                if (value.size == 1) {
                    list.put(null, value.first())
                }
                return elementAt
            } else {
                // A bare value is the only element, so the whole entry goes.
                list.remove(null)
                return value
            }
        }

        @JvmStatic
        fun allValues(list: MutableScatterMap<Any?, Any?>): ObjectList<Any?> {
            // An empty map gives the shared empty list, not a new one.
            if (list.isEmpty()) {
                return emptyObjectList()
            }
            val listOf = MutableObjectList<Any?>()
            // Elements come out in the map's iteration order, with each list's contents kept in
            // their own order.
            list.forEachValue { value ->
                if (value is MutableObjectList<*>) {
                    listOf.addAll(value as ObjectList<Any?>)
                } else {
                    listOf.add(value)
                }
            }
            return listOf
        }
    }

    override
    fun hashCode(): Int {
        return map.hashCode()
    }

    override
    fun equals(other: Any?): Boolean {
        if (other is MultiValueMap) {
            return map == other.map
        }
        return false
    }

    override
    fun toString(): String {
        return "MultiValueMap(map=$map)"
    }
}
