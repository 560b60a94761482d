package unnamed;

import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;

public interface IntDoubleListener {
    void accept(int index, double value);

    public static class Listeners {
        private Listeners() {}

        public static IntDoubleListener fromAcceptors(IntConsumer intAcceptor, DoubleConsumer doubleAcceptor) {
            return new IntDoubleListener() {
                @Override
                public void accept(int index, double value) {
                    if (null != intAcceptor) {
                        intAcceptor.accept(index);
                    }
                    if (null != doubleAcceptor) {
                        doubleAcceptor.accept(value);
                    }
                }
            };
        }

        public static IntDoubleListener chain(IntDoubleListener first, IntDoubleListener second) {
            return new IntDoubleListener() {
                @Override
                public void accept(int index, double value) {
                    first.accept(index, value);
                    second.accept(index, value);
                }
            };
        }
    }
}
