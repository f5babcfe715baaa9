/*
 * Gives Android's SparseBooleanArray collection-style helpers for lookup, iteration, merging and
 * conditional removal, built from its index-based keyAt, valueAt and indexOfKey calls.
 */
package sparse

import android.util.SparseBooleanArray
import kotlin.collections.BooleanIterator
import kotlin.collections.IntIterator

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.containsKey(key: Int) = indexOfKey(key) >= 0

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.hasKey(key: Int) = indexOfKey(key) >= 0

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.containsValue(value: Boolean) = indexOfValue(value) >= 0

inline fun SparseBooleanArray.forEach(action: (key: Int, value: Boolean) -> Unit) {
    // Walks by index, so keys arrive in ascending order; changing the array inside action shifts
    // later indexes.
    for (index in 0 until size()) {
        val key = keyAt(index)
        val value = valueAt(index)
        action(key, value)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.getOrDefault(key: Int, defaultValue: Boolean) = get(key, defaultValue)

/**
 * Unlike getOrDefault, the default is computed only when the key is absent.
 */
inline fun SparseBooleanArray.getOrElse(key: Int, defaultValue: () -> Boolean): Boolean {
    val index = indexOfKey(key)
    if (index >= 0) {
        return valueAt(index)
    } else {
        return defaultValue()
    }
}

inline val SparseBooleanArray.size: Int
    get() = size()

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.isEmpty(): Boolean = size() == 0

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.isNotEmpty(): Boolean = !isEmpty()

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.keyIterator(): IntIterator = object : IntIterator() {
    var index = 0

    override fun hasNext() = index < size()

    override fun nextInt() = keyAt(index++)
}

operator fun SparseBooleanArray.plus(other: SparseBooleanArray): SparseBooleanArray {
    // The size sum is only an initial capacity. Entries from other are put second and win on
    // shared keys: {1:true} + {1:false} gives {1:false}.
    val combined = SparseBooleanArray(size() + other.size())
    combined.putAll(this)
    combined.putAll(other)
    return combined
}

fun SparseBooleanArray.putAll(other: SparseBooleanArray) {
    for (index in 0 until other.size()) {
        val key = other.keyAt(index)
        val value = other.valueAt(index)
        put(key, value)
    }
}

/**
 * Deletes only when the stored value matches: for {3:true}, remove(3, false) returns false and
 * keeps the entry, and remove(3, true) deletes it.
 */
fun SparseBooleanArray.remove(key: Int, value: Boolean): Boolean {
    val index = indexOfKey(key)
    if (index < 0) {
        return false
    }
    if (value != valueAt(index)) {
        return false
    }
    delete(key)
    return true
}

operator fun SparseBooleanArray.set(key: Int, value: Boolean) = put(key, value)

@Suppress("NOTHING_TO_INLINE")
inline fun SparseBooleanArray.valueIterator(): BooleanIterator = object : BooleanIterator() {
    var index = 0

    override fun hasNext() = index < size()

    override fun nextBoolean() = valueAt(index++)
}
