/*
 * Base for SDK configs: init stores the app id on the first call that has a non-null context, then
 * runs the onInit hook.
 */
package cn.brasavik.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public abstract class BaseConfig implements ISdkConfig {

    protected String appId;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void init(Context context, String appId, String mediaId) {
        if (TextUtils.isEmpty(this.appId) && context != null) { //防止多次初始化
            this.appId = appId;
            onInit(context, appId, mediaId);
        }
    }

    /**
     * Subclass hook that runs right after appId is set, and does nothing by default.
     */
    protected void onInit(Context context, String appId, String mediaId) {
    }

    @Override
    public List<String> getNeededPermissions() {
        return null;
    }
}
