// Stand-in for the ad SDK's WeChat authorisation result com.telmeno.core.base.beans.wx.WxLoginResult.
package com.telmeno.core.base.beans.wx;

public class WxLoginResult {
}
