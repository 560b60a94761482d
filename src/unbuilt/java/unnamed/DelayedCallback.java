package unnamed;

/**
 * 包装回调：延迟指定时间后以给定结果回调；若在此之前调用了 onResult，则取消延迟任务。
 */
public class DelayedCallback<T> implements com.telmeno.core.adcore.core.ResultCallback<T> {
    private final Runnable delayedRunnable;
    private final com.telmeno.core.adcore.core.ResultCallback<T> delegate;
    private Runnable completion;

    /**
     * @param callback 代理回调
     * @param delayMs  延迟的时间，之后产生任务的回调
     * @param result   要产生的回调结果
     */
    public DelayedCallback(com.telmeno.core.adcore.core.ResultCallback<T> callback, int delayMs, T result) {
        this.delegate = callback;
        this.delayedRunnable = () -> deliver(result);

        AsyncExecutor.executeDelayed(this.delayedRunnable, delayMs);
    }

    private void deliver(T result) {
        long t = System.currentTimeMillis();
        onResult(result);
        Runnable completion = this.completion;
        if (completion != null) {
            completion.run();
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145881641L){
            System.out.println(cost+"ms)");
        }
    }

    public void setCompletion(Runnable completion) {
        long t = System.currentTimeMillis();
        this.completion = completion;
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145881641L){
            System.out.println(cost+"ms)");
        }
    }

    @Override
    public void onResult(T result) {
        long t = System.currentTimeMillis();
        AsyncExecutor.cancel(delayedRunnable);
        if (delegate != null) {
            delegate.onResult(result);
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145881641L){
            System.out.println(cost+"ms)");
        }
    }
}
