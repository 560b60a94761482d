package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.common.game.StringCipher;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.BiddingAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.sigmobcore.SigmobSource;
import com.sigmob.windad.WindAds;

import java.math.BigDecimal;
import java.util.List;

/**
 * 聚合竞价加载器
 */
public abstract class SigmobBiddingLoader extends BiddingAdLoader {

    private static final String pricePlaceholder = StringCipher.decode("");
    private static final String timeoutPlaceholder = StringCipher.decode("");
    private static final String sourceCodePlaceholder = StringCipher.decode("");

    public SigmobBiddingLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String str) {
        super(context, source, positionConfigItem, listener, adWorkerParams, str);
    }

    /**
     * 价格上报成功回调
     */
    private void onEcpmReported(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG, StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 价格上报异常回调
     */
    private void onEcpmReportError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG, StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }

    private String getSdkToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String sDKToken = WindAds.sharedAds().getSDKToken();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
        return sDKToken;
    }

    /**
     * 上报结果数据
     */
    private void onResultReported(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringCipher.decode(""), StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 上报竞价结果异常
     */
    private void onResultReportError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.log(AD_LOG_TAG + StringCipher.decode(""), StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * 在竞价的情况下，上报价格
     */
    @Override
    protected void reportEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        if (bidUrl != null && isBiddingMode()) {
            AdLogger.log(AD_LOG_TAG, StringCipher.decode(""));
            String price = BigDecimal.valueOf(getEcpmByProperty() * 100.0).toString();
            AdLogger.log(AD_LOG_TAG, StringCipher.decode("") + getSource().getSourceType() + StringCipher.decode("") + price);
            String encrypt = AesCipherUtil.encrypt(((SigmobSource) getSource()).getSigmobAppKey(), price);
            bidUrl = bidUrl.replace(pricePlaceholder, encrypt);
            AdLogger.log(AD_LOG_TAG, StringCipher.decode("") + bidUrl);
            ((NetRequest) NetRequest.builder(AdCoreContext.getContext())
                    .url(bidUrl)
                    .success(response -> onEcpmReported(response))
                    .fail(error -> onEcpmReportError(error))
                    .build()).request();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 是否支持竞价模式
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBiddingMode = isBiddingMode();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
        return isBiddingMode;
    }


    /**
     * 初始化完成后加载数据
     */
    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBiddingMode()) {
            //获取竞价信息
            DeviceInfoClient.getInstance().requestBidding(((SigmobSource) getSource()).getAppId(), positionId, getSdkToken(), new NetCallback() {

                /**
                 * 处理竞价响应
                 */
                private void handleResponse(BidResponse2 bidResponse) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (isTimeOut) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1698145885126L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    String str = bidResponse.bidId;
                    List<BidResponse2.Bid> list = bidResponse.bids;
                    if (list != null && !list.isEmpty()) {
                        List<BidResponse2.Bid.BidItem> list2 = list.get(0).items;
                        if (list2 != null && !list2.isEmpty()) {
                            BidResponse2.Bid.BidItem bidItem = list2.get(0);
                            String str2 = bidItem.price;
                            if (!TextUtils.isEmpty(str2)) {
                                try {
                                    Double valueOf = Double.parseDouble(str2);
                                    applyBidPrice(str, valueOf, bidItem.noticeUrl, bidItem.extraUrl);
                                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                                    if (elapsed > 1698145885126L) {
                                        System.out.println(elapsed + "");
                                    }
                                    return;
                                } catch (Exception e) {
                                    // 价格无效时按竞价失败处理
                                }
                            }
                        }
                    }
                    handleFailure(bidResponse.failUrl, StringCipher.decode(""));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }

                /**
                 * 竞价失败处理，异步加载下一个
                 */
                private void handleFailure(String str, String str2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AsyncExecutor.execute(() -> loadNextBidded(str, str2));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }

                private void loadNextBidded(String str, String str2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (isTimeOut) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1698145885126L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    loadNext();
                    loadFailStat(str + StringCipher.decode("") + str2);
                    SigmobBiddingLoader.this.reportStatus();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }

                /**
                 * 切换到异步线程处理响应
                 */
                public void dispatchResponse(BidResponse2 bidResponse) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AsyncExecutor.execute(() -> handleResponse(bidResponse));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onFail(String remarks) {
                    long currentTimeMillis = System.currentTimeMillis();
                    handleFailure(String.valueOf(504), remarks);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long currentTimeMillis = System.currentTimeMillis();
                    dispatchResponse((BidResponse2) obj);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698145885126L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        } else {
            loadWithoutBidding();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 上报聚合竞价结果
     */
    @Override
    protected void reportStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        if (reportUrl != null && isBiddingMode()) {
            AdLogger.log(StringCipher.decode("") + sceneAdId, StringCipher.decode(""));
            int i = 2;
            AdLoaderStratifyGroup parentAdLoaderStratifyGroup = getParentAdLoaderStratifyGroup();
            if ((parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.needsDelay()) || isTimeOut) {
                i = 2000;
            }
            int i2 = 10001;
            if (adLoader != null) {
                String sourceType = adLoader.getSource().getSourceType();
                char c = 65535;
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 5;
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 4;
                        }
                        break;
                    case 67034:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 0;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 1;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 2;
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(StringCipher.decode(""))) {
                            c = 3;
                        }
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    i2 = 2;
                } else if (c == 1) {
                    i2 = 3;
                } else if (c == 2) {
                    i2 = 5;
                } else if (c == 3) {
                    i2 = 4;
                } else if (c == 4) {
                    i2 = 6;
                } else if (c == 5) {
                    i2 = 1;
                }
            }
            AdLogger.log(StringCipher.decode("") + sceneAdId, StringCipher.decode("") + i + StringCipher.decode("") + sourceCodePlaceholder + StringCipher.decode("") + i2);
            AdLogger.log(AD_LOG_TAG, StringCipher.decode("") + getSource().getSourceType() + StringCipher.decode("") + winPrice);
            String encrypt = AesCipherUtil.encrypt(((SigmobSource) getSource()).getSigmobAppKey(), String.valueOf(winPrice));
            String replace = reportUrl.replace(pricePlaceholder, encrypt).replace(timeoutPlaceholder, String.valueOf(i)).replace(sourceCodePlaceholder, String.valueOf(i2));
            reportUrl = replace;
            AdLogger.log(AD_LOG_TAG + StringCipher.decode(""), StringCipher.decode("") + reportUrl);
            ((NetRequest) NetRequest.builder(AdCoreContext.getContext())
                    .url(reportUrl)
                    .success(response -> onResultReported(response))
                    .fail(error -> onResultReportError(error))
                    .build()).request();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698145885126L) {
            System.out.println(elapsed + "");
        }
    }
}
