package unnamed;

public interface LongConverter {

    long convert(int bitIndex, long bitsToConvert);

    class Factory {
        private Factory() {
        }

        public static LongConverter of(LongOperator longOperator) {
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
