package unnamed;

/**
 * A listener held by {@link ListenerRegistry}.
 */
public interface Listener {
}
