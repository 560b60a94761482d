// Stand-in for the ad SDK's WeChat user login result com.telmeno.core.base.beans.wx.WxUserLoginResult.
package com.telmeno.core.base.beans.wx;

public class WxUserLoginResult {
    public String userId;
}
