package unnamed;

import android.view.View;

public class ViewDispatcher<R> implements Transition<R> {
    private final ViewCallback callback;

    public ViewDispatcher(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean transit(R r, Callback target) {
        if (target.getView() != null) {
            callback.onView(target.getView());
        }
        return false;
    }

    public interface ViewCallback {
        void onView(View view);
    }
}
