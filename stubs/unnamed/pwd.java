// Stand-in for the ad SDK's worker under its other obfuscation, unnamed.pwd: the same placeholder worker as
// com.telmeno.core.ext.AdWorkerExt, reporting to a vwd listener. r() loads, z(activity) shows, lixia() destroys.
package unnamed;

import android.app.Activity;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.lichun;
import com.telmeno.core.ext.AdWorkerExt;
import com.telmeno.core.ext.IAdListenerExt;
import com.yao.guang.adcore.global.AdSourceType;

public class pwd {
    private final String position;
    private final mgd params;
    private final AdWorkerExt worker;
    private vwd listener = new vwd() {};

    public pwd(Activity activity, qqd request, mgd params) {
        this.position = request.getAdPosition();
        this.params = params;
        this.worker = new AdWorkerExt(activity, request, params, new Bridge());
    }

    /** Sets the listener. */
    public void x(vwd listener) { this.listener = listener; }

    /** Loads. */
    public void r() { worker.load(); }

    /** Marks that the app fetched the worker for showing. */
    public void B() { worker.trackMGet(); }

    /** Shows. */
    public void z(Activity activity) { worker.show(activity); }

    /** Destroys. */
    public void lixia() {
        lq0.remove(position, this);
        worker.destroy();
    }

    public mgd xiaoxue() { return params; }

    boolean isReady() { return worker.isReady(); }

    /** Info of the loaded ad, or null. */
    public Info xiazhi() {
        AdWorkerExt.AdInfo info = worker.getAdInfo();
        return info == null ? null : new Info(info);
    }

    public static class Info {
        private final AdWorkerExt.AdInfo info;

        Info(AdWorkerExt.AdInfo info) { this.info = info; }

        public AdSourceType chunfen() { return AdSourceType.valueOf(info.chunfen().name()); }

        public boolean mangzhong() { return info.mangzhong(); }

        public double qingming() { return info.qingming(); }

        /** Whether the reward was granted. */
        public Boolean xiazhi() { return info.mangzhong(); }
    }

    private class Bridge implements IAdListenerExt {
        @Override public void onAdLoaded() { lq0.put(position, pwd.this); listener.onAdLoaded(); }
        @Override public void onAdFailed(String msg) { listener.onAdFailed(msg); }
        @Override public void onAdShowed() { listener.jingzhe(); }
        @Override public void onAdShowFailed() { listener.mangzhong(); }
        @Override public void onAdShowFailed(ErrorInfo e) { listener.lixia(new vgd(e.getCode(), e.getMessage())); }
        @Override public void onAdClicked() { listener.onAdClicked(); }
        @Override public void onAdClosed() { listener.onAdClosed(); }
        @Override public void onVideoFinish() { listener.yushui(); }
        @Override public void onSkippedVideo() { listener.onSkippedVideo(); }
        @Override public void onRewardFinish() { listener.chunfen(); }
        @Override public void onStimulateSuccess() { listener.lichun(); }
        @Override public void onStimulateFail(ErrorInfo e) { listener.xiaoman(new vgd(e.getCode(), e.getMessage())); }
        @Override public void onAdExtraReward(lichun info) { listener.qingming(new sgd()); }
    }
}
