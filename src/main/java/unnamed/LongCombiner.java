package unnamed;

public interface LongCombiner {

    long applyAsLong(long a, long b);

}
