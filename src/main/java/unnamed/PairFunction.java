/*
 * Maps a pair of int indices to a result. Factory.of adapts a one-index IntFunction by ignoring
 * thisIndex, so of(f).apply(3, 7) returns f.apply(7).
 */
package unnamed;

import java.util.function.IntFunction;

public interface PairFunction<R> {
    R apply(int thisIndex, int otherIndex);

    public static class Factory {
        private Factory() {
        }
        public static <R> PairFunction<R> of(final IntFunction<? extends R> function) {
            Preconditions.checkNotNull(function);
            return new PairFunction<R>() {
                @Override
                public R apply(int thisIndex, int otherIndex) {
                    return function.apply(otherIndex);
                }
            };
        }
    }
}
