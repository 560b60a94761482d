package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LazyIterator<T> implements Iterator<T> {

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        return computeNext();
    }

    abstract public T computeNext();

    @Override
    public void remove(){
        throw new UnsupportedOperationException("remove not supported");
    }

}
