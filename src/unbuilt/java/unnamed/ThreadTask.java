package unnamed;

import com.bytedance.apm.common.utility.chunfen;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadTask implements Runnable {

    private static ExecutorService defaultExecutor = ExecutorProvider.obtain();
    private static ExecutorService ioExecutor = ExecutorProvider.obtain();
    /**
     * 是否将task放入单独的线程池
     */
    private final boolean useIoPool;
    protected static final AtomicInteger threadCount = new AtomicInteger();

    private Runnable target;

    public ThreadTask(String name) {
        this(false);
    }

    public ThreadTask() {
        this(false);
    }

    public ThreadTask(Runnable target, String name, boolean useIoPool) {
        this.target = target;
        this.useIoPool = useIoPool;
    }

    public ThreadTask(boolean useIoPool) {
        this.useIoPool = useIoPool;
    }

    /**
     * 直接用默认线程池执行
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            defaultExecutor.submit(runnable);
        }
    }

    public static void warmUp() {
    }

    /**
     * 替换SDK线程池的executor，将SDK的线程统统派遣到指定的线程池执行
     */
    public static void setExecutor(ExecutorService executor) {
        defaultExecutor = executor;
        ioExecutor = executor;
    }

    /**
     * 将当前任务提交到线程池执行
     */
    public void start() {
        Runnable target = this;
        if (chunfen.qingming()) {
            target = new Runnable() {
                @Override
                public void run() {
                    chunfen.jingzhe("ThreadPlus", "thread count: " + threadCount.incrementAndGet());
                    try {
                        ThreadTask.this.run();
                    } catch (Exception e) {
                        chunfen.e("ThreadPlus", "Thread crashed!", e);
                    }
                    chunfen.jingzhe("ThreadPlus", "thread count: " + threadCount.decrementAndGet());
                }
            };
        }

        if (useIoPool) {
            ioExecutor.submit(target);
        } else {
            defaultExecutor.submit(target);
        }
    }

    @Override
    public void run() {
        if (target != null) {
            target.run();
        }
    }

}
