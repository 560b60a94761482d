// Stand-in for ByteDance's log-upload config (closed SDK): its log tag and switch; logging follows the app's debug flag.
package com.bytedance.common.logupload.core;

import com.common.game.BuildConfig;

public final class LogConfig {
    public static final String TAG = "LogUpload";

    private LogConfig() {}

    public static boolean isLogEnabled() {
        return BuildConfig.DEBUG;
    }
}
