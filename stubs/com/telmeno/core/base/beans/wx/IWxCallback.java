// Stand-in for the ad SDK's WeChat login callback com.telmeno.core.base.beans.wx.IWxCallback.
package com.telmeno.core.base.beans.wx;

public interface IWxCallback {
    void loginCallback(WxUserLoginResult user);

    void onWxLoginAuthorizeResult(WxLoginResult result);
}
