// Stand-in for the ad SDK's Alipay authorisation callback com.telmeno.core.base.beans.ali.IAliCallback.
package com.telmeno.core.base.beans.ali;

public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String msg);
}
