// Stand-in for the anti-addiction SDK's login callback com.telmeno.core.api.LoginCallback (the repo's TimingLogger implements it).
package com.telmeno.core.api;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

public interface LoginCallback {
    void onStart();

    void onCancel();

    void onTouristLogin();

    void onLoginSuccess(GameAccountLoginResponse response);

    void logMessage(String message);

    void onFinish();
}
