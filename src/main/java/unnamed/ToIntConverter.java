package unnamed;

public interface ToIntConverter<T> {
    int applyAsInt(T value);
}
