package unnamed;

public final class IndexedIterators {

    private IndexedIterators() {
    }

    public static class IndexedIntIterator extends PrimitiveIterators.IntIterator {
        private final PrimitiveIterators.IntIterator delegate;
        private final int step;
        private int index;

        public IndexedIntIterator(PrimitiveIterators.IntIterator delegate) {
            this(0, 1, delegate);
        }

        public IndexedIntIterator(int index, int step, PrimitiveIterators.IntIterator delegate) {
            this.delegate = delegate;
            this.step = step;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public int nextInt() {
            int result = delegate.next();
            index += step;
            return result;
        }
    }

    public static class IndexedLongIterator extends PrimitiveIterators.LongIterator {

        private final PrimitiveIterators.LongIterator delegate;
        private final int step;
        private int index;

        public IndexedLongIterator(PrimitiveIterators.LongIterator delegate) {
            this(0, 1, delegate);
        }

        public IndexedLongIterator(int index, int step, PrimitiveIterators.LongIterator delegate) {
            this.delegate = delegate;
            this.step = step;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public long nextLong() {
            long result = delegate.next();
            index += step;
            return result;
        }
    }

    public static class IndexedDoubleIterator extends PrimitiveIterators.DoubleIterator {

        private final PrimitiveIterators.DoubleIterator delegate;
        private final int step;
        private int index;

        public IndexedDoubleIterator(PrimitiveIterators.DoubleIterator delegate) {
            this(0, 1, delegate);
        }

        public IndexedDoubleIterator(int index, int step, PrimitiveIterators.DoubleIterator delegate) {
            this.delegate = delegate;
            this.step = step;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public double nextDouble() {
            double result = delegate.next();
            index += step;
            return result;
        }
    }
}
