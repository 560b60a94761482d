/*
 * Lets a producer complete a task it hands out: setResult and setException pass to the wrapped
 * taskSource, and getTask returns that same object as a PendingTask. A CancelToken given to the
 * constructor triggers taskSource.h() on cancel.
 */
package unnamed;

public class TaskCompletionSource<TResult> {

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancelToken abstractCancellationToken) {
        abstractCancellationToken.addCancelListener(new Runnable() {
            @Override
            public void run() {
                taskSource.h();
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so taskSource already exists when the
     * cancel listener is registered.
     */
    private final com.huawei.hmf.tasks.a.xiaoman<TResult> taskSource = new com.huawei.hmf.tasks.a.xiaoman<>();

    public void setResult(TResult result) {
        taskSource.g(result);
    }

    public void setException(Exception e) {
        taskSource.f(e);
    }

    public PendingTask<TResult> getTask() {
        return taskSource;
    }
}
