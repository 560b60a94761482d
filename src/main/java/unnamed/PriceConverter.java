package unnamed;

public interface PriceConverter<T> {
    double convert(T target);
}
