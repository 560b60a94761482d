// Stand-in for the SDK's own pages com.telmeno.core.support.functions.lichun (settings, feedback, privacy policy,
// user protocol, promote link). The SDK's pages are not here: each shows a plain dialog naming the page
// (or logs it when the context is no activity).
package com.telmeno.core.support.functions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.telmeno.core.support.functions.setting.SettingBean;

public final class lichun {
    private lichun() {}

    /** SDK settings page. */
    public static void liqiu(Context context, SettingBean bean) { page(context, "Settings"); }

    /** Feedback page. */
    public static void qiufen(Context context) { page(context, "Feedback"); }

    /** Privacy policy page. */
    public static void xiazhi(Context context) { page(context, "Privacy policy"); }

    /** User protocol page. */
    public static void jingzhe(Context context) { page(context, "User agreement"); }

    /** Promote link page of an ad. */
    public static void xiaoshu(Context context, int adId) { page(context, "Promotion " + adId); }

    private static void page(Context context, String title) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setTitle(title).setPositiveButton(android.R.string.ok, null).show();
        } else {
            Log.i("SupportFunctions", "page: " + title);
        }
    }
}
