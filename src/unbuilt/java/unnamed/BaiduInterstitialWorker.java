package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringCodec;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduInterstitialWorker extends BaseAdLoader {

  private ExpressInterstitialAd expressAd;

  public BaiduInterstitialWorker(Context context, AdSource adSource,PositionConfigBean.PositionConfigItem position,
                                 IAdListener iAdListener, AdWorkerParams params, String weight) {
    super(context, adSource, position, iAdListener,params,weight);
  }

  @Override
  protected void doShow(Activity activity) {
    long t = System.currentTimeMillis();
    if (expressAd != null && expressAd.isReady()) {
      expressAd.show(activity);
    } else {
      notifyShowFailed(-100, StringCodec.decode(""));
    }
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
  }

  @Override
  protected AdSourceType getAdSourceType() {
    long t = System.currentTimeMillis();
    final AdSourceType inter;
    inter = AdSourceType.INTERACTION;
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
    return inter;
  }

  @Override
  public boolean isSupportCalculateECPM() {
    long t = System.currentTimeMillis();
    final boolean b = super.isSupportCalculateECPM();
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
    return b;
  }

  @Override
  protected void biddingECPMLoss(AdLoader winner) {
    long t = System.currentTimeMillis();
    super.biddingECPMLoss(winner);
    if (expressAd != null) {
      String statue = getEcpmStatus();
      HashMap map = buildEcpmParams(winner);

      AdLogger.logInfo(AD_LOG_TAG,StringCodec.decode("")+getSource().getSourceType()
              +StringCodec.decode("")+positionId
              +StringCodec.decode("")+statue
              +StringCodec.decode("")+map.toString());
      expressAd.biddingFail(statue,map);
    }
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
  }

  @Override
  protected Object getAdData() throws Throwable {
    long t = System.currentTimeMillis();
    final Object i = ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringCodec.decode("")).get())
            .field(StringCodec.decode("")).get();
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
    return i;
  }

  @Override
  protected void loadAfterInit() {
    long t = System.currentTimeMillis();
    expressAd = new ExpressInterstitialAd(application, positionId);
    expressAd.setAppSid(AdCoreSettings.getInstance().getBaiduAppSid());
    expressAd.setLoadListener(new ExpressInterstitialListener() {
      @Override
      public void onNoAd(int code, String message) {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        loadFailStat(code,message);
        loadNext();
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onAdFailed(int code, String message) {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        loadFailStat(code,message);
        loadNext();
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }


      @Override
      public void onADExposureFailed() {
        long t = System.currentTimeMillis();
        notifyShowFailed(-100, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onADExposed() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        if(adListener!=null) {
          adListener.onAdShowed();
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onLpClosed() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onAdClick() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        if(adListener!=null) {
          adListener.onAdClicked();
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onAdClose() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        if(adListener!=null) {
          adListener.onAdClosed();
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      @Deprecated
      public void onVideoDownloadSuccess() {
        long t = System.currentTimeMillis();
        if (isPropertyMatched()) {
          double ecpmLevel = parseEcpmLevel(expressAd.getECPMLevel());
          setCurADSourceEcpmPrice(ecpmLevel);
        }
        if(null!=adListener){
          AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
          adListener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      @Deprecated
      public void onVideoDownloadFailed() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onADLoaded() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onAdCacheSuccess() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }

      @Override
      public void onAdCacheFailed() {
        long t = System.currentTimeMillis();
        AdLogger.logDebug(AD_LOG_TAG, StringCodec.decode(""));
        long cost = System.currentTimeMillis() - t;
        if(cost>1698145885204L){
          System.out.println(cost+"");
        }
      }
    });
    expressAd.setRequestParameters(requestParametersBuilder().build());
    expressAd.load();
    long cost = System.currentTimeMillis() - t;
    if(cost>1698145885204L){
      System.out.println(cost+"");
    }
  }
}
