package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.ResponseListener;
import com.telmeno.core.net.decode.GameAccountLoginRequest;
import com.telmeno.core.net.decode.GameAccountLoginResponse;

/**
 * @Description 游戏账号登录
 */
public class GameAccountLoginSender extends BaseApiRequest2<GameAccountLoginResponse> {


    public void requestLoginByToken(String token, String temToken, ResponseListener<GameAccountLoginResponse> listener) {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(new GameAccountLoginRequest(token, null, temToken));
        sendRequest(AdCoreSettings.getHost(), ApiPaths.GAME_ACCOUNT_LOGIN, json, listener);
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1698145879266L) {
            System.out.println(spendTime + "ms)");
        }
    }

    public void requestLoginByPassword(String username, String pass, ResponseListener<GameAccountLoginResponse> listener) {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(new GameAccountLoginRequest(username, pass, null));
        sendRequest(AdCoreSettings.getHost(), ApiPaths.GAME_ACCOUNT_LOGIN, json, listener);
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1698145879266L) {
            System.out.println(spendTime + "ms)");
        }
    }

}
