package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * A class for opening data from an {@link android.content.res.AssetManager}.
 *
 * @param <T> The type of data that will be provided to the callback in
 *            {@link #loadData(Priority, DataFetcher.DataCallback)}
 */
public abstract class BaseAssetLoader<T> implements DataFetcher<T> {
    private static final String LOG_TAG = "AssetPathFetcher";
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public BaseAssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract T readData(AssetManager assetManager, String path) throws IOException;

    protected abstract void closeData(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            data = readData(assetManager, assetPath);
        } catch (IOException e) {
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            return;
        }

        callback.onDataReady(data);
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }
}
