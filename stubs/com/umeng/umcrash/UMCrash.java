// Stand-in for UMeng's crash SDK com.umeng.umcrash.UMCrash (not served): custom logs go to android.util.Log.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private UMCrash() {}

    public static void generateCustomLog(String stack, String type) {
        Log.e("UMCrash", type + "\n" + stack);
    }
}
