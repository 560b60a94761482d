// Stand-in for the SDK's loading indicator com.telmeno.core.support.functions.SupportFunctions.
package com.telmeno.core.support.functions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public final class SupportFunctions {
    private static ProgressDialog loading;

    private SupportFunctions() {}

    public static void showLoading(Context context) {
        if (!(context instanceof Activity) || loading != null) return;
        loading = ProgressDialog.show(context, null, "Loading…", true, false);
    }

    public static void hideLoading(Context context) {
        if (loading == null) return;
        loading.dismiss();
        loading = null;
    }
}
