package com.telmeno.core.api;

import android.app.Activity;
import android.app.Application;

/**
 * 公有api
 */
public interface AntiAddictionService {

    void setNavigator(Navigator navigator);
    void setLogEnabled(boolean enable);
    void setDebugMode(boolean debug);

    /**
     * 获取当前Activity
     */
    Activity getCurrentActivity();

    void init(Application ctx);

    Navigator getNavigator();

    void setAuthPassed(boolean passed);

    boolean isLoggedIn();

    boolean checkLogin(LoginCallback listener);

    void setAuthEnabled(boolean enable);

    void setActionCallback(ActionCallback callback);

    String getUserId();

    String getAccountName();
    String getAccessToken();
    boolean isInitialized();

    boolean isAuthEnabled();
    int getAgeLimit();
    void setOnline(boolean isOnline);
}
