package unnamed;

public interface ToLongMapper<T> {
    long applyAsLong(T t);
}
