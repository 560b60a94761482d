package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {

  private final AtomicReference<com.bumptech.glide.util.MultiClassKey> cachedKey = new AtomicReference<>();
  private final ArrayMap<com.bumptech.glide.util.MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  public void put(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> listenerClass,
      @NonNull Class<?> resourceClass,
      @NonNull List<Class<?>> resourceClasses) {
    synchronized (cache) {
      cache.put(new com.bumptech.glide.util.MultiClassKey(dataClass, listenerClass, resourceClass), resourceClasses);
    }
  }

  public void clear() {
    synchronized (cache) {
      cache.clear();
    }
  }

  @Nullable
  public List<Class<?>> getClasses(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> listenerClass,
      @NonNull Class<?> resourceClass) {
    List<Class<?>> result;
    // Reuse a single lookup key to avoid allocating one per call
    com.bumptech.glide.util.MultiClassKey key = cachedKey.getAndSet(null);
    if (key == null) {
      key = new com.bumptech.glide.util.MultiClassKey(dataClass, listenerClass, resourceClass);
    } else {
      key.set(dataClass, listenerClass, resourceClass);
    }
    synchronized (cache) {
      result = cache.get(key);
    }
    cachedKey.set(key);
    return result;
  }
}
