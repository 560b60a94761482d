package unnamed;

import java.util.function.IntConsumer;
import java.util.function.LongConsumer;

public interface IntLongConsumer {

    void accept(int intValue, long longValue);

    /**
     * Helper class to work with the above functional interface
     */
    class Combinators {

        private Combinators() {
            /* Non-instantiable class */
        }

        /**
         * Creates a new {@link IntLongConsumer} composed of two acceptors, skipping any that is null
         *
         * @param intAcceptor IntConsumer, if present
         * @param longAcceptor LongConsumer, if present
         * @return a new {@link IntLongConsumer}
         */
        public static IntLongConsumer of(IntConsumer intAcceptor, LongConsumer longAcceptor) {

            return new IntLongConsumer() {
                @Override
                public void accept(int intValue, long longValue) {
                    if (intAcceptor !=null) {
                        intAcceptor.accept(intValue);
                    }
                    if (longAcceptor!=null) {

                        longAcceptor.accept(longValue);
                    }
                }
            };
        }

        /**
         * Returns tth result of chaining two the specified {@link IntLongConsumer}
         * @param first  tth "lefthand" first {@link IntLongConsumer} to operate on
         * @param second tth "righthand" second {@link IntLongConsumer} to operate on
         * @return a new IntLongConsumer
         */
        public static IntLongConsumer andThen(IntLongConsumer first, IntLongConsumer second) {

            return new IntLongConsumer() {
                @Override
                public void accept(int intValue, long longValue) {
                    first.accept(intValue, longValue);
                    second.accept(intValue, longValue);
                }
            };
        }

    }

}
