// Stand-in for the anti-addiction SDK's check callback com.telmeno.core.api.chunfen:
// lichun open privacy policy, jingzhe open user protocol, chunfen/qingming dialog steps,
// guyu(msg) check failed, lixia(response) check passed with the logged-in account.
package com.telmeno.core.api;

import com.telmeno.core.net.decode.GameAccountLoginResponse;

public interface chunfen {
    void lichun();

    void jingzhe();

    void chunfen();

    void guyu(String errorMsg);

    void qingming();

    void lixia(GameAccountLoginResponse response);
}
