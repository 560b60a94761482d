package unnamed;

import androidx.annotation.NonNull;

import com.common.game.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder {

    public static class ManagedExecutor {
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAlive;

        ManagedExecutor(int corePoolSize, int maxPoolSize, long keepAlive) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAlive = keepAlive;
        }

        public synchronized void removeTask(Runnable task) {
            if (task != null
                && executor != null
                && !executor.isShutdown()
                && !executor.isTerminated()) {
                executor.remove(task);
            }
        }

        public synchronized void execute(Runnable runnable) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize,
                        keepAlive,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        threadFactory,
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            executor.execute(runnable);
        }
    }

    private volatile ManagedExecutor executor;

    private final static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, StringDecoder.decode("") + counter.getAndIncrement());
        }
    };

    private volatile static ExecutorHolder instance;

    private ExecutorHolder() {
    }

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            }
        }
        return instance;
    }

    private final Byte[] lock = new Byte[0];

    public ManagedExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int coreCount = Runtime.getRuntime().availableProcessors();
                    executor = new ManagedExecutor(coreCount + 1,
                        coreCount * 2 + 1,
                        30000L);
                }
            }
        }
        return executor;
    }

}
