package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DelegatingEventListenerFactory implements EventListener.Factory {
    public EventListener.Factory delegate;

    public DelegatingEventListenerFactory(EventListener.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventListener create(Call call) {
        EventListener.Factory factory = this.delegate;
        return new WrappedEventListener(factory != null ? factory.create(call) : null);
    }
}
