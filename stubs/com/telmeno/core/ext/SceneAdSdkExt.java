// Stand-in for the ad SDK's full init com.telmeno.core.ext.SceneAdSdkExt: keeps the config, logs the device user in,
// and reports a device without attribution (a nature-channel one).
package com.telmeno.core.ext;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.adcore.core.c;
import com.telmeno.core.adcore.core.d;

public final class SceneAdSdkExt {
    private SceneAdSdkExt() {}

    public static void init(Application application, c config, Object extra, ShuMengDeviceStateListener listener) {
        d.C0(application, config);
        d.l(application, false);
        d.loggedIn = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDeviceStateResult(true, 0, null));
        }
    }
}
