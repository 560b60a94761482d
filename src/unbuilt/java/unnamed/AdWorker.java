package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.dashu;
import com.telmeno.core.gdtcore.GDTSource;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通广告加载基类
 */
public abstract class AdWorker extends com.telmeno.core.adcore.ad.loader.v {
    private static final String PLACEHOLDER_INDEX_KEY = com.common.game.StringCodec.encode("");
    private static final String PLACEHOLDER_ID_KEY = com.common.game.StringCodec.encode("");
    private static final String PLACEHOLDER_PRICE_KEY = com.common.game.StringCodec.encode("");

    protected WeakReference<Activity> activityRef;


    //竞价类型，1 表示 s2s
    protected final int s2sMode = com.telmeno.core.adcore.ad.loader.config.qingming.liqiu().xiaoshu();

    public AdWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String filterSource) {
        super(ctx, source, positionConfigItem, adListener, params, filterSource);
        getActivity();

    }

    /***
     * 竞价结果上报的回调接收
     * @param data
     */
    private void onBidResponse(String data) {
        AdLogger.log(AD_LOG_TAG + com.common.game.StringCodec.encode(""), com.common.game.StringCodec.encode(""));

    }

    /***
     * 竞价结果上报失败
     * @param volleyError
     */
    private void onBidError(VolleyError volleyError) {

        AdLogger.log(AD_LOG_TAG + com.common.game.StringCodec.encode(""), com.common.game.StringCodec.encode(""));

    }

    /***
     * s 2 s 请求发到服务器后的回调接收
     * @param data
     */
    private void onLoadResponse(String data) {

        AdLogger.log(AD_LOG_TAG, com.common.game.StringCodec.encode(""));

    }

    /***
     * s 2 s 请求发到服务器后失败的回调接收
     */
    private void onLoadError(VolleyError volleyError) {

        AdLogger.log(AD_LOG_TAG, com.common.game.StringCodec.encode(""));

    }


    /***
     * 替换占位符后上报竞价结果
     * @param finalSourceId
     * @param index
     * @param priceType
     */
    protected void reportWithPlaceholders(String finalSourceId, int index, int priceType) {
        if (this.chunfen != null && property == 5 && s2sMode == 1) {
            this.chunfen = this.chunfen.replace(PLACEHOLDER_INDEX_KEY, index == 0 ? "" : String.valueOf(index))
                    .replace(PLACEHOLDER_ID_KEY, finalSourceId)
                    .replace(PLACEHOLDER_PRICE_KEY, String.valueOf(priceType));
            AdLogger.log(AD_LOG_TAG + com.common.game.StringCodec.encode(""), com.common.game.StringCodec.encode("") + this.chunfen);
            com.telmeno.core.base.net.xiaoshu.mangzhong(com.telmeno.core.adcore.core.d.t())
                    .xiaoman(this.chunfen)
                    .guyu(new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            onBidResponse(response);
                        }
                    }).lichun(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            onBidError(error);
                        }
                    }).mangzhong().yushui();
        }
    }


    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        super.biddingECPMLoss(loser);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            String from;
            AdSource source = loser.getSource();
            if (source.getSourceType().equals(com.common.game.StringCodec.encode(""))) {
                from = com.common.game.StringCodec.encode("");
            } else {
                from = com.common.game.StringCodec.encode("");
            }
            //c2s 竞价失败通知
            notifyBiddingLoss(from, xiazhi);
        }
    }

    @Override
    protected void biddingECPMWin(AdLoader loader) {
        super.biddingECPMWin(loader);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            //c2s竞价成功，通知
            notifyBiddingWin();
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return com.telmeno.core.adcore.ad.loader.t0.lichun(this);
    }

    @Override
    protected void guyu() {
        if (this.jingzhe != null && property == 5 && s2sMode == 1) {
            this.jingzhe = this.jingzhe.replace(PLACEHOLDER_INDEX_KEY, mangzhong == 0 ? "" : String.valueOf(mangzhong));
            com.telmeno.core.base.net.xiaoshu.mangzhong(com.telmeno.core.adcore.core.d.t())
                    .xiaoman(this.jingzhe)
                    .guyu(new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            onLoadResponse(response);
                        }
                    }).lichun(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            onLoadError(error);
                        }
                    }).mangzhong().yushui();

        }
    }

    //通知展示失败，支持错误信息的监听器会收到错误码和描述
    protected void notifyAdShowFailed(int code, String msg) {
        IAdListener listener = this.adListener;
        if (listener != null) {
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(new ErrorInfo(code, msg));
            } else {
                listener.onAdShowFailed();
            }
        }
    }


    @Override
    protected boolean isBiddingModeS2s() {
        return s2sMode == 1;
    }

    @Override
    protected boolean isSupportC2s() {
        return true;
    }


    @Override
    public boolean isSupportCache() {
        return getActivity() != null;
    }

    //根据竞价模式更新当前广告源的价格
    protected void updateEcpmPrice(int ecpmFromSdkForC2sWin, String secondEcpmPrice) {
        if (property == 5) {
            if (s2sMode == 1) {
                //s2s情况下，拿缓存的出价
                if (lichun != null) {
                    setCurADSourceEcpmPrice(lichun);
                }
            } else {
                //c2s情况下，使用传入的价格（分转元）
                if (ecpmFromSdkForC2sWin != -1) {
                    setCurADSourceEcpmPrice(ecpmFromSdkForC2sWin / 100.0);
                }
            }
        } else {
            try {
                setCurADSourceEcpmPrice(Double.valueOf(secondEcpmPrice));
            } catch (Exception e) {
            }
        }
    }

    protected void applyPlacementRequestId(Map<String, Object> extInfo) {
        if (extInfo != null) {
            Object requestIdObj = extInfo.get(com.common.game.StringCodec.encode(""));
            if (requestIdObj instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) requestIdObj);
            }
        }
    }

    //获取AppId
    public String getGdtAppId() {
        return ((GDTSource) getSource()).getAppId();
    }

    @Override
    protected void loadAfterInit() {
        if (property == 5) {

            if(s2sMode == 1){//s2s 竞价
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    loadFailStat(com.common.game.StringCodec.encode(""));
                    loadNext();
                    return;
                }
                GdtBiddingClient.getInstance().requestBid(getGdtAppId(), positionId, buyerId, ip, new dashu() {

                    public void handleBidResponse(GDTS2SBiddingBean.Resp response) {
                        AsyncExecutor.execute(() -> processBidResponse(response));
                    }

                    private void processBidResponse(GDTS2SBiddingBean.Resp response) {
                        String token = response.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = response.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bidBean = bidList.get(0);
                                String price = String.valueOf(bidBean.getPrice());
                                if (price != null) {
                                    try {
                                        Double fen = bidBean.getPrice() / 100.0;
                                        String nurl = bidBean.getNurl();
                                        String lurl = bidBean.getLurl();
                                        AdWorker.this.xiaoshu(token, fen, nurl, lurl);
                                        return;
                                    } catch (Exception e) {

                                    }

                                }
                            }
                        }
                        String code = String.valueOf(512);
                        String msg = com.common.game.StringCodec.encode("");
                        if (!TextUtils.isEmpty(response.getNbr())) {
                            code = response.getNbr();
                            if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            } else if (com.common.game.StringCodec.encode("").equals(code)) {
                                msg += com.common.game.StringCodec.encode("");
                            }
                        }
                        dispatchFinish(code, msg);
                    }

                    private void dispatchFinish(String code, String msg) {
                        AsyncExecutor.execute(() -> finishBidLoad(code, msg));
                    }

                    private void finishBidLoad(String code, String msg) {
                        loadNext();
                        loadFailStat(code + com.common.game.StringCodec.encode("") + msg);
                        reportWithPlaceholders("", 0, 4);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleBidResponse((GDTS2SBiddingBean.Resp) response);
                    }

                    @Override
                    public void onFail(String s) {
                        String errCode = String.valueOf(510);
                        dispatchFinish(errCode, s);
                    }
                });
            }else{//c2s模式,不需要竞价
                yushui_3 = null;
                lichun = null;
                xiazhi();
            }

        } else {
            yushui_3 = null;
            lichun = null;
            xiazhi();
        }

    }


    @Override
    protected void qingming() {

        reportWithPlaceholders(SourceTypeMapper.map(lixia.getSource().getSourceType()), xiazhi, 1);
    }

    /***
     * 创建Reward广告的方法
     * @param ctx
     * @param posId
     * @param adListener
     * @return
     */
    protected RewardVideoAD createRewardVideoAd(Context ctx, String posId, RewardVideoADListener adListener, String posExtKey) {

        Boolean muted = null;
        if(mutedConfig != 0){
            muted = mutedConfig == 1 ? false : true;
        }

        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(posExtKey)) {
            if (muted == null) {
                rewardVideoAD = new RewardVideoAD(ctx, posId, adListener);
            } else {
                rewardVideoAD = new RewardVideoAD(ctx, posId, adListener, muted);
            }
        } else {
            if(muted != null){
                rewardVideoAD = new RewardVideoAD(ctx, posId, adListener, muted, posExtKey);
            }else {
                rewardVideoAD = new RewardVideoAD(ctx, posId, adListener, true, posExtKey);
            }

        }
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(makeRewardCallbackUserid()).setCustomData(makeRewardCallbackExtraData()).build());
        return rewardVideoAD;
    }

    @Override
    protected void setAdvertisersEvent() {
        JSONObject advertisers = null;
        try {
            JSONObject advertisersInformation = (JSONObject) getAdvertisersInformation();
            if (advertisersInformation != null) {
                advertisers = new JSONObject();
                advertisers.put(com.common.game.StringCodec.encode(""), advertisersInformation.optString(com.common.game.StringCodec.encode(""), null));
                advertisers.put(com.common.game.StringCodec.encode(""), advertisersInformation.optString(com.common.game.StringCodec.encode(""), null));
                advertisers.put(com.common.game.StringCodec.encode(""), advertisersInformation.optString(com.common.game.StringCodec.encode(""), null));

                JSONObject nestedInfo = new JSONObject(advertisersInformation.optString(com.common.game.StringCodec.encode(""), com.common.game.StringCodec.encode("")));
                advertisers.put(com.common.game.StringCodec.encode(""), nestedInfo.optString(com.common.game.StringCodec.encode(""), null));
                advertisers.put(com.common.game.StringCodec.encode(""), nestedInfo.optString(com.common.game.StringCodec.encode(""), null));
            }

            if (com.telmeno.core.adcore.core.d.e0()){
                AdLogger.logDetail(AD_LOG_TAG, com.common.game.StringCodec.encode("") + (advertisers != null ? advertisers.toString() : com.common.game.StringCodec.encode("")));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AdLogger.logError(null, com.common.game.StringCodec.encode(""));
        } finally {
            //即使解析中途出错，也上报已取得的信息
            if (advertisers != null) {
                mStatisticsAdBean.setAdAppName(advertisers.optString(com.common.game.StringCodec.encode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(advertisers.optString(com.common.game.StringCodec.encode(""), null));
                mStatisticsAdBean.setAdAppPackageName(advertisers.optString(com.common.game.StringCodec.encode(""), null));
                mStatisticsAdBean.setAdDesc(advertisers.optString(com.common.game.StringCodec.encode(""), null));
                mStatisticsAdBean.setAdTitle(advertisers.optString(com.common.game.StringCodec.encode(""), null));
            }
        }
    }

    @Override
    protected com.telmeno.core.adcore.ad.view.style.xiaoman wrapperRender(com.telmeno.core.adcore.ad.view.style.xiaoman render) {
        return new GdtRenderWrapper(render);
    }

    @Override
    protected com.telmeno.core.adcore.ad.view.style.lixia wrapperRender(com.telmeno.core.adcore.ad.view.style.lixia render) {
        return new GdtStyleRenderWrapper(render);
    }

    protected Activity getActivity() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            return this.activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
       if(activity == null){
           activity = ActivityUtils.getTopActivity();
       }
        this.activityRef = new WeakReference<Activity>(activity);
        return this.activityRef.get();
    }

    protected abstract void notifyBiddingLoss(String type, int platformCode);

    protected abstract void notifyBiddingWin();


    public interface LoadCode {
        int LEVEL_NONE = -1;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }
}
