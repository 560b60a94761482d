package unnamed

/**
 * Presents the keys of a map as a [Set].
 */
public class MapKeySet<E>(
        /**
         * Back-reference to the map, which this key set belongs to.
         */
        private val backing: ex0<E, *>
) : AbstractMutableSet<E>(), Set<E>
{

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override val size: Int get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override operator fun contains(element: E) = backing.containsKey(element)

    override fun isEmpty() = backing.isEmpty()

    override operator fun iterator() = backing.n()

    override fun remove(element: E): Boolean = backing.u(element) >= 0

    override fun removeAll(elements: Collection<E>): Boolean = backing.qiufen().let { super.removeAll(elements) }

    override fun retainAll(elements: Collection<E>): Boolean = backing.qiufen().let { super.retainAll(elements) }
}
