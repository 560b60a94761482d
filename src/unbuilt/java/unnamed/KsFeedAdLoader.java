package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.common.game.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends AdBase{

    private KsFeedAd ksFeedAd;

    private KsFeedAd.AdInteractionListener ksAdInteractionListener;

    public KsFeedAdLoader(Context ctx, AdSource sdkSupplier, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams requestParameter, String wrapper_name) {
        super(ctx, sdkSupplier, positionConfigItem, adListener, requestParameter, wrapper_name);
    }

    @Override
    protected void loadAd() {
        KsScene.Builder builder = newSceneBuilder();
        builder.adNum(1);
        if (params != null && params.getBannerContainer() != null) {
            View expressContainer = params.getBannerContainer();
            int width = expressContainer.getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFeedAd(builder);
            }
        });

    }

    private void loadFeedAd(KsScene.Builder builder) {
        //开始拉去广告
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.logi( AD_LOG_TAG, StringDecoder.decode("")+i+StringDecoder.decode("")+s);
                loadNext();
                loadFailStat(i+StringDecoder.decode("")+s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                AdLogger.logi( AD_LOG_TAG, StringDecoder.decode(""));
                if (list == null || list.size() <=0 || list.get(0) == null ) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                } else {
                    ksFeedAd = list.get(0);
                    applyStatisticsExtras(ksFeedAd.getMediaExtraInfo());
                    // 设置广告中视频的初始静音状态
                    ksFeedAd.setVideoSoundEnable(false);
                    ksAdInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger.logd( AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger.logd( AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            AdLogger.logd( AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                        }
                    };
                    ksFeedAd.setAdInteractionListener(ksAdInteractionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }


                }
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        if(ksFeedAd != null && activity != null) {
            View contentView = ksFeedAd.getFeedView(activity);
            if (contentView.getParent() == null) {
                if (params != null && params.getBannerContainer() != null) {
                    ksFeedAd.setAdInteractionListener(ksAdInteractionListener);
                    params.getBannerContainer().addView(ksFeedAd.getFeedView(activity));
                }
            }
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field declaredField = ksFeedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(ksFeedAd);
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
