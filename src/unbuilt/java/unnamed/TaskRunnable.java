package unnamed;

final class TaskRunnable implements Runnable {
    final CallbackInfo info;
    final Command6Task owner;

    TaskRunnable(final Command6Task owner, final CallbackInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        final Command6Task owner = this.owner;
        owner.receiver.dispatch(owner.context, info.getFirstArg(), info.getSecondArg());
    }
}
