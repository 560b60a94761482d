package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
  @NonNull private final OutputStream out;
  private ArrayPool pool;
  private byte[] buffer;
  private int count;

  public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull ArrayPool pool) {
    this(out, pool, 64 * 1024);
  }

  @VisibleForTesting
  PooledBufferOutputStream(@NonNull OutputStream out, ArrayPool pool, int bufferSize) {
    this.out = out;
    this.pool = pool;
    buffer = pool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] data) throws IOException {
    write(data, 0, data.length);
  }

  @Override
  public void write(@NonNull byte[] data, int offset, int length) throws IOException {
    int writeBytes = 0;
    do {
      int remainingToWrite = length - writeBytes;
      int currentOffset = writeBytes + offset;
      if (count == 0 && remainingToWrite >= buffer.length) {
        // The buffer is empty and the remaining data is at least as large as the buffer,
        // so write it directly.
        out.write(data, currentOffset, remainingToWrite);
        return;
      }

      int writeCount = Math.min(remainingToWrite, buffer.length - count);
      System.arraycopy(data, currentOffset, buffer, count, writeCount);
      count += writeCount;
      writeBytes += writeCount;
      flushIfFull();
    } while (writeBytes < length);
  }

  @Override
  public void write(int data) throws IOException {
    buffer[count++] = (byte) data;
    flushIfFull();
  }

  private void flushIfFull() throws IOException {
    if (count == buffer.length) {
      flushBuffer();
    }
  }

  private void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buffer, /*offset=*/ 0, count);
      count = 0;
    }
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  private void releaseBuffer() {
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    releaseBuffer();
  }
}
