package unnamed;

public interface LongToDoubleConverter {
    double convert(long value);
}
