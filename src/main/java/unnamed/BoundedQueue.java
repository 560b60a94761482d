package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BoundedQueue<T> {
    private final int capacity;
    public ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public interface EvictionListener<T> {
        void onEvicted(T element);
    }

    public EvictionListener<T> listener;

    public final void add(T element) {
        items.add(element);
        if (items.size() > capacity) {
            T evicted = items.poll();
            EvictionListener<T> delegate = listener;
            if (delegate != null) {
                delegate.onEvicted(evicted);
            }
        }
    }
}
