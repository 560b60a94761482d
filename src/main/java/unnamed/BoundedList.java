package unnamed;

import java.util.LinkedList;

public final class BoundedList<T> {
    public LinkedList<T> items = new LinkedList<T>();
    // Default maxsize, but can be varied
    public int maxSize = 20;
}
