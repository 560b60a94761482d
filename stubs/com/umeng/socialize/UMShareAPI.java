// Stand-in for UMeng share's entry com.umeng.socialize.UMShareAPI (share SDK not served): one sign-in handler
// per platform (see UMSSOHandler).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;

import java.util.EnumMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;
    private final Map<SHARE_MEDIA, UMSSOHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public synchronized UMSSOHandler getHandler(SHARE_MEDIA platform) {
        UMSSOHandler handler = handlers.get(platform);
        if (handler == null) {
            handler = new UMSSOHandler(context, platform);
            handlers.put(platform, handler);
        }
        return handler;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return getHandler(platform).isInstall();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getHandler(platform).getPlatformInfo(listener);
    }
}
