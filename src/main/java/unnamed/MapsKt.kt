@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Returns the value for the given [key] or the [defaultValue] if there is no entry for the key.
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun <K, V> Map<out K, V>.getOrDefault(key: K, defaultValue: V): V = (this as Map<K, V>).getOrDefault(key, defaultValue)

/**
 * Removes the entry with the specified key if its value is equal to the specified [value]
 * and returns `true`.
 * Returns `false` if the key is missing in this map, or the corresponding value is not equal to [value].
 */
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun <K, V> MutableMap<out K, out V>.remove(key: K, value: V): Boolean = (this as MutableMap<K, V>).remove(key, value)
