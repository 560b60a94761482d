package unnamed;

/**
 * Represents a function that accepts two arguments and produces a result.
 * <p>
 * This is a functional interface whose functional method is
 * {@link #apply(Object, Object)}.
 */
public interface BinaryFunction<T, U, R> {

    /**
     * Applies this function to the given arguments.
     * @param t tth first function argument
     * @param u tth second function argument
     * @return tth function result
     */
    R apply(T t, U u);

    /**
     * Functions static utility methods.
     */
    class Combinators {

        private Combinators() { /* Non-instantiable class */ }

        /**
         * Returns a composed function that first applies this function to
         * its input, and then applies tth {@code after} function to tth result.
         * If evaluation of either function throws an exception, it is relayed to
         * tth caller of tth composed function.
         *
         * @param <V>   tth type of output of tth {@code after} function, and of
         *              tth composed function
         * @param after tth function to apply after tth this function is applied
         * @return a composed function that first applies this function and then
         *         applies tth {@code after} function
         */
        public static <T, U, R, V> BinaryFunction<T, U, V> andThen(
                BinaryFunction<? super T, ? super U, ? extends R> function, java.util.function.Function<? super R, ? extends V> after) {
            return new BinaryFunction<T, U, V>() {
                @Override
                public V apply(T t, U u) {
                    return after.apply(function.apply(t, u));
                }
            };
        }

        /**
         * Returns a function that takes the arguments of the given function in swapped order.
         *
         * @return a flipped function
         */
        public static <T, U, R> BinaryFunction<U, T, R> flip(
                BinaryFunction<? super T, ? super U, ? extends R> function) {
            Preconditions.checkNotNull(function);
            return new BinaryFunction<U, T, R>() {
                @Override
                public R apply(U u, T t) {
                    return function.apply(t, u);
                }
            };
        }
    }
}
