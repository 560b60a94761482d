package unnamed;

import java.util.Iterator;

import org.hamcrest.SelfDescribing;
import org.hamcrest.internal.SelfDescribingValue;

public class WrappingIterator<T> implements Iterator<SelfDescribing> {

    private Iterator<T> iterator;

    public WrappingIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public SelfDescribing next() {
        return new SelfDescribingValue<T>(iterator.next());
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
