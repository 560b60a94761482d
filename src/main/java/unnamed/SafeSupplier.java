/*
 * Wraps a supplier that may throw into one that never throws, returning a fixed default instead.
 */
package unnamed;

public interface SafeSupplier<T> {

    T get();

    public static class Suppliers {

        private Suppliers() {

        }

        public static <T> SafeSupplier<T> of(final ThrowingSupplier<? extends T,Throwable> supplier) {
            return ofDefault(supplier,null);
        }

        public static <T> SafeSupplier<T> ofDefault(final ThrowingSupplier<? extends T,Throwable> supplier,final T defaultValue) {
            return new SafeSupplier<T>() {
                @Override
                public T get() {
                    // res starts at the default, so any Throwable, Errors included, leaves the
                    // default as the result; of uses null as that default.
                    T res = defaultValue;
                    try {
                        res = supplier.get();
                    } catch (Throwable e) {
                        // any failure falls back to the default value
                    }
                    return res;
                }
            };
        }
    }
}
