package com.common.game.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.base.util.ChannelStore;
import com.base.widget.AdBigTipsView;
import com.base.widget.AdTipsView;
import com.base.widget.EcpmTipsView;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.lichun;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.ext.AdWorkerExt;
import com.telmeno.core.ext.IAdListenerExt;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.AsyncExecutor;

import wendu.dsbridgex5.yushui;

/**
 * 按广告位加载、展示广告，并以 JSON 回传广告事件
 */
public class AdLoadController {
    private static final String logKey = StringDecoder.decode("");
    HashMap<String, AdWorkerExt> adWorkers = new HashMap<>();
    HashMap<String, Boolean> readyMap = new HashMap<>();
    HashMap<String, Boolean> loadingMap = new HashMap<>();
    HashMap<String, String> bigTipsTexts = new HashMap<>();
    HashMap<String, String> tipsTexts = new HashMap<>();
    private AdTipsView tipsView;
    private EcpmTipsView ecpmTipsView;
    private AdBigTipsView bigTipsView;
    private Activity activity;
    private boolean destroyed;
    private PreloadVideoAdSupport preloadSupport;

    public AdLoadController(Activity activity) {
        this.activity = activity;
        preloadSupport = new PreloadVideoAdSupport(activity);
    }

    private void showWorker(AdWorkerExt worker) {
        if (destroyed) {
            return;
        }
        worker.show(activity);
    }

    public void updateTips(JSONObject params) throws JSONException {
        if (adWorkers == null) {
            return;
        }
        String adName = params.optString(StringDecoder.decode(""));
        String bigTips = params.optString(StringDecoder.decode(""));
        String tips = params.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(bigTips)) {
            bigTipsTexts.put(adName, bigTips);
        } else {
            bigTipsTexts.remove(adName);
        }
        if (!TextUtils.isEmpty(tips)) {
            tipsTexts.put(adName, tips);
        } else {
            tipsTexts.remove(adName);
        }

