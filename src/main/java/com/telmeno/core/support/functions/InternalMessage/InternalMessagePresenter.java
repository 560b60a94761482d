package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.support.functions.FunctionsHelper;

import org.json.JSONObject;

public class InternalMessagePresenter implements InternalMessage {

    private boolean hasLoaded = false;
    private Boolean cachedHasNew;
    private long lastCheckTime = 0;

    @Override
    public void hasNewMessage(CallBackListener<Boolean> listener) {
        if (hasLoaded && cachedHasNew != null && lastCheckTime > 0
                && isSameDay(lastCheckTime) && listener != null) {
            listener.onSuccess(cachedHasNew);
            return;
        }
        new InternalMessageNetController(AdCoreSettings.getContext()).requestInternalMessage(
                response -> handleResponse(listener, response),
                error -> {
                    if (listener != null) {
                        listener.onSuccess(false);
                    }
                });
    }

    @Override
    public void launchInternalMessage(Context context) {
        hasLoaded = false;
        lastCheckTime = 0;
        cachedHasNew = null;
        FunctionsHelper.launchInternalMessage(context);
    }

    // Compares whole days counted since the epoch (UTC)
    private boolean isSameDay(long ts) {
        long now = System.currentTimeMillis();
        return (now - now % 86400000L) == (ts - ts % 86400000L);
    }

    private void handleResponse(CallBackListener<Boolean> listener, JSONObject response) {
        boolean hasNew = false;
        if (response.has(StringDecoder.decode(""))) {
            hasNew = response.optBoolean(StringDecoder.decode(""), false);
        }
        hasLoaded = true;
        lastCheckTime = System.currentTimeMillis();
        cachedHasNew = hasNew;
        if (listener != null) {
            listener.onSuccess(hasNew);
        }
    }
}
