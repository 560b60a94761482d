package unnamed;

import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps an ExecutorService and forwards every call to it unchanged, so pool behaviour comes only
 * from how the delegate was built.
 */
public final class ManagedExecutor implements ExecutorService {
  private final ExecutorService delegate;

  @VisibleForTesting
  ManagedExecutor(ExecutorService delegate) {
    this.delegate = delegate;
  }

  @Deprecated
  public static ManagedExecutor newAnimationExecutor(
      int threadCount, ManagedExecutor.UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    return newAnimationBuilder()
        .threadCount(threadCount)
        .uncaughtThrowableStrategy(uncaughtThrowableStrategy)
        .build();
  }

  /**
   * Core size 0 with a SynchronousQueue means each task goes to an idle thread or starts a new
   * one, with no cap on thread count. Idle threads exit after keepAliveTime (10 s) and strict mode
   * is off.
   */
  public static ManagedExecutor newUnlimitedSourceExecutor() {
    return new ManagedExecutor(
        new ThreadPoolExecutor(
            0 /* corePoolSize */,
            Integer.MAX_VALUE /* maximumPoolSize */,
            keepAliveTime,
            TimeUnit.MILLISECONDS,
            new SynchronousQueue<Runnable>(),
            new NamedThreadFactory(
                sourceUnlimitedName,
                UncaughtThrowableStrategy.DEFAULT,
                /* enableThreadTimeStrictMode= */ false)));
  }

  @Deprecated
  public static ManagedExecutor newSourceExecutor(
      int threadCount,
      String name,
      UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    return newSourceBuilder()
        .threadCount(threadCount)
        .setName(name)
        .uncaughtThrowableStrategy(uncaughtThrowableStrategy)
        .build();
  }

  public static ManagedExecutor newDiskCacheExecutor() {
    return newDiskCacheBuilder().build();
  }

  public static ManagedExecutor newAnimationExecutor() {
    return newAnimationBuilder().build();
  }

  @Deprecated
  public static ManagedExecutor newSourceExecutor(
      UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    return newSourceBuilder().uncaughtThrowableStrategy(uncaughtThrowableStrategy).build();
  }

  @Deprecated
  public static ManagedExecutor newDiskCacheExecutor(
      int threadCount,
      String name,
      UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    return newDiskCacheBuilder()
        .threadCount(threadCount)
        .setName(name)
        .uncaughtThrowableStrategy(uncaughtThrowableStrategy)
        .build();
  }

  @Deprecated
  public static ManagedExecutor newDiskCacheExecutor(
      UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    return newDiskCacheBuilder().uncaughtThrowableStrategy(uncaughtThrowableStrategy).build();
  }

  public static ManagedExecutor newSourceExecutor() {
    return newSourceBuilder().build();
  }

  /**
   * Returns a new builder prepopulated with the default thread pool parameters for disk cache
   * executors: a single thread with network access forbidden.
   */
  public static ManagedExecutor.Builder newDiskCacheBuilder() {
    // Strict mode is on here, so a network call on a disk cache thread kills the process.
    return new ManagedExecutor.Builder(/* preventNetworkOperations= */ true)
        .threadCount(diskCacheThreads)
        .setName(diskCacheName);
  }

  /**
   * Returns a new builder prepopulated with the default thread pool parameters for source
   * executors, using {@link #bestThreadCount()} threads.
   */
  public static ManagedExecutor.Builder newSourceBuilder() {
    return new ManagedExecutor.Builder(/* preventNetworkOperations= */ false)
        .threadCount(bestThreadCount())
        .setName(sourceName);
  }

  /**
   * Returns a new builder prepopulated with the default thread pool parameters for animation
   * executors: two threads when at least four cores are used, otherwise one.
   */
  public static ManagedExecutor.Builder newAnimationBuilder() {
    int bestThreadCount = bestThreadCount();
    // With 4 or more threads from bestThreadCount() this gives 2 threads, otherwise 1. For
    // example, 3 gives 1.
    int threadCount = bestThreadCount >= 4 ? 2 : 1;
    return new ManagedExecutor.Builder(/* preventNetworkOperations= */ true)
        .threadCount(threadCount)
        .setName(animationName);
  }

