package unnamed;

public class SafeRunnable implements Runnable {

    private Runnable runnable;
    public long id;

    public SafeRunnable(Runnable r, long uid) {
        this.runnable = r;
        this.id = uid;
    }

    @Override
    public void run() {
        try {
            if (runnable != null) {
                runnable.run();
                runnable = null;
            }
        } catch (Throwable e) {
            if (!(e instanceof NoClassDefFoundError))
                e.printStackTrace();
        }
    }
}
