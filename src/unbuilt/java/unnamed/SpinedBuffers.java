/*
 * Provides append-only buffers of int, long and double values that grow without copying, by adding
 * new chunk arrays to a spine. Elements start in a single array, curBuffer; when it fills,
 * ensureWritable creates the spine, allocates the next chunk and moves curBuffer to it, while
 * chunkStarts records each chunk's first global index. count, get, copyInto and iteration turn a
 * global index into a chunk and an offset using curChunk, curSize and chunkStarts. The shared
 * logic lives in the abstract base; each subclass supplies array creation, element access, accept
 * and an iterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

final class SpinedBuffers {

    private SpinedBuffers() {

    }

    /**
     * The spine starts with room for 8 chunks and doubles when more are needed; MIN_LOG2_SIZE
     * gives the smallest chunk, 16 elements, and MAX_LOG2_SIZE caps later chunk growth at 2^30.
     */
    static final int INITIAL_CHUNK_COUNT = 8;
    static final int MIN_LOG2_SIZE = 4;
    static final int DEFAULT_CHUNK_SIZE = 1 << MIN_LOG2_SIZE;
    private static final int MAX_LOG2_SIZE = 30;

    static abstract class AbstractSpinedBuffer<E, T_ARRAY, T_CONSUMER> implements Iterable<E> {

        public abstract Iterator<E> iterator();

        protected abstract T_ARRAY newArray(int capacity);

        protected abstract T_ARRAY[] newChunkArray(int capacity);

        protected abstract int arrayLength(T_ARRAY array);

        /**
         * Log2 of the first chunk's size; chunkSize derives every later chunk size from it.
         */
        final int initialChunkLog;

        /**
         * curBuffer is the chunk being filled and curSize the number of elements in it; chunks and
         * chunkStarts stay null until the first chunk fills, so code must check curChunk before
         * touching them.
         */
        T_ARRAY curBuffer;

        T_ARRAY[] chunks;

        int curChunk;

        int curSize;

        long[] chunkStarts;

        AbstractSpinedBuffer() {
            this.initialChunkLog = MIN_LOG2_SIZE;
            this.curBuffer = newArray(DEFAULT_CHUNK_SIZE);
        }

        AbstractSpinedBuffer(int initialCapacity) {
            if (initialCapacity < 0)
                throw new IllegalArgumentException("Illegal Capacity: " +
                        initialCapacity);

            // Rounds the requested capacity up to a power of two, at least 16: for 100, 99 has 25
            // leading zeros, giving 7 and a first chunk of 128.
            this.initialChunkLog = Math.max(MIN_LOG2_SIZE, 32-Integer.numberOfLeadingZeros(initialCapacity-1));
            this.curBuffer = newArray(1 << initialChunkLog);
        }

        /**
         * Creates the spine on first need with curBuffer as chunk 0, whose start is 0 from array
         * initialization.
         */
        private void initChunks() {
            if (chunks == null) {
                chunks = newChunkArray(INITIAL_CHUNK_COUNT);
                chunkStarts = new long[INITIAL_CHUNK_COUNT];
                chunks[0] = curBuffer;
            }
        }

        /**
         * Allocates chunks after the current one until their total covers targetSize, doubling the
         * spine when it runs out of slots; each new chunk's start is the previous start plus the
         * previous length.
         */
        final void ensureCapacity(long targetSize) {
            long capacity = capacity();
            if (targetSize > capacity) {
                initChunks();
                int chunk = curChunk;
                while (targetSize > capacity) {
                    chunk += 1;
                    if (chunk >= chunks.length) {
                        int newChunks = chunks.length * 2;
                        chunks = Arrays.copyOf(chunks, newChunks);
                        chunkStarts = Arrays.copyOf(chunkStarts, newChunks);
                    }
                    int nextChunkSize = chunkSize(chunk);
                    chunks[chunk] = newArray(nextChunkSize);
                    chunkStarts[chunk] = chunkStarts[chunk - 1] + arrayLength(chunks[chunk - 1]);
                    capacity += nextChunkSize;
                }
            }
        }

        /**
         * Full chunks before the current one are summed in chunkStarts: with default sizes, after
         * 20 accepts chunk 1 starts at 16 and holds 4, giving 20.
         */
        public long count() {
            return curChunk == 0 ? curSize : chunkStarts[curChunk] + curSize;
        }

        /**
         * Keeps chunk 0 as the buffer for reuse and drops every later chunk; old values in chunk 0
         * are not zeroed but lie past curSize.
         */
        public void clear() {
            if (chunks != null) {
                curBuffer = chunks[0];
                chunks = null;
                chunkStarts = null;
            }
            curSize = 0;
            curChunk = 0;
        }

        void copyInto(T_ARRAY array, int offset) {
            long finalOffset = offset + count();
            // Rejects copies that would run past the end of the target array before any element is
            // written.
            if (finalOffset > arrayLength(array) || finalOffset < offset) {
                throw new IndexOutOfBoundsException("does not fit");
            }
            if (curChunk == 0)
                System.arraycopy(curBuffer, 0, array, offset, curSize);
            else {
                // Chunks before curChunk are full, so they are copied whole; only the current
                // chunk is copied up to curSize.
                for (int i = 0; i < curChunk; i++) {
                    System.arraycopy(chunks[i], 0, array, offset, arrayLength(chunks[i]));
                    offset += arrayLength(chunks[i]);
                }
                if (curSize > 0) {
                    System.arraycopy(curBuffer, 0, array, offset, curSize);
                }
            }
        }

        public T_ARRAY asArray() {
            long size = count();
            // The total is checked by ArrayUtils.checkSize before being narrowed to an int array
            // length.
            ArrayUtils.checkSize(size);
            T_ARRAY result = newArray((int) size);
            copyInto(result,0);
            return result;

        }

        /**
         * Called before each store: when the current chunk is full, it moves to the next chunk,
         * reusing one already allocated by ensureCapacity or allocating one through
         * increaseCapacity.
         */
        void ensureWritable() {
            if (curSize == arrayLength(curBuffer)) {
                initChunks();
                if (curChunk + 1 >= chunks.length || chunks[curChunk + 1] == null) {
                    increaseCapacity();
                }
                curSize = 0;
                ++curChunk;
                curBuffer = chunks[curChunk];
            }
        }

        void increaseCapacity() {
            ensureCapacity(capacity() + 1);
        }

        public boolean isEmpty() {
            return (curChunk == 0) && (curSize == 0);
        }


        /**
         * Maps a global index to its chunk by scanning chunk ends in order; indices at or past
         * count throw IndexOutOfBoundsException.
         */
        int chunkIndex(long index) {
            if (curChunk == 0) {
                if (index >= curSize) throw new IndexOutOfBoundsException(Long.toString(index));
                return 0;
            } else {
                if (index >= count()) throw new IndexOutOfBoundsException(Long.toString(index));
                for (int i = 0; i <= curChunk; i++) {
                    if (index < chunkStarts[i] + arrayLength(chunks[i])) {
                        return i;
                    }
                }
                throw new IndexOutOfBoundsException(Long.toString(index));
            }
        }

        /**
         * Counts space only up to the current chunk, so chunks allocated ahead by ensureCapacity
         * are not included.
         */
        long capacity() {
            return (curChunk == 0) ? arrayLength(curBuffer) : chunkStarts[curChunk] + arrayLength(chunks[curChunk]);
        }

        /**
         * Chunks 0 and 1 both have the initial size and each later chunk doubles, so with log 4
         * the sizes are 16, 16, 32, 64 and the capacity through chunk k is 2^(4+k).
         */
        int chunkSize(int chunkIndex) {
            int shift = chunkIndex == 0 || chunkIndex == 1 ? initialChunkLog : Math.min(initialChunkLog + chunkIndex - 1, MAX_LOG2_SIZE);
            return 1 << shift;
        }
    }

    static class DoubleSpinedBuffer extends AbstractSpinedBuffer<Double, double[], DoubleAcceptor> implements DoubleAcceptor {

        DoubleSpinedBuffer() {
            super();
        }

        DoubleSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public void accept(double e) {
            // ensureWritable must run first so curSize indexes a chunk with room.
            ensureWritable();
            curBuffer[curSize++] = e;
        }

        @Override
        protected int arrayLength(double[] array) {
            return array.length;
        }

        public double get(long index) {
            // Casts to int are safe since the spine array index is the index minus
            // the prior element count from the current spine
            int ch = chunkIndex(index);
            // While still in chunk 0 the spine may be null, so the element is read straight from
            // curBuffer; otherwise the offset inside chunk ch is the index minus that chunk's
            // start.
            if (curChunk == 0 && ch == 0) {
                return curBuffer[(int) index];
            } else {
                return chunks[ch][(int) (index - chunkStarts[ch])];
            }
        }

        @Override
        public PrimitiveIterators.DoubleIterator iterator() {
            return new PrimitiveIterators.DoubleIterator() {
                long index = 0;

                @Override
                public boolean hasNext() {
                    // count is read on each call, so values accepted during iteration are also
                    // visited.
                    return index < count();
                }

                @Override
                public double nextDouble() {
                    return get(index++);
                }
            };
        }

        @Override
        public double[] newArray(int capacity) {
            return new double[capacity];
        }

        @Override
        protected double[][] newChunkArray(int capacity) {
            return new double[capacity][];
        }
    }

    static class LongSpinedBuffer extends AbstractSpinedBuffer<Long, long[], LongAcceptor> implements LongAcceptor {

        LongSpinedBuffer() {
            super();
        }

        LongSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public void accept(long e) {
            ensureWritable();
            curBuffer[curSize++] = e;
        }

        @Override
        protected int arrayLength(long[] array) {
            return array.length;
        }

        public long get(long index) {
            // Casts to int are safe since the spine array index is the index minus
            // the prior element count from the current spine
            int ch = chunkIndex(index);
            if (curChunk == 0 && ch == 0) {
                return curBuffer[(int) index];
            } else {
                return chunks[ch][(int) (index - chunkStarts[ch])];
            }
        }

        @Override
        public PrimitiveIterators.LongIterator iterator() {
            return new PrimitiveIterators.LongIterator() {
                long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public long nextLong() {
                    return get(index++);
                }
            };
        }

        @Override
        public long[] newArray(int capacity) {
            return new long[capacity];
        }

        @Override
        protected long[][] newChunkArray(int capacity) {
            return new long[capacity][];
        }
    }

    static class IntSpinedBuffer extends AbstractSpinedBuffer<Integer, int[], IntAcceptor> implements IntAcceptor {

        IntSpinedBuffer() {
            super();
        }

        IntSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public void accept(int e) {
            ensureWritable();
            curBuffer[curSize++] = e;
        }

        @Override
        protected int arrayLength(int[] array) {
            return array.length;
        }

        public int get(long index) {
            // Casts to int are safe since the spine array index is the index minus
            // the prior element count from the current spine
            int ch = chunkIndex(index);
            if (curChunk == 0 && ch == 0) {
                return curBuffer[(int) index];
            } else {
                return chunks[ch][(int) (index - chunkStarts[ch])];
            }
        }

        @Override
        public PrimitiveIterators.IntIterator iterator() {
            return new PrimitiveIterators.IntIterator() {
                long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public int nextInt() {
                    return get(index++);
                }
            };
        }

        @Override
        public int[] newArray(int capacity) {
            return new int[capacity];
        }

        @Override
        protected int[][] newChunkArray(int capacity) {
            return new int[capacity][];
        }
    }
}
