// Stand-in for the ad SDK's settings com.telmeno.core.adcore.core.AdCoreSettings.
package com.telmeno.core.adcore.core;

import android.content.Context;

public final class AdCoreSettings {
    static Context context;
    static boolean initialized;
    static boolean personalized;

    private AdCoreSettings() {}

    public static void init() {
        initialized = true;
    }

    public static void setPersonalized(Context ctx, boolean enabled) {
        if (context == null) context = ctx.getApplicationContext();
        personalized = enabled;
    }

    public static Context getContext() {
        return context;
    }
}
