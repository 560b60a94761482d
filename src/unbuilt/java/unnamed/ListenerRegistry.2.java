package unnamed;

public interface ListenerRegistry extends Registry<Listener> {

}