        AdWorkerExt adWorker = adWorkers.get(adName);
        AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), logKey);
        if (adWorker != null && readyMap.get(adName)) {
            AsyncExecutor.execute(() -> showWorker(adWorker), false);
        }
    }


    public void preload(String adName) {
        preloadSupport.preload(adName);
    }

    public void requestAdWithCallback(String adName, yushui handler) {
        preloadSupport.fetch(adName, handler);
    }

    /**
     * 销毁对应的 Activity 或 Fragment 时，要销毁 AdWorker
     */
    public void destroy() {
        destroyed = true;
        for (String adName : adWorkers.keySet()) {
            AdWorkerExt adWorker = adWorkers.get(adName);
            if (adWorker != null) {
                adWorker.destroy();
            }
        }
        adWorkers.clear();
        loadingMap.clear();
        readyMap.clear();
        bigTipsTexts.clear();
        tipsTexts.clear();
    }

    public void loadAd(JSONObject params, ResultCallback callback) throws JSONException {
        if (params == null) return;
        if (adWorkers == null) return;
        String adName = params.optString(StringDecoder.decode(""));
        JSONObject event = new JSONObject();
        event.put(StringDecoder.decode(""), adName);
        if (loadingMap.containsKey(adName) && loadingMap.get(adName)) {
            return;
        }
        AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), logKey);
        AdWorkerExt worker = adWorkers.get(adName);
        if (worker != null) {
            if (!worker.isReady()) { // Worker is not ready; release it and create a new one.
                adWorkers.remove(adName);
                worker = null;
            }
        }
        readyMap.put(adName, worker != null);
        if (worker != null) {
            event.put(StringDecoder.decode(""), 1);
            callback.onResult(event.toString());
        }
        if (worker == null) {
            IAdListenerExt adListener = new IAdListenerExt() {
                @Override
                public void onAdFailed(String s) {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));

                    try {
                        event.put(StringDecoder.decode(""), 2);
                        callback.onResult(event.toString());
                        loadingMap.put(adName, false);
                        readyMap.put(adName, false);
                        adWorkers.remove(adName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdLoaded() {
                    loadingMap.put(adName, false);
                    readyMap.put(adName, true);
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 1);
                        AdWorkerExt worker = adWorkers.get(adName);
                        if (worker != null && worker.getAdInfo() != null) {
                            event.put(StringDecoder.decode(""), worker.getAdInfo().qingming());
                            if (worker.getSucceedLoader() != null) {
                                AppLogger.INSTANCE.log(StringDecoder.decode("") + worker.getSucceedLoader().getPositionId(), StringDecoder.decode(""));
                            }
                        }
                        callback.onResult(event.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 5);
                        callback.onResult(event.toString());
                        readyMap.put(adName, false);
                        adWorkers.remove(adName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowFailed() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 5);
                        callback.onResult(event.toString());
                        readyMap.put(adName, false);
                        adWorkers.remove(adName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));

                    try {
                        event.put(StringDecoder.decode(""), 6);
                        callback.onResult(event.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adWorkers.remove(adName);
                    if (tipsView != null) {
                        tipsView.dismiss();
                    }
                    if (bigTipsView != null) {
                        bigTipsView.dismiss();
                    }
                    bigTipsTexts.remove(adName);
                    tipsTexts.remove(adName);
                    if (ChannelStore.INSTANCE.isTestEnv()) {
                        if (ecpmTipsView != null) {
                            ecpmTipsView.dismiss();
                        }
                    }
                }

                @Override
                public void onAdShowed() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    AdWorkerExt worker = adWorkers.get(adName);

                    try {
                        event.put(StringDecoder.decode(""), 4);
                        if (worker != null && worker.getAdInfo() != null) {
                            if (worker.getAdSource() != null) {
                                event.put(StringDecoder.decode(""), worker.getAdSource().getRealSourceType());
                            }
                            if (worker.getAdInfo().xiazhi() != null) {
                                event.put(StringDecoder.decode(""), worker.getAdInfo().xiazhi());
                            }
                        }
                        callback.onResult(event.toString());
                        readyMap.put(adName, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (worker != null && worker.getAdInfo() != null) {
                        if (worker.getAdInfo().chunfen() == AdSourceType.REWARD_VIDEO) {
                            if (tipsView == null) {
                                tipsView = new AdTipsView(activity);
                            }
                            if (tipsTexts.containsKey(adName)) {
                                tipsView.show(tipsTexts.get(adName));
                            } else {
                                tipsView.showDefault();
                            }
                            if (bigTipsTexts.containsKey(adName)) {
                                if (bigTipsView == null) {
                                    bigTipsView = new AdBigTipsView(activity);
                                }
                                bigTipsView.show(HtmlCompat.fromHtml(bigTipsTexts.get(adName), HtmlCompat.FROM_HTML_MODE_LEGACY));
                            }
                            if (ChannelStore.INSTANCE.isTestEnv()) {
                                if (ecpmTipsView == null) {
                                    ecpmTipsView = new EcpmTipsView(activity);
                                }

                                ecpmTipsView.show(String.valueOf(worker.getAdInfo().qingming()));
                            }
                        }
                    }
                }

                @Override
                public void onVideoFinish() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 7);
                        callback.onResult(event.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdClicked() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 3);
                        callback.onResult(event.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onStimulateSuccess() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        event.put(StringDecoder.decode(""), 8);
                        callback.onResult(event.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinish() {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                    AdWorkerExt worker = adWorkers.get(adName);

                    boolean nativeCallBack = true;
                    if (worker != null && worker.getAdInfo() != null) {
                        if (worker.getAdInfo().chunfen() == AdSourceType.REWARD_VIDEO) {
                            nativeCallBack = worker.getAdInfo().mangzhong();
                        }
                    }
                    AppLogger.INSTANCE.log(StringDecoder.decode("") + nativeCallBack, StringDecoder.decode(""));

                    if (nativeCallBack) {
                        try {
                            event.put(StringDecoder.decode(""), 9);
                            callback.onResult(event.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStimulateFail(ErrorInfo errorInfo) {
                    AppLogger.INSTANCE.log(adName + StringDecoder.decode(""), StringDecoder.decode(""));
                }

                @Override
                public void onAdExtraReward(lichun variableElicitInfo) {
                }
            };
            if (preloadSupport.isPlayable(adName)) {
                worker = preloadSupport.getAdWorker(adName);
                loadingMap.put(adName, true);
                adWorkers.put(adName, worker);
                preloadSupport.addAdListener(adName, adListener);
                preloadSupport.preload(adName);
            } else {
                worker = new AdWorkerExt(activity, new SceneAdRequest(adName), null, adListener);
                loadingMap.put(adName, true);
                adWorkers.put(adName, worker);
                worker.load();
            }
            if (worker != null) {
                worker.trackMGet();
            }
        }
    }
}
