// Stand-in for the anti-addiction SDK's login listener com.telmeno.core.api.GameLoginListener.
package com.telmeno.core.api;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

public interface GameLoginListener {
    void onLoginSuccess(GameAccountLoginResponse response);

    void onLoginFailure(String errorMsg);

    void onShowLoading();

    void onHideLoading();

    void onLoginCanceled();

    void onLoginStarted();
}
