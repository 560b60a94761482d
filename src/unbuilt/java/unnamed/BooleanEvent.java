/*
 * Carries one boolean flag as an event and hands itself to an EventVisitor's visit method through
 * double dispatch; getType reports that visitor class.
 */
package unnamed;

/**
 * Boolean Event.
 */
public class BooleanEvent extends RepositoryBoundTask<EventVisitor> {
    private boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public Class<EventVisitor> getType() {
        return EventVisitor.class;
    }
}
