package unnamed;

public final class TaskHolder {

    public Runnable task;
}
