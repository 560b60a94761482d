/*
 * Runnable that passes its record to the owner's dispatcher, together with the owner's target,
 * when it runs.
 */
package unnamed;

final class RecordTask implements Runnable {

    final Record record;

    final TaskOwner owner;

    RecordTask(final TaskOwner owner, final Record record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.owner.target, this.record);
    }
}
