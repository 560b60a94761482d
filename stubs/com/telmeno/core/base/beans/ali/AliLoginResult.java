// Stand-in for the ad SDK's Alipay authorisation result com.telmeno.core.base.beans.ali.AliLoginResult.
package com.telmeno.core.base.beans.ali;

public class AliLoginResult {
    public String aliUserId = "";
    public String authCode = "";
}
