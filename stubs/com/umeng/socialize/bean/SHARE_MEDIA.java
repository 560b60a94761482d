// Stand-in for UMeng share's platforms com.umeng.socialize.bean.SHARE_MEDIA (share SDK not served),
// each with the package of its app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    ALIPAY("com.eg.android.AlipayGphone");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
