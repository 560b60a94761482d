package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A read-only source of bytes that provides random access.
 *
 * <p>It can be created from a byte array via {@link #wrap(byte[])} or from a
 * {@link java.nio.channels.FileChannel} via {@link #of(java.nio.channels.FileChannel)}.
 */
public abstract class ByteSource implements AutoCloseable {

    /**
     * Reads up to {@code numBytes} bytes starting at {@code offset} into a new buffer.
     *
     * @return the buffer holding the bytes read
     * @throws IOException when reading fails
     */
    public abstract ByteBuffer read(long offset, int numBytes) throws IOException;

    /** Return the current size of this source in bytes. */
    public abstract long size() throws IOException;

    /**
     * Hint that the given range will be read soon. Does nothing by default.
     */
    public void hint(long offset, long length) {}

    /**
     * Closes this source without throwing.
     */
    @Override
    public abstract void close();

    /**
     * Creates a new {@code ByteSource} from a byte array.
     *
     * <p>The source does not copy the array.
     */
    public static ByteSource wrap(byte[] buf) {
        return new ByteSource() {

            @Override
            public ByteBuffer read(long offset, int numBytes) {
                // The buffer always has capacity numBytes. Bytes past the data stay zero, and
                // position counts the bytes copied, e.g. 10 bytes, offset 8, numBytes 5 gives
                // position 2.
                final ByteBuffer result = ByteBuffer.allocate(numBytes);
                if (offset < buf.length) {
                    // offset is below buf.length here, so the int cast keeps its value.
                    final int start = (int) offset;
                    final int length = Math.min(numBytes, buf.length - start);
                    result.put(buf, start, length);
                }
                // Not flipped: the caller must flip before reading.
                return result;
            }

            @Override
            public long size() {
                return buf.length;
            }

            @Override
            public void close() {}
        };
    }

    /**
     * Creates a new {@code ByteSource} from the channel of the given stream.
     */
    public static ByteSource fromStream(FileInputStream stream) {
        // Closing the returned source closes the stream's channel, which also closes the stream.
        return ByteSource.of(stream.getChannel());
    }

    /**
     * Creates a new {@code ByteSource} from a {@link java.nio.channels.FileChannel}.
     *
     * <p>{@link #close()} closes the channel and ignores errors.
     */
    public static ByteSource of(FileChannel channel) {
        return new ByteSource() {
            @Override
            public ByteBuffer read(long position, int length) throws IOException {
                final ByteBuffer buf = ByteBuffer.allocate(length);
                // Seeks the channel itself, so its position ends after the bytes read.
                channel.position(position);
                // Try to read at least length bytes, but if not, then return however many bytes we
                // read.
                while (channel.read(buf) > 0 && buf.position() < length) {}
                // Stops at end of stream, on a zero-byte read, or when full. Not flipped, so
                // position marks the bytes read.
                return buf;
            }

            @Override
            public long size() throws IOException {
                return channel.size();
            }

            @Override
            public void close() {
                try {
                    channel.close();
                } catch (IOException e) {
                    // Ignore errors on close.
                }
            }
        };
    }
}
