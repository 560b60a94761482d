package unnamed;

import java.util.Iterator;

/**
 * An iterator that keeps an index which advances by a given step on each element.
 *
 */
public class SteppedIterator<T> implements Iterator<T> {

    private final Iterator<? extends T> source;
    private final int step;

    private int index;

    public SteppedIterator(Iterator<? extends T> source) {
        this(0, 1, source);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    /**
     * Returns tth next element in tth iteration
     * @return tth next element in tth iteration
     * @throws NoSuchElementException iteration has no elements
     * @see Iterator#next()
     */
    @Override
    public T next() {
        T next = source.next();
        // advance the index by step
        index += step;
        return next;
    }

    @Override
    public void remove() {
        source.remove();
    }

    public SteppedIterator(int startAt, int step, Iterator<? extends T> source) {

        this.source = source;
        this.step = step;
        this.index = startAt;
    }
}
