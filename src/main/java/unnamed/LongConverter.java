package unnamed;

import java.util.function.LongUnaryOperator;

public interface LongConverter {

    long convert(int bitIndex, long bitsToConvert);

    class Factory {
        private Factory() {
        }

        public static LongConverter of(LongUnaryOperator longOperator) {
            Preconditions.checkNotNull(longOperator);
            return new LongConverter() {
                @Override
                public long convert(int bitIndex, long bitsToConvert) {
                    return longOperator.applyAsLong(bitsToConvert);
                }
            };
        }
    }
}
