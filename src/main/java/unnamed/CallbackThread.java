package unnamed;

import android.os.HandlerThread;

public class CallbackThread extends HandlerThread {
    public Callback callback;

    public CallbackThread(String name) {
        super(name);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        synchronized (CallbackThread.class) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onPrepared();
            }
        }
    }

    public interface Callback {
        void onPrepared();
    }
}
