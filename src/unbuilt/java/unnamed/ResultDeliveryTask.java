package unnamed;

final class ResultDeliveryTask implements Runnable {

    final Response2 response;
    final PushCommandHandler2 owner;

    ResultDeliveryTask(PushCommandHandler2 owner, Response2 response) {
        this.owner = owner;
        this.response = response;
    }

    public final void run() {
        owner.listener.onResult(owner.target, response.getCode(), response.getData());
    }
}
