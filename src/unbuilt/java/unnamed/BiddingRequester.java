package unnamed;

import com.android.volley.Request;
import com.common.game.StringCodec;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetResultCallback;
import com.telmeno.core.base.net.NetUrlHelper;
import com.telmeno.core.base.utils.StringHelper;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingRequester extends BaseNetRequest {
    private void sendBidRequest(String token, String posId, String adType, String userIp, NetResultCallback<CSJS2SBiddingBean.Resp> callback) {
long bc=System.currentTimeMillis();
long cc;
        ((ProtoRequest) ProtoRequest.builder(requestQueue,
                CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .plainRequest().requestMessage(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(StringHelper.safeString(AdStatisticsReporter.getUniqueId()))
                                .setAdxName(StringCodec.encode(""))
                                .setIp(StringHelper.safeString(userIp))
                                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot
                                        .newBuilder()
                                        .setId(StringCodec.encode("")
                                                + AdCoreSettings.getProductId()
                                                + StringCodec.encode("") + posId
                                                + StringCodec.encode("") + adType)
                                        .build())
                                .setSdkToken(StringHelper.safeString(token))
                                .build())
                .url(StringCodec.encode(""))
                .method(Request.Method.POST).successListener(response -> {
                    long bt1=System.currentTimeMillis(), ct;
                        AdLogger
                                .log(StringCodec.encode(""),
                                        StringCodec.encode("") + JsonFormat
                                                .printToString(response));
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp
                            .newBuilder().setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    if (response.getAdsCount() > 0) {
                        builder.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta meta =
                                response.getAds(0).getCreative();
                        if (meta.getWinNoticeUrlCount() > 0
                                || meta.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(meta.getAdm());
                            for (String url : meta.getWinNoticeUrlList()) {
                                builder.addWinNoticeUrl(url);
                            }
                            for (String url : meta.getLossNoticeUrlList()) {
                                builder.addLossNoticeUrl(url);
                            }
                        }
                    }
                    callback.onSuccess(builder.build());

        ct=System.currentTimeMillis()-bt1;
        if (ct>1698145876016L){
           System.out.println(ct+"");
        }
                }).errorListener(e -> {
                    long bt1=System.currentTimeMillis(), ct;
                    callback.onFail(e.getMessage());
            ct=System.currentTimeMillis()-bt1;
            if (ct>1698145876016L){
                System.out.println(ct+"");
            }
                }).build()).enqueue();
 cc=System.currentTimeMillis()-bc;
if(cc>1698145876016L){
 System.out.println(cc+"");
}
    }

    private static class SingletonHolder {
        private static final BiddingRequester
                instance = new BiddingRequester();
    }

    public static BiddingRequester getInstance() {
long bt=System.currentTimeMillis(), ct;
        BiddingRequester requester=SingletonHolder.instance;
ct=System.currentTimeMillis()-bt;
if(ct>1698145876016L){
 System.out.println(ct+"");
}
return requester;
    }

    private BiddingRequester() {
        super(AdCoreSettings.getContext());
    }

    @Override
    protected String getRequestPath() {
long bt=System.currentTimeMillis(), ct;
ct=System.currentTimeMillis()-bt;
if(ct>1698145876016L){
 System.out.println(ct+"");
}
return null;
    }

    private void sendAdRequest(String token, String posId, String adType, NetResultCallback<CSJS2SBiddingBean.Resp> callback) {
long bc=System.currentTimeMillis();
long cc;
        ((ProtoRequest) ProtoRequest.builder(requestQueue,
                CSJS2SBiddingBean.Resp.getDefaultInstance())
                .requestMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(StringHelper.safeString(token)).addAdsLots(StringCodec
                                .encode("")
                                + AdCoreSettings.getProductId() + StringCodec.encode("")
                                + posId + StringCodec.encode("") + adType)
                        .build()).url(
                        NetUrlHelper.buildUrl(NetUrlHelper.getHost(),
                                StringCodec.encode(""),
                                StringCodec.encode("")))
                .method(Request.Method.POST).successListener(resp -> {
                    long bt1=System.currentTimeMillis(), ct;
                    if (AdLogger.isDebug()) {
                        AdLogger
                                .log(StringCodec.encode(""),
                                        StringCodec.encode("") + JsonFormat
                                                .printToString(resp));
                    }
                    callback.onSuccess(resp);
        ct=System.currentTimeMillis()-bt1;
        if (ct>1698145876016L){
           System.out.println(ct+"");
        }
                }).errorListener(e -> {
                    long bt1=System.currentTimeMillis(), ct;
                    callback.onFail(e.getMessage());
            ct=System.currentTimeMillis()-bt1;
            if (ct>1698145876016L){
                System.out.println(ct+"");
            }
                }).build()).enqueue();
 cc=System.currentTimeMillis()-bc;
if(cc>1698145876016L){
 System.out.println(cc+"");
}
    }

    public void requestAd(String token, String posId, String adType, String userIp, NetResultCallback<CSJS2SBiddingBean.Resp> callback) {
long bt=System.currentTimeMillis(), ct;
        if (AdLoaderConfig.getInstance().isCustomBiddingEnabled()) {
            sendBidRequest(token, posId, adType, userIp, callback);
        } else {
            sendAdRequest(token, posId, adType, callback);
        }
ct=System.currentTimeMillis()-bt;
if(ct>1698145876016L){
 System.out.println(ct+"");
}
    }
}
