// Stand-in for the anti-addiction SDK's entry com.telmeno.core.api.AntiAddictionAPI (closed SDK; both call forms
// the app uses: getInstance().checkAntiAddiction(cb) and a().mangzhong(cb)). No verification server is reached:
// before init() the check fails (cb.guyu); otherwise the SDK's LoginDialog asks for an account: a filled account
// and password with the privacy box ticked, or tourist mode, pass (cb.lixia); closing it fails (cb.guyu). Once passed,
// a check returns true (nothing left to do). It tracks the resumed activity for its dialogs.
package com.telmeno.core.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.telmeno.core.login.dialogs.LoginDialog;
import com.telmeno.core.login.dialogs.LoginView;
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
        if (application == ctx) return;   // a new Application is a new process (as under Robolectric): start afresh
        application = ctx;
        passed = false;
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
        main.post(() -> LoginDialog.newInstance(new LoginListener(callback)).show());
        return false;
    }

    private void pass(chunfen callback, String account, boolean tourist) {
        GameAccountLoginResponse response = new GameAccountLoginResponse();
        response.userId = UUID.nameUUIDFromBytes((application.getPackageName() + account).getBytes()).toString();
        response.accessToken = UUID.randomUUID().toString();
        response.tourist = tourist;
        passed = true;
        callback.lixia(response);
    }

    /** What the SDK does with the login dialog's input. */
    private final class LoginListener implements LoginDialog.Listener {
        private final chunfen callback;

        LoginListener(chunfen callback) {
            this.callback = callback;
        }

        @Override public void onLogin(LoginView dialog, String account, String password, boolean privacyAccepted) {
            if (!privacyAccepted) {
                dialog.showPrivacyError();
            } else if (account.isEmpty() || password.isEmpty()) {
                dialog.showPasswordError();
            } else {
                dialog.close();
                pass(callback, account, false);
            }
        }

        @Override public void onTouristMode() {
            pass(callback, Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID), true);
        }

        @Override public void onRegister() { callback.guyu("registration is not offered"); }
        @Override public void onClose() { callback.guyu("login closed"); }
        @Override public void onUserAgreementClick() { callback.jingzhe(); }
        @Override public void onPrivacyPolicyClick() { callback.lichun(); }
    }

    public boolean mangzhong(chunfen callback) {
        return checkAntiAddiction(callback);
    }
}