  /** Upper bound for {@link #bestThreadCount()}. */
  private static final int maxThreads = 4;

  /** The default name for animation executors. */
  private static final String animationName = "animation";
  /** The default thread count for disk cache executors. */
  private static final int diskCacheThreads = 1;

  private static final String sourceUnlimitedName = "source-unlimited";
  private static final String sourceName = "source";
  private static final String diskCacheName = "disk-cache";

  /** Keep-alive time of idle threads in the unlimited source executor. */
  private static final long keepAliveTime = TimeUnit.SECONDS.toMillis(10);

  private static final String logTag = "GlideExecutor";
  /**
   * Zero means not computed yet. Volatile so a value stored by one thread is seen by the others.
   */
  private static volatile int bestThreadCount;

  /**
   * Returns a number of threads based on the number of cores available on the device for creating a
   * new thread-pool, at most 4. The value is computed once and cached.
   */
  public static int bestThreadCount() {
    // Concurrent first calls may each compute and store the value. For example, 8 processors gives
    // min(4, 8) = 4, and 2 processors gives 2.
    if (bestThreadCount == 0) {
      bestThreadCount = Math.min(maxThreads, Runtime.getRuntime().availableProcessors());
    }
    return bestThreadCount;
  }

  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void execute(@NonNull Runnable command) {
    delegate.execute(command);
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @NonNull
  @Override
  public List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  @NonNull
  public Future<?> submit(@NonNull Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> T invokeAny(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @NonNull
  @Override
  public <T> Future<T> submit(@NonNull Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  public <T> Future<T> submit(@NonNull Callable<T> task) {
    return delegate.submit(task);
  }

  private static final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    final UncaughtThrowableStrategy uncaughtThrowableStrategy;
    // When set, network access on a pool thread kills the process.
    final boolean enableThreadTimeStrictMode;
    /**
     * Passed to Process.setThreadPriority from inside run, because that call changes the priority
     * of the calling thread.
     */
    private static final int threadPriority = 9;
    /**
     * Guarded by the synchronized newThread. Names count up from 0 per factory, for example
     * "glide-source-thread-0".
     */
    private int threadNum;

    NamedThreadFactory(
        String name,
        UncaughtThrowableStrategy uncaughtThrowableStrategy,
        boolean enableThreadTimeStrictMode) {
      this.name = name;
      this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
      this.enableThreadTimeStrictMode = enableThreadTimeStrictMode;
    }

    @Override
    public synchronized Thread newThread(@NonNull Runnable runnable) {
      final Thread result =
          new Thread(runnable, "glide-" + name + "-thread-" + threadNum) {
            @Override
            public void run() {
              android.os.Process.setThreadPriority(threadPriority);
              if (enableThreadTimeStrictMode) {
                // A StrictMode thread policy belongs to one thread, so it has to be set inside run
                // on the new thread.
                StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyDeath()
                        .build());
              }
              // Only throwables that reach the worker are seen here. Tasks passed to submit() keep
              // their exceptions in the returned Future. With THROW the wrapped throwable still
              // leaves run. NONE and LOG let the thread end normally.
              try {
                super.run();
              } catch (Throwable t) {
                uncaughtThrowableStrategy.handle(t);
              }
            }
          };
      threadNum++;
      return result;
    }
  }

  /**
   * Defines the methods called when a {@link Throwable} that would otherwise crash the process is
   * thrown by a request within this executor.
   */
  public interface UncaughtThrowableStrategy {
    /**
     * Silently ignores the {@link Throwable}. In general prefer to use one of the other
     * implementations, {@link #LOG} or {@link #THROW}.
     */
    UncaughtThrowableStrategy NONE =
        new UncaughtThrowableStrategy() {
          @Override
          public void handle(Throwable t) {
            // Do nothing.
          }
        };

    /** (Default) Logs throwables at the {@link Log#ERROR} level. */
    UncaughtThrowableStrategy LOG =
        new UncaughtThrowableStrategy() {
          @Override
          public void handle(Throwable t) {
            // Skips null, and logs only when the tag is loggable at ERROR.
            if (t != null && Log.isLoggable(logTag, Log.ERROR)) {
              Log.e(logTag, "Request threw uncaught throwable", t);
            }
          }
        };
    /** Rethrows any throwable wrapped in a {@link RuntimeException}. */
    UncaughtThrowableStrategy THROW =
        new UncaughtThrowableStrategy() {
          @Override
          public void handle(Throwable t) {
            if (t != null) {
              throw new RuntimeException("Request threw uncaught throwable", t);
            }
          }
        };

    UncaughtThrowableStrategy DEFAULT = LOG;

    /** Called when a throwable would otherwise crash the process because of a load. */
    void handle(Throwable t);
  }

  /**
   * Builds {@link ManagedExecutor Executors} with sensible defaults while allowing configuration of
   * more advanced parameters.
   */
  public static final class Builder {
    /**
     * Defaults to LOG unless replaced before build().
     */
    @NonNull
    private UncaughtThrowableStrategy uncaughtThrowableStrategy = UncaughtThrowableStrategy.DEFAULT;
    /**
     * Always equal to threadCount, so built pools have a fixed size. If threadCount is never set,
     * both stay 0 and the ThreadPoolExecutor constructor throws IllegalArgumentException.
     */
    private int maxThreads;
    private int threadCount;
    private long keepAliveTime;
    private String name;
    private final boolean enableStrictMode;

    /**
     * When true, network access on any thread of the built pool kills the process.
     */
    Builder(boolean enableStrictMode) {
      this.enableStrictMode = enableStrictMode;
    }

    /**
     * Sets the amount of time idle threads are kept waiting for more work. A non-zero value also
     * lets core threads time out.
     *
     * @param keepAliveTime The keep-alive time in milliseconds.
     */
    public Builder keepAliveTime(long keepAliveTime) {
      this.keepAliveTime = keepAliveTime;
      return this;
    }

    /**
     * The default, since the field starts at 0. With this value, core threads never time out.
     */
    public static final long NO_KEEP_ALIVE_TIME = 0L;

    /**
     * Sets the number of threads to use when processing tasks; used as both the core and the
     * maximum pool size.
     *
     * @param threadCount The number of threads. Must be at least 1.
     */
    public Builder threadCount(@IntRange(from = 1) int threadCount) {
      this.threadCount = threadCount;
      this.maxThreads = threadCount;
      return this;
    }

    /**
     * Returns an executor using the provided parameters. Throws {@link IllegalArgumentException}
     * when no name was set.
     */
    public ManagedExecutor build() {
      // Checked before any pool is created. Both null and "" are rejected.
      if (TextUtils.isEmpty(name)) {
        throw new IllegalArgumentException(
            "Name must be non-null and non-empty, but given: " + name);
      }

      // The PriorityBlockingQueue is unbounded, so the pool never grows past threadCount and tasks
      // are never rejected for a full queue. It has no comparator, so a queued task must be
      // Comparable or inserting it throws ClassCastException.
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              threadCount, // MINIMUM
              maxThreads, // MAXIMUM
              keepAliveTime,
              TimeUnit.MILLISECONDS,
              new PriorityBlockingQueue<Runnable>(),
              new NamedThreadFactory(name, uncaughtThrowableStrategy, enableStrictMode));

      // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive time is
      // 0, so it is only enabled for a non-zero value.
      if (keepAliveTime != NO_KEEP_ALIVE_TIME) {
        executor.allowCoreThreadTimeOut(true);
      }
      return new ManagedExecutor(executor);
    }

    /**
     * Sets a {@link UncaughtThrowableStrategy} that's used to deal with exceptions from loads
     * within requests run on this thread pool.
     */
    public Builder uncaughtThrowableStrategy(
        @NonNull UncaughtThrowableStrategy uncaughtThrowableStrategy) {
      this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
      return this;
    }

    /**
     * Sets the name of the thread pool.
     *
     * <p>This parameter is required and must be called before {@link #build()}.
     *
     * @param name The name to use. Must be non-null and non-empty.
     */
    public Builder setName(String name) {
      this.name = name;
      return this;
    }
  }
}
