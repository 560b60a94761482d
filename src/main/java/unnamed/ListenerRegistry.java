package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry implements Registry<Listener> {

    private static volatile ListenerRegistry instance;
    public CopyOnWriteArraySet<Listener> listeners;

    private ListenerRegistry() {
        listeners = new CopyOnWriteArraySet<>();
    }

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }
}
