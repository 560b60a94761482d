// Stand-in for the anti-addiction SDK's entry com.telmeno.core.api.AntiAddictionAPI (closed SDK; both call forms
// the app uses: getInstance().checkAntiAddiction(cb) and a().mangzhong(cb)). No verification server is reached:
// before init() the check fails (cb.guyu); the first check logs this device in as a tourist (cb.lixia) and returns
// false; once passed, a check returns true (nothing left to do). It tracks the resumed activity for its dialogs.
package com.telmeno.core.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

import java.util.UUID;

public class AntiAddictionAPI {
    private static final AntiAddictionAPI INSTANCE = new AntiAddictionAPI();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application application;
    private Activity currentActivity;
    private Navigator navigator;
    private boolean passed;

    public static AntiAddictionAPI getInstance() {
        return INSTANCE;
    }

    public static AntiAddictionAPI a() {
        return INSTANCE;
    }

    public void init(Application ctx) {
        if (application != null) return;
        application = ctx;
        ctx.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    /** Tourist mode is offered (the stand-in has no accounts of its own). */
    public boolean isTourist() {
        return true;
    }

    /** @return true when the check has passed already; otherwise the answer comes through the callback. */
    public boolean checkAntiAddiction(chunfen callback) {
        if (application == null) {
            main.post(() -> callback.guyu("anti-addiction is not initialised"));
            return false;
        }
        if (passed) return true;
        GameAccountLoginResponse response = new GameAccountLoginResponse();
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        response.userId = UUID.nameUUIDFromBytes((application.getPackageName() + androidId).getBytes()).toString();
        response.accessToken = UUID.randomUUID().toString();
        response.tourist = true;
        passed = true;
        main.post(() -> callback.lixia(response));
        return false;
    }

    public boolean mangzhong(chunfen callback) {
        return checkAntiAddiction(callback);
    }
}
