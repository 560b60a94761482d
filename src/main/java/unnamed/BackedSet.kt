@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.collections.builders.MapBuilder as BackingEntryMap

class BackedSet<out E>(
    private val backing: BackingEntryMap<@UnsafeVariance E, *>
) : AbstractMutableSet<@UnsafeVariance E>() {

    override val size: Int get() = backing.size

    override fun add(element: @UnsafeVariance E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<@UnsafeVariance E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() { backing.clear() }

    override fun contains(element: @UnsafeVariance E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun remove(element: @UnsafeVariance E): Boolean = backing.removeKey(element)

    override fun removeAll(elements: Collection<@UnsafeVariance E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<@UnsafeVariance E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    fun build(): Set<E> {
        backing.build()
        return this
    }

    constructor() : this(BackingEntryMap<E, Nothing>())

    constructor(initialCapacity: Int) : this(BackingEntryMap<E, Nothing>(initialCapacity))
}
