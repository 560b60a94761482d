package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.ResponseListener;
import com.telmeno.core.net.decode.GameAccountRegisterRequest;

public class AccountRegisterTask extends BaseApiRequest2<Object> {

    public void register(String username, String password,String name,String idcard, ResponseListener<Object> listener) {
        long lcTime = System.currentTimeMillis();
        GameAccountRegisterRequest request = new GameAccountRegisterRequest();
        request.setIdcard(idcard);
        request.setPassword(password);
        request.setRealname(name);
        request.setUserName(username);
        String jsonPara = JSON.toJSONString(request);
        sendRequest(AdCoreSettings.getContext(), UrlConstants.ACCOUNT_REGISTER, jsonPara, listener);
        long yaoguang = System.currentTimeMillis() - lcTime;
        if(yaoguang > 1698145879266L) {
            System.out.println(yaoguang + "ms)");
        }
    }
}
