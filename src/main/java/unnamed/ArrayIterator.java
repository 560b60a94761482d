/*
 * Walks any Java array, primitive or object, through reflection and returns each element boxed as
 * an Object; removal is refused because an array cannot shrink.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Iterator lowest-common denominator for an array.
 *
 */
public class ArrayIterator implements Iterator<Object> {
	private int index = 0;
	private final Object array;

	public ArrayIterator(final Object array) {
		// A null argument fails here with a NullPointerException from getClass before the array
		// check runs.
		if (!array.getClass().isArray())
			throw new IllegalArgumentException("not an array");
		this.array = array;
	}

	@Override
	public boolean hasNext() {
		return index < Array.getLength(array);
	}

	@Override
	public Object next() {
		return Array.get(array, index++);
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("cannot remove items from an array");
	}
}
