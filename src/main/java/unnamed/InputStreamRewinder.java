package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Rewinds instances of {@link java.io.InputStream} using
 * {@link com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream}.
 */
public final class InputStreamRewinder implements DataRewinder<InputStream> {
    // 5mb.
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private final RecyclableBufferedInputStream stream;

    public InputStreamRewinder(InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        stream = new RecyclableBufferedInputStream(is, byteArrayPool);
        stream.mark(MARK_LIMIT);
    }

    @Override
    @NonNull
    public InputStream rewindAndGet() throws IOException {
        stream.reset();
        return stream;
    }

    @Override
    public void cleanup() {
        stream.release();
    }

    public void adjustMarkLimit() {
        stream.fixMarkLimit();
    }

    /**
     * Factory for producing
     * {@link InputStreamRewinder} from
     * {@link java.io.InputStream}s.
     */
    public static final class Factory implements DataRewinder.Factory<InputStream> {
        private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool;

        public Factory(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @Override
        @NonNull
        public DataRewinder<InputStream> build(InputStream data) {
            return new InputStreamRewinder(data, byteArrayPool);
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
