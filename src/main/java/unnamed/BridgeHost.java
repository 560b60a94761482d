package unnamed;

import android.app.Activity;
import android.content.Context;

public interface BridgeHost {
    void sendEvent(String eventName, Object eventData);

    void loadUrl(String url) ;

    void close();

    /**
     * 获取Context
     */
    Context getContext();

    Activity getActivity();
}
