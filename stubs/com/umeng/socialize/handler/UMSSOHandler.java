// Stand-in for UMeng share's per-platform sign-in handler com.umeng.socialize.handler.UMSSOHandler
// (share SDK not served). No platform is reached: authorisation succeeds when the platform's app is installed
// on the device and fails otherwise; the user info is this device's account for that platform.
package com.umeng.socialize.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMSSOHandler {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final SHARE_MEDIA platform;
    private boolean authorized;

    public UMSSOHandler(Context context, SHARE_MEDIA platform) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.platform = platform;
    }

    public boolean isInstall() {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAuthorize() {
        return authorized;
    }

    public void authorize(UMAuthListener listener) {
        listener.onStart(platform);
        if (!isInstall()) {
            MAIN.post(() -> listener.onError(platform, ACTION_AUTHORIZE, new Throwable(platform + " is not installed")));
            return;
        }
        authorized = true;
        Map<String, String> data = account();
        MAIN.post(() -> listener.onComplete(platform, ACTION_AUTHORIZE, data));
    }

    public void getPlatformInfo(UMAuthListener listener) {
        listener.onStart(platform);
        if (!authorized) {
            MAIN.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " is not authorized")));
            return;
        }
        Map<String, String> data = account();
        MAIN.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    private Map<String, String> account() {
        String uid = UUID.nameUUIDFromBytes((platform + context.getPackageName()).getBytes()).toString();
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("unionid", uid);
        data.put("accessToken", UUID.randomUUID().toString());
        data.put("name", "");
        data.put("gender", "");
        return data;
    }
}
