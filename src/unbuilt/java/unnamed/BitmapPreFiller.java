package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class BitmapPreFiller implements Runnable {
  @VisibleForTesting static final String TAG = "PreFillRunner";
  /** Allows up to 32ms for pre-filling per frame. See {@link #prefill()} for details. */
  static final long TIME_SLICE_MS = 32L;
  static final long INITIAL_DELAY_MS = 40L;
  static final int BACKOFF_FACTOR = 4;
  private static final Clock DEFAULT_CLOCK = new Clock();

  // Maximum delay between pre-fill attempts.
  static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
  private final com.bumptech.glide.load.engine.bitmap_recycle.qingming bitmapPool;
  private final com.bumptech.glide.load.engine.cache.lixia memoryCache;
  private final WeightedDrawer bitmapQueue;
  private final Clock clock;
  private final Handler handler;
  private boolean cancelled;
  private long delayMs = INITIAL_DELAY_MS;

  private final Set<BitmapSpec> seenKeys = new HashSet<>();

  public BitmapPreFiller(
      com.bumptech.glide.load.engine.bitmap_recycle.qingming bitmapPool,
      com.bumptech.glide.load.engine.cache.lixia memoryCache,
      WeightedDrawer bitmapQueue) {
    this(
        bitmapPool,
        memoryCache,
        bitmapQueue,
        DEFAULT_CLOCK,
        new Handler(Looper.getMainLooper()));
  }

  @VisibleForTesting
  BitmapPreFiller(
      com.bumptech.glide.load.engine.bitmap_recycle.qingming bitmapPool,
      com.bumptech.glide.load.engine.cache.lixia memoryCache,
      WeightedDrawer bitmapQueue,
      Clock clock,
      Handler handler) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.bitmapQueue = bitmapQueue;
    this.clock = clock;
    this.handler = handler;
  }

  private long nextDelay() {
    // 返回当前延时，下次延时按倍数增加，最多到MAX_DELAY_MS
    long result = delayMs;
    delayMs = Math.min(BACKOFF_FACTOR * delayMs, MAX_DELAY_MS);
    return result;
  }

  private long availableSpace() {
    return memoryCache.chunfen() - memoryCache.getCurrentSize();
  }

  private boolean isTimeSliceExceeded(long start) {
    return clock.now() - start >= TIME_SLICE_MS;
  }

  /**
   * Returns true if more pre-fill work is need.
   */
  @VisibleForTesting
  boolean prefill() {
    // time slice 拆分成32ms
    long start = clock.now();

    while (!bitmapQueue.isEmpty() && !isTimeSliceExceeded(start)) {
      BitmapSpec spec = bitmapQueue.remove();

      Bitmap bitmap;
      if (!seenKeys.contains(spec)) {
        seenKeys.add(spec);
        bitmap = bitmapPool.guyu(spec.getWidth(), spec.getHeight(), spec.getConfig());
      } else {
        bitmap = Bitmap.createBitmap(spec.getWidth(), spec.getHeight(), spec.getConfig());
      }
      int size = com.bumptech.glide.util.xiaoshu.xiaoman(bitmap);
      if (availableSpace() >= size) {
        // 有空间则放入内存缓存
        memoryCache.jingzhe(new EmptyKey(),
            com.bumptech.glide.load.resource.bitmap.lixia.jingzhe(bitmap, bitmapPool));
      } else {
        // 空间不足退回
        bitmapPool.jingzhe(bitmap);
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG,
            "allocated [" + spec.getWidth() + "x" + spec.getHeight() + "] " + spec.getConfig()
                + " size: " + size);
      }
    }
    // Pre-fill work continues if the queue is not empty and we weren't canceled.
    return !cancelled && !bitmapQueue.isEmpty();
  }

  @Override
  public void run() {
    if (prefill()) {
      handler.postDelayed(this, nextDelay());
    }
  }

  public void cancel() {
    cancelled = true;
  }

  @VisibleForTesting
  static class Clock {
    long now() {
      return SystemClock.currentThreadTimeMillis();
    }
  }

  private static final class EmptyKey implements com.bumptech.glide.load.Key {
    EmptyKey() {}

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      throw new UnsupportedOperationException();
    }
  }
}
