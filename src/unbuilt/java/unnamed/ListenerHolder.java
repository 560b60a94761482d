/*
 * A single shared instance, created when Holder loads, stores one StateListener; setListener is
 * synchronized and replaces any earlier listener.
 */
package unnamed;

public final class ListenerHolder {

    private StateListener listener;

    public final synchronized void setListener(StateListener listener) {
        this.listener = listener;
    }

    private ListenerHolder() {

    }

    public static final class Holder {
        private static final ListenerHolder INSTANCE = new ListenerHolder();

        public static ListenerHolder getInstance() {
            return INSTANCE;
        }
    }
}
