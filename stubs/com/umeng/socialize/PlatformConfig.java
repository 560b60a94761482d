// Stand-in for UMeng share's platform keys com.umeng.socialize.PlatformConfig (share SDK not served).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig {
    static final Map<String, String[]> KEYS = new HashMap<>();

    private PlatformConfig() {}

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("WEIXIN", new String[]{appId, appSecret});
    }
}
