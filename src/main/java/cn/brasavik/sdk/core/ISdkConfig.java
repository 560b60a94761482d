/*
 * Contract for an SDK's configuration: its app id, initialization, and the permissions it needs.
 */
package cn.brasavik.sdk.core;

import android.content.Context;

import java.util.List;

public interface ISdkConfig {
    /**
     * @return 获取配置的AppId
     */
    String getAppId();

    void init(Context context, String appId, String mediaId);

    List<String> getNeededPermissions();

}
