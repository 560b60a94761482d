package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base
 * {@link DataFetcher}
 * for loading data for a
 * {@link android.net.Uri}
 * with a
 * {@link android.content.ContentResolver}.
 *
 * @param <T>
 *            The type of data that will be loaded.
 */
public abstract class UriFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "LocalUriFetcher";

    private final ContentResolver contentResolver;
    private final Uri uri;

    private T data;

    public UriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority,
            @NonNull DataCallback<? super T> callback) {
        try {
            data = open(uri, contentResolver);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
            return;
        }

        callback.onDataReady(data);
    }

    /**
     * Opens a resource for loading data.
     *
     * @param uri
     *            The
     *            {@link android.net.Uri} to load.
     * @param contentResolver
     *            The
     *            {@link android.content.ContentResolver}
     *            to use to load the
     *            {@link android.net.Uri}.
     */
    protected abstract T open(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    /**
     * Closes the opened resource.
     */
    protected abstract void close(T data) throws IOException;

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cleanup() {
        // data can remain null if open throws a FileNotFoundException.
        if (data != null) {
            try {
                close(data);
            } catch (IOException ignored) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}
