// Stand-in for the anti-addiction SDK's login callback com.telmeno.core.api.GameLoginCallback.
package com.telmeno.core.api;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

public interface GameLoginCallback {
    void onLoginFailed(String msg);

    void onShowLoading();

    void onHideLoading();

    void onLoginCancel();

    void onLoginSuccess(GameAccountLoginResponse response);

    void onLogout();
}
