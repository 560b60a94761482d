package unnamed;

/**
 * Represents a supplier of {@code double}-valued results.
 */
public interface DoubleSupplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    double getAsDouble();

    /**
     * Wraps a throwing supplier so that a fallback value is returned when it throws.
     */
    class Fallback {
        private Fallback(){}

        public static DoubleSupplier of(ThrowingSupplier<Double, Throwable> supplier) {
            // Falls back to 0, so a throwing supplier cannot be told apart from one returning 0.
            return withFallback(supplier, 0);
        }

        public static DoubleSupplier withFallback(final ThrowingSupplier<Double, Throwable> supplier, final double fallback) {
            return new DoubleSupplier() {
                @Override
                public double getAsDouble() {
                    double result = 0;
                    try {
                        // Any Throwable, including Errors, is caught and replaced by the fallback
                        // value.
                        result = supplier.get();
                    } catch (Throwable throwable) {
                        return fallback;
                    }
                    return result;
                }
            };
        }
    }
}
