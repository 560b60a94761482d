package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory2 implements ThreadFactory{

    private String prefix;

    private boolean daemon;

    private AtomicInteger counter = new AtomicInteger();

    public NamedThreadFactory2(String prefix) {
        this(prefix, false);
    }

    public NamedThreadFactory2(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int id = this.counter.incrementAndGet();
        String name = this.prefix + "-" + id;
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        if (!daemon) {
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }

        return thread;
    }
}
