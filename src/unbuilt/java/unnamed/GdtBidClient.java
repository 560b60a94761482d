package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.adcore.ad.loader.config.AdLoaderConfig;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.DeviceHelper;
import com.telmeno.core.base.net.RequestListener;
import com.telmeno.core.base.net.RequestQueueHolder;
import com.telmeno.core.base.utils.ProtoUtils;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 调用服务端竞价获取竞价广告内容
 */
public final class GdtBidClient extends BaseNetRequest {

    private void postBidRequest(String appId, String adsspotId, String buyerId, String ext, RequestListener<GDTS2SBiddingBean.Resp> listener) {
        BidRequestBody bidRequestBody = new BidRequestBody();
        bidRequestBody.id = AdStatisticsReporter.getUniqueId();
        BidRequestBody.Impression impression = new BidRequestBody.Impression();
        impression.id = AdStatisticsReporter.getUniqueId();
        impression.bidfloorcur = com.common.game.StringPool.text("");
        BidRequestBody.Impression.ImpressionSize size = new BidRequestBody.Impression.ImpressionSize();
        size.h = ScreenUtils.getAppScreenHeight();
        size.w = ScreenUtils.getAppScreenWidth();
        impression.size = size;
        impression.tagid = adsspotId;
        List<BidRequestBody.Impression> impressions = new ArrayList<>();
        impressions.add(impression);
        bidRequestBody.imps = impressions;
        BidRequestBody.App app = new BidRequestBody.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequestBody.app = app;

        BidRequestBody.DeviceJson device = new BidRequestBody.DeviceJson();
        device.ua = DeviceIdProvider.getUserAgent();
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType available = NetworkUtils.getNetworkType();
        if (available == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectiontype = 1;
        } else if (available == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectiontype = 2;
        } else if (available == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectiontype = 4;
        } else if (available == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectiontype = 5;
        } else if (available == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectiontype = 6;
        } else {
            device.connectiontype = 0;
        }
        device.imei = DeviceIdProvider.getImei(AdCoreSettings.getContext());
        device.ifa = EncodeUtils2.encode(device.imei);
        device.extra = ext;
        BidRequestBody.DeviceJson.DeviceGeo geo = new BidRequestBody.DeviceJson.DeviceGeo();
        geo.country = com.common.game.StringPool.text("");
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = com.common.game.StringPool.text(""); // 设备操作系统类型
        device.osv = Build.VERSION.RELEASE;

        device.devicetype = com.common.game.StringPool.text(""); // 设备类型
        device.language = com.common.game.StringPool.text(""); // 系统语言
        BidRequestBody.DeviceJson.DeviceExt deviceExt = new BidRequestBody.DeviceJson.DeviceExt();
        deviceExt.oaid = AdCoreSettings.getIdentity().getOaid();
        deviceExt.androidId = DeviceHelper.getAndroidId(AdCoreSettings.getContext());
        device.ext = deviceExt;
        bidRequestBody.device = device;

        BidRequestBody.Ext bidExt = new BidRequestBody.Ext();
        bidExt.buyerId = buyerId;
        bidRequestBody.ext = bidExt;
        String url = com.common.game.StringPool.text("");
        try {
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bidRequestBody));
            AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));
            AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + url);
            AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + jsonObject.toString());
            AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> {
                AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));
                AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + url);
                AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + response.toString());
                AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));

                try {
                    GDTS2SBiddingBean.Resp.Builder rspBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(com.common.game.StringPool.text(""), ""))
                            .setBidid(response.optString(com.common.game.StringPool.text(""), ""))
                            .setCur(response.optString(com.common.game.StringPool.text(""), ""))
                            .setToken(response.optString(com.common.game.StringPool.text(""), ""))
                            .setNbr(response.optString(com.common.game.StringPool.text(""), ""));
                    JSONArray seatBids = response.optJSONArray(com.common.game.StringPool.text(""));
                    if (seatBids != null && seatBids.length() > 0) {
                        for (int i = 0; i < seatBids.length(); i++) {
                            JSONObject seatBidObj = seatBids.optJSONObject(i);
                            if (seatBidObj != null) {
                                GDTS2SBiddingBean.SeatBid.Builder seat = GDTS2SBiddingBean.SeatBid.newBuilder()
                                        .setSeat(seatBidObj.optString(com.common.game.StringPool.text(""), ""));
                                JSONArray bids = seatBidObj.optJSONArray(com.common.game.StringPool.text(""));
                                if (bids != null && bids.length() > 0) {
                                    for (int j = 0; j < bids.length(); j++) {
                                        JSONObject bidObj = bids.optJSONObject(j);
                                        if (bidObj != null) {
                                            GDTS2SBiddingBean.Bid bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(bidObj.optString(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""))))
                                                    .setLurl(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setNurl(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setId(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setImpid(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setCid(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setCrid(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setBundle(bidObj.optString(com.common.game.StringPool.text(""), ""))
                                                    .setH(bidObj.optInt(com.common.game.StringPool.text(""), bidRequestBody.device.h))
                                                    .setW(bidObj.optInt(com.common.game.StringPool.text(""), bidRequestBody.device.w))
                                                    .build();
                                            seat.addBid(bid);
                                        }
                                    }
                                }
                                rspBuilder.addSeatbid(seat.build());
                            }
                        }
                    }
                    GDTS2SBiddingBean.Resp rsp = rspBuilder.build();
                    listener.onSuccess(rsp);
                } catch (Exception e) {
                    listener.onFail(e.getMessage());
                }
            }, error -> {
                String failReason = com.common.game.StringPool.text("");
                if (error != null) {
                    failReason = error.getMessage();
                }
                AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));
                AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + url);
                AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + failReason);
                AdLogger.logBanner(com.common.game.StringPool.text(""), com.common.game.StringPool.text(""));
                listener.onFail(failReason);
            });

            RequestQueueHolder.getQueue(AdCoreSettings.getContext()).add(request);
        } catch (Exception e) {
            listener.onFail(e.getMessage());
        }

    }

    @Override
    protected String getPath() {
        return null;
    }

    private void sendRpcBidRequest(String appId, String adsspotId, String buyerId, RequestListener<GDTS2SBiddingBean.Resp> listener) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        int connectType = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectType = 6;
        }
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ProtoUtils.wrap(buyerId))
                .build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ProtoUtils.wrap(appId))
                .setBundle(ProtoUtils.wrap(AppUtils.getAppPackageName()))
                .setName(ProtoUtils.wrap(AppUtils.getAppName()))
                .build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(com.common.game.StringPool.text(""))
                .setTagid(ProtoUtils.wrap(adsspotId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth()).build()).build();
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ProtoUtils.wrap(DeviceIdProvider.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectType)
                .setIfa(ProtoUtils.wrap(DeviceIdProvider.getImei(AdCoreSettings.getContext())))
                .setMake(ProtoUtils.wrap(Build.MANUFACTURER))  // 设备厂商信息
                .setModel(ProtoUtils.wrap(Build.MODEL))
                .setOsv(ProtoUtils.wrap(Build.VERSION.RELEASE))
                .setOs(com.common.game.StringPool.text("")) // 设备操作系统类型
                .setDevicetype(com.common.game.StringPool.text("")) // 设备类型
                .setLanguage(com.common.game.StringPool.text("")) // 系统语言
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(com.common.game.StringPool.text("")).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ProtoUtils.wrap(AdCoreSettings.getIdentity().getOaid()))
                        .setAndroidId(ProtoUtils.wrap(DeviceHelper.getAndroidId(AdCoreSettings.getContext())))
                        .build()).build();
        ProtoRequest request = (ProtoRequest) ProtoRequest.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build()).setHeaders(
                        DeviceHelper.buildUrl(DeviceHelper.getBaseUrl(),
                                com.common.game.StringPool.text(""),
                                com.common.game.StringPool.text(""))
                ).setRetries(1)
                .setSuccessListener(response -> {
                    AdLogger.logLine(com.common.game.StringPool.text(""), com.common.game.StringPool.text("") + JsonFormat.printToString(response));
                    listener.onSuccess(response);
                })
                .setErrorListener(error -> {
                    listener.onFail(error.getMessage());
                }).build();
        request.execute();
    }

    public void requestBid(String appId, String adsspotId, String buyerId, String ext, RequestListener<GDTS2SBiddingBean.Resp> listener) {
        // 开关打开时走 JSON 请求，否则走 protobuf 请求
        boolean protoBufRequestEnabled = AdLoaderConfig.getInstance().isEnabled();
        if (protoBufRequestEnabled) {
            postBidRequest(appId, adsspotId, buyerId, ext, listener);
        } else {
            sendRpcBidRequest(appId, adsspotId, buyerId, listener);
        }

    }

    private GdtBidClient() {
        super(AdCoreSettings.getContext());
    }

    private static class BidClientHolder {

        private static final GdtBidClient INSTANCE = new GdtBidClient();
    }

    public static GdtBidClient getInstance() {

        return BidClientHolder.INSTANCE;
    }

}
