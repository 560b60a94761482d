// Stand-in for the anti-addiction SDK's login answer com.telmeno.core.net.decode.GameAccountLoginResponse.
package com.telmeno.core.net.decode;

public class GameAccountLoginResponse {
    public String userId;
    public String accessToken;
    public boolean tourist;
}
