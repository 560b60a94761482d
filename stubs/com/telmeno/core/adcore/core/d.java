// Stand-in for the ad/account SDK facade com.telmeno.core.adcore.core.d (closed SDK, not rebuilt):
// the members the app calls, kept plain. Nothing is fetched; answers come from what the app did before.
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.services.lichun;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.ext.AdWorkerExt;
import com.telmeno.core.privacyAgreement.jingzhe;

import java.util.UUID;

public final class d {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    static c config;
    static IWxCallback wxCallback;
    public static boolean loggedIn;

    private d() {}

    /** Callback of the SDK config given to the builder ({@code c.u}). */
    public interface chunfen {
        void lichun();
    }

    public interface InitCallback {
        void onResult(boolean success, int code, String msg);
    }

    public interface ActivateCallback {
        void onResult(DeviceActivateBean bean);
    }

    public interface HighAdCacheCallback {
        void onResult(com.telmeno.core.adcore.core.bean.chunfen entity);
    }

    /** Pre-init with the app's SDK config (before privacy is agreed). */
    public static void C0(Application application, c cfg) {
        AdCoreSettings.context = application;
        config = cfg;
    }

    /** Init after the privacy agreement: the device user is logged in. */
    public static void l(Application application, boolean isPreInit) {
        AdCoreSettings.context = application;
        if (!isPreInit) loggedIn = true;
    }

    /** Loads the SDK's own settings; there are none here, so it reports ready. */
    public static void N0(Activity activity, InitCallback callback) {
        MAIN.post(() -> callback.onResult(true, 0, null));
    }

    public static void V0(IWxCallback callback) {
        wxCallback = callback;
    }

    /** Product id of the flavour, prefixed to the device id. */
    public static String z(String flavor) {
        return flavor == null ? "" : flavor;
    }

    /** The SDK's privacy dialog: reports shown (0), declined (2) or agreed ({@code yushui()}). */
    public static void xiaoxue(Activity activity, jingzhe listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("Please read and agree to the user agreement and the privacy policy.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> listener.yushui())
                .setNegativeButton("Decline", (dialog, which) -> listener.lichun(2))
                .show();
        listener.lichun(0);
    }

    /** Device activation: no attribution server here, so the device counts as a nature-channel one. */
    public static void j(int type, ActivateCallback callback) {
        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = 0;
        bean.isNatureChannel = true;
        MAIN.post(() -> callback.onResult(bean));
    }

    /** Whether the SDK's user is logged in (set by {@code SceneAdSdkExt.init}, cleared by {@code x0}). */
    public static boolean W() {
        return loggedIn;
    }

    /** The application context the SDK was initialised with. */
    public static android.content.Context t() {
        return AdCoreSettings.getContext();
    }

    /** The logged-in SDK user's id (0 when logged out). */
    public static long E() {
        return loggedIn ? Math.abs((long) UUID.nameUUIDFromBytes(String.valueOf(config).getBytes()).hashCode()) : 0L;
    }

    /** Device ids from the MSA provider: none on this host. */
    public static MdidInfo D() {
        return null;
    }

    public static final class MdidInfo {
        public String cdid;
    }

    /** Logout. */
    public static void x0(Activity activity) {
        loggedIn = false;
        lichun.userService.aliBound = false;
    }

    /** Alipay authorisation: succeeds only when the Alipay app is installed. */
    public static void xiaoshu(Activity activity, IAliCallback callback) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        if (!installed) {
            MAIN.post(() -> callback.onLoginFailure("Alipay is not installed"));
            return;
        }
        AliLoginResult result = new AliLoginResult();
        result.aliUserId = UUID.nameUUIDFromBytes((ALIPAY_PACKAGE + activity.getPackageName()).getBytes()).toString();
        result.authCode = UUID.randomUUID().toString();
        lichun.userService.aliBound = true;
        MAIN.post(() -> callback.onLoginSuccessful(result));
    }

    /** The loaded, not yet shown ad with the highest ecpm, or null. */
    public static void J0(int status, HighAdCacheCallback callback) {
        AdWorkerExt best = AdWorkerExt.bestReady();
        com.telmeno.core.adcore.core.bean.chunfen entity =
                best == null ? null : new com.telmeno.core.adcore.core.bean.chunfen(best.getPosition(), best.getAdInfo().qingming());
        MAIN.post(() -> callback.onResult(entity));
    }

    /** Behaviour report. */
    public static void e1(int behavior, String value) {
        Log.i("AdCore", "behavior " + behavior + " " + value);
    }
}
