package unnamed;

final class ResultNotifyTask implements Runnable {

    final Event payload;
    final Channel owner;

    ResultNotifyTask(final Channel owner, final Event payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public final void run() {
        owner.listener.onEvent(owner.target, payload);
    }
}
