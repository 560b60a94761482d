package unnamed;

public interface IntervalProvider {
    long getInterval();
}
