/*
 * Ad loader base that needs an Activity. getActivity resolves one from the context, or falls back
 * to the top Activity, and keeps it in a weak reference; isSupportCache and checkActivity use it
 * to decide whether loading can go on. setEcpmPrice and onShowFailed pass price and show-failure
 * details back through the inherited setter and listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.lang.ref.WeakReference;

public abstract class ActivityAdLoader  extends AdLoader {

    public WeakReference<Activity> activityRef ;
    public int lastErrorCode = -100;
    public String lastErrorMessage ="未知错误";
    public ActivityAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem config,
                            IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, config, adListener, adWorkerParams, sceneAdId);
        // Resolves the Activity once at construction, so later calls reuse the cached reference.
        getActivity();
    }

    /**
     * Acts only in eCPM mode. A null or empty string becomes 0.0 and is ignored, and a positive
     * value is divided by 100, so "250" sets 2.5. A non-numeric string throws
     * NumberFormatException.
     */
    public void setEcpmPrice(String ecpm){
       if(isEcpmMode()){
           Double ecpmprice = Double.valueOf(TextUtils.isEmpty(ecpm)?"0.0":ecpm);
           if (ecpmprice > 0){
               setCurADSourceEcpmPrice( ecpmprice / 100);
           }
       }
    }

    @Override
    public boolean isSupportCache(){
        //只有存在Activity对象才能预想
        return getActivity() != null;
    }
    @Override
    public boolean isSupportCalculateECPM(){
        return true;
    }
    /**
     * With no Activity, moves on via loadNext, records the failure, and shows a short toast when
     * d.G().q1() returns true. It then returns false so the caller stops this load.
     */
    public boolean checkActivity(){
        if(getActivity() == null){
            AdLogger.warn(AD_LOG_TAG, "Bingomobi不支持使用非Activity类型的context！");
            loadNext();
            loadFailStat("Bingomobi不支持使用非Activity类型的context！");
            if (com.telmeno.core.adcore.core.d.G().q1()){
                Toast.makeText(context, "广告位 " +sceneAdId + " Bingomobi不支持使用非Activity类型的context！", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the inherited property field with 5.
     */
    public final boolean isEcpmMode(){
        return property == 5;
    }

    public void onShowFailed(int cde, String msg){
        if(adListener != null){
            // An IAdListener2 gets the code and message wrapped in an ErrorInfo; a plain listener
            // only learns that showing failed.
            if(adListener instanceof IAdListener2){
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(cde, msg));
            }else{
                adListener.onAdShowFailed();
            }
        }
    }

    public Activity getActivity(){
        // Re-resolves when nothing is cached or the Activity has been collected. A null result is
        // cached too, so the next call tries again.
        if(activityRef == null || activityRef.get() == null ){
            Activity activity = ActivityUtils.getActivityByContext(context);
            if(activity == null){
                activity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(activity);
        }
        return activityRef.get();
    }
}
