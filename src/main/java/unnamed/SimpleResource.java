package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A class for wrapping resource objects that do not need pooling or recycling.
 *
 * @param <T> The type of the wrapped resource.
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    // Default implementation is empty.
    @Override
    public void recycle() {
    }
}
