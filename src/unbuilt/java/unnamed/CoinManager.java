/*
 * Coin and withdrawal operations for the current user, each sent through a coin or withdraw
 * network controller once a login step has been tried. Every public entry point wraps its request
 * in runAfterLogin. That helper runs the request at once when a user id is present, and otherwise
 * only after the login callback fires. Each request gets a success lambda that picks a field from
 * the JSON reply, maps it with fastjson where needed and hands it to dispatchResult; each failure
 * goes through a per-request handler into dispatchError. Both dispatchers post the caller's
 * listener through DelayScheduler. Withdrawals may first need a Wx or Ali authorization step
 * before anything is sent.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;
import com.telmeno.core.support.functions.withdraw.controller.WithdrawNetController;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * getInstance returns one shared instance; the two controllers below are its only state and are
 * set once in the constructor.
 */
public class CoinManager implements CoinService {

    /**
     * Sends the coin requests: operations with and without ad data, configs, user balance, records
     * and the generic JSON object query.
     */
    private final CoinNetController coinNetController;

    /**
     * Sends the withdrawal requests: list, data, account withdrawal and the withdrawToWechat call.
     */
    private final WithdrawNetController withdrawNetController;

    /**
     * Both controllers read the context from AdCoreSettings at the moment this runs, which for the
     * shared instance is the first getInstance call.
     */
    public CoinManager() {
        this.coinNetController = new CoinNetController(AdCoreSettings.getContext());
        this.withdrawNetController = new WithdrawNetController(AdCoreSettings.getContext());
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, on the first
     * getInstance call, and the JVM's class-initialization lock makes that happen once.
     */
    private static class InstanceHolder {
        private static final CoinManager INSTANCE = new CoinManager();
    }

    public static CoinManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 积分操作上报，若能找到对应的广告统计信息则一并上报
     */
    @Override
    public void operateCoinByAd(String placementId, int op, Double operateCoin, String adRandomId, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        // The cached ad statistics are looked up by the random id before any check; the branch
        // below needs both the id and a cached bean.
        StatisticsAdBean statisticsAdBean = com.telmeno.core.adcore.ad.loader.cache.StatisticsAdCache.getInstance().getAdBean(adRandomId);
        // If either is null, for example no bean was cached for this id, the placement-only
        // request in the else branch is used and no ad data is reported.
        if (adRandomId != null && statisticsAdBean != null) {
            // The bean's own placementId is sent as appId, apart from the caller's placementId
            // argument; the position type becomes a string, and the true ECPM, source id and ad
            // position id fill price, request id and slot id.
            String appId = statisticsAdBean.getPlacementId();
            String positionType = String.valueOf(statisticsAdBean.getAdPositionType());
            double ecpmPrice = statisticsAdBean.getTrueEcpm();
            String requestId = statisticsAdBean.getSourceId();
            String slotId = statisticsAdBean.getAdPosId();
            // AdReportTask is a Runnable built from this manager and the values gathered above, so
            // it only runs after the login step in runAfterLogin.
            runAfterLogin(new AdReportTask(this, placementId, op, operateCoin, adRandomId, ecpmPrice, appId, positionType, requestId, slotId, errorListener, listener));
        } else {
            // The fallback sends only placement, op and amount; its reply is parsed in
            // dispatchOperateCoin.
            runAfterLogin(() -> {
                requestOperateCoinByPlacement(placementId, op, operateCoin, errorListener, listener);
            });
        }

    }


    @Override
    public void operateCoin(String placementId, int type, Double operateCoin, CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        // Plain coin operation without ad data; the reply is parsed in parseOperateCoinResult.
        runAfterLogin(() -> {
            requestCoinOperation(placementId, type, operateCoin, errorListener, listener);
        });

    }

    @Override
    public void queryJsonObject(String placeId, int op, CallBackListener<JSONObject> listener, CallBackErrorListener errorListener) {
        // The raw reply object reaches the listener unchanged through dispatchObject.
        runAfterLogin(() -> {
            requestJsonObject(placeId, op, errorListener, listener);
        });
    }

    @Override
    public void queryCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener) {
        // The whole list is fetched without a placement filter; see loadCoinConfigList for how it
        // is parsed.
        runAfterLogin(() -> {
            loadCoinConfigList(errorListener, listener);
        });
    }

    @Override
    public void queryCoinConfig(String placeId, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener) {
        // A single config for one placement; a reply without the nested object gives the listener
        // null rather than an error.
        runAfterLogin(() -> {
            loadCoinConfig(placeId, errorListener, listener);
        });
    }

    /**
     * 查询用户的金币数
     */
    @Override
    public void queryUserCoin(String placeId, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener) {
        // The balance is read from one field of the reply and mapped to UserCoinInfo in
        // parseUserCoinInfo.
        runAfterLogin(() -> {
            requestUserCoinInfo(placeId, errorListener, listener);
        });

    }

    @Override
    public void queryWithdrawList(String placeId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> {
            // Success yields one JSON array of the reply through dispatchWithdrawArray.
            requestWithdrawArray(placeId, errorListener, listener);
        });
    }

    @Override
    public void queryRecords(String placeId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> {
            // Records come from the coin controller, not the withdraw controller, and reach the
            // listener as one JSON array.
            requestJsonArray(placeId, errorListener, listener);
        });
    }

    @Override
    public void queryWithdrawData(String placeId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> {
            requestWithdrawData(placeId, errorListener, listener);
        });
    }

    @Override
    public void withdraw(int type, String desc, String account, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        // type selects the binding that must exist first: 1 needs Wx, 2 needs Ali, as handled in
        // loginAndWithdraw.
        runAfterLogin(() -> {
            loginAndWithdraw(type, desc, account, listener, errorListener);
        });
    }

    @Override
    public void withdrawToWechat(String placeId, String openId, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {

        // openId is passed on as the foreignKey of the withdrawToWechat request once a Wx binding
        // exists or is granted.
        runAfterLogin(() -> {
            loginWxThenQuery(placeId, openId, listener, errorListener);
        });
    }

    /**
     * Public pass-through to requestOperateCoinDetail with every argument unchanged; unlike the
     * public entry points above it does not go through runAfterLogin.
     */
    public void requestOperateCoinWithAd(String placementId, int operate, Double coinCount, String coinType, double ratio, String scenesDesc, String foreignKey, String sourceId, String adId, CallBackErrorListener errorListener, CallBackListener callBackListener) {
        requestOperateCoinDetail(placementId, operate, coinCount, coinType, ratio, scenesDesc, foreignKey, sourceId, adId, errorListener, callBackListener);
    }

    /**
     * 在登录之后执行操作
     */
    private void runAfterLogin(Runnable runnable) {
        // Looked up on each call rather than kept in a field, so whatever service is registered at
        // that moment is used.
        IUserService userService = com.telmeno.core.base.services.ServiceRegistry.getService(IUserService.class);
        // With no IUserService registered the runnable is dropped: no request is sent and neither
        // listener is ever called.
        if (userService != null) {
            WxUserLoginResult weltUserVipInfo = userService.getWxUserInfo();
            // A user counts as logged in only when the Wx user info exists and carries a non-null
            // userId; if either is missing, loginByAdHead runs first.
            if (weltUserVipInfo == null || weltUserVipInfo.getUserId() == null) {
                //如果未登录，先执行登录；登录成功或失败都会继续执行
                userService.loginByAdHead(result -> runnable.run(), error -> runnable.run());
            } else {
                // Already logged in, so the request starts synchronously on the calling thread.
                runnable.run();
            }
        }
    }


    /************ 次级方法 *************/

    private void requestWithdrawData(String placeId, CallBackErrorListener errorListener, CallBackListener listener) {
        // Success yields one JSON array of the reply through dispatchWithdrawData.
        withdrawNetController.requestWithdrawData(placeId, json -> dispatchWithdrawData(errorListener, listener, json), error -> onWithdrawDataError(errorListener, error));
    }

    private void requestJsonArray(String placeId, CallBackErrorListener errorListener, CallBackListener listener) {
        coinNetController.requestRecords(placeId, json -> dispatchJsonArray(errorListener, listener, json), error -> onCoinConfigError(errorListener, error));
    }

    private void loadCoinConfig(String placeId, CallBackErrorListener errorListener, CallBackListener listener) {
        coinNetController.requestCoinConfig(placeId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // optJSONObject gives null when the key is missing or not an object, so the
                // listener then gets a null CoinConfig through onSuccess.
                JSONObject configJson = json.optJSONObject(com.common.game.StringDecoder.decode(""));
                // fastjson maps the nested object by turning it back into text first, since it is
                // an org.json object.
                CoinConfig coinConfig = configJson == null ? null : JSON.parseObject(configJson.toString(), CoinConfig.class);
                dispatchResult(coinConfig, errorListener, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dispatchError(volleyError, errorListener);
            }
        });
    }

    private void loadCoinConfigList(CallBackErrorListener errorListener, CallBackListener listener) {
        coinNetController.requestCoinConfigList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // The list is read as a string field of the reply and parsed by fastjson as an
                // array of CoinConfig.
                List<CoinConfig> coinConfigList = JSON.parseArray(json.optString(com.common.game.StringDecoder.decode("")), CoinConfig.class);
                dispatchResult(coinConfigList, errorListener, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dispatchError(volleyError, errorListener);
            }
        });
    }

    private void requestUserCoinInfo(String placeId, CallBackErrorListener errorListener, CallBackListener listener) {
        // The reply is mapped to UserCoinInfo before dispatch; failures share the generic error
        // path.
        coinNetController.requestUserCoin(placeId, json -> parseUserCoinInfo(errorListener, listener, json), error -> onUserCoinError(errorListener, error));
    }

    private void requestWithdrawArray(String placeId, CallBackErrorListener errorListener, CallBackListener listener) {
        withdrawNetController.requestWithdrawList(placeId, json -> dispatchWithdrawArray(errorListener, listener, json), error -> onWithdrawArrayError(errorListener, error));
    }

    /**
     * Sends the withdrawToWechat request at once when a Wx binding exists; otherwise it asks
     * AdCoreSettings for Wx authorization and sends the request only if that succeeds.
     */
    private void loginWxThenQuery(String placeId, String foreignKey, CallBackListener listener, CallBackErrorListener errorListener) {

        IUserService userService = com.telmeno.core.base.services.ServiceRegistry.getService(IUserService.class);
        if (userService.hasBindWxInfo()) {
            withdrawByWechat(placeId, foreignKey, listener, errorListener);
        } else {
            //等待登录结果回调再重新请求一次
            AdCoreSettings.authorizeWx(AdCoreSettings.getContext(), new IWxCallback() {
                // loginCallback and onResp are left empty; only onWxLoginAuthorizeResult moves the
                // flow on.
                @Override
                public void loginCallback(WxUserLoginResult wxLoginResult) {
                }

                @Override
                public void onResp(BaseResp baseResp) {

                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                    // Result code 0 counts as success; a null result or any other code ends in an
                    // error callback and no request is sent.
                    if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                        //授权成功后发起请求
                        withdrawByWechat(placeId, foreignKey, listener, errorListener);
                    } else {
                        dispatchError(new VolleyError(com.common.game.StringDecoder.decode("")), errorListener);
                    }
                }
            });
        }
    }

    private void requestCoinOperation(String placeId, int operate, Double coinCount, CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> listener) {
        // The reply is parsed in parseOperateCoinResult into OperateCoinInfo with its actual coin
        // value.
        coinNetController.operateCoin(placeId, operate, coinCount,json -> parseOperateCoinResult(errorListener, listener, json), error -> onOperateCoinRequestError(errorListener, error));
    }

    /**
     * 进行金币积分的操作上报，附带广告信息
     */
    private void requestOperateCoinDetail(String placeId, int operate, Double coinCount, String coinType, double ratio, String scenesDesc, String foreignKey, String sourceId, String adId, CallBackErrorListener errorListener, CallBackListener listener) {
        // The extra ad fields go into the request, and the reply is parsed in
        // parseOperateCoinInfo.
        coinNetController.operateCoinWithAd(placeId, operate, coinCount, coinType, ratio, scenesDesc, foreignKey, sourceId, adId, json -> parseOperateCoinInfo(errorListener, listener, json), error -> onOperateCoinError(errorListener, error));
    }
    private void requestOperateCoinByPlacement(String placeId, int operate, Double coinCount, CallBackErrorListener errorListener, CallBackListener listener) {
        // Placement-only variant used when no ad statistics were found for the random id.
        coinNetController.operateCoinByPlacement(placeId, operate, coinCount, json -> dispatchOperateCoin(errorListener, listener, json), error -> onAdRequestError(errorListener, error));
    }
    /**
     * Chooses the authorization needed before withdrawWithAccount by type: 1 checks the Wx binding
     * and 2 checks the Ali binding. Any other type sends nothing and calls neither listener.
     */
    private void loginAndWithdraw(int type, String desc, String account, CallBackListener listener, CallBackErrorListener errorListener) {
        IUserService userService = com.telmeno.core.base.services.ServiceRegistry.getService(IUserService.class);
        if (type == 1) {
            //微信提现
            if (userService.hasBindWxInfo()) {
                withdrawWithAccount(type, desc, account, listener, errorListener);
            } else {
                //未授权就唤起授权
                AdCoreSettings.authorizeWx(AdCoreSettings.getContext(), new IWxCallback() {
                    @Override
                    public void loginCallback(WxUserLoginResult wxLoginResult) {
                    }

                    @Override
                    public void onResp(BaseResp baseResp) {

                    }

                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
                        // Same rule as in loginWxThenQuery: only result code 0 leads on to the
                        // withdrawal.
                        if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
                            //授权成功后发起提现
                            withdrawWithAccount(type, desc, account, listener, errorListener);
                        } else {
                            dispatchError(new VolleyError(com.common.game.StringDecoder.decode("")), errorListener);
                        }
                    }
                });
            }
        } else if (type == 2) {
            //支付宝提现
            if (userService.hasBindAliInfo()) {
                withdrawWithAccount(type, desc, account, listener, errorListener);
            } else {
                //未授权就唤起授权
                Activity activity = ActivityUtils.getTopActivity();
                // Ali authorization needs a foreground Activity; without one the caller gets an
                // error at once and no authorization starts.
                if (activity != null) {

                    // On success the same withdrawal is sent; the AliLoginResult itself is not
                    // used.
                    AdCoreSettings.authorizeAli(activity, new IAliCallback() {
                        @Override
                        public void onLoginSuccessful(AliLoginResult aliLoginResult) {
                            withdrawWithAccount(type, desc, account, listener, errorListener);
                        }

                        @Override
                        public void onLoginFailure(String s) {
                            // The failure reason from the callback is appended to the error
                            // message passed to dispatchError.
                            dispatchError(new VolleyError(com.common.game.StringDecoder.decode("") + s), errorListener);
                        }
                    });


                } else {
                    dispatchError(new VolleyError(com.common.game.StringDecoder.decode("")), errorListener);
                }
            }
        }
    }

    private void withdrawByWechat(String placeId, String foreignKey, CallBackListener listener, CallBackErrorListener errorListener) {
        // The reply's result code becomes a CommonResp in dispatchResultCode.
        withdrawNetController.withdrawToWechat(placeId, foreignKey, json -> dispatchResultCode(errorListener, listener, json), error -> onResultCodeError(errorListener, error));
    }

    private void withdrawWithAccount(int type, String desc, String account, CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        // The reply's code becomes a CommonResp in dispatchWithdrawResult; transport errors go to
        // dispatchError.
        withdrawNetController.withdraw(type, desc, account, json -> dispatchWithdrawResult(errorListener, listener, json), error -> onWithdrawResultError(errorListener, error));
    }

    private void requestJsonObject(String placeId, int operate, CallBackErrorListener errorListener, CallBackListener listener) {
        coinNetController.requestJsonObject(placeId, operate, json -> dispatchObject(errorListener, listener, json), error -> onObjectError(errorListener, error));
    }

    /****** 上分结果解析 ******/
    private void parseOperateCoinResult(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // parseOperateCoinInfo and dispatchOperateCoin repeat this parsing, so a change to the
        // reply format must be made in all three.
        OperateCoinInfo coinInfo = JSON.parseObject(json.optString(com.common.game.StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject customMap = json.optJSONObject(com.common.game.StringDecoder.decode(""));
        if (customMap != null) {
            // A missing or non-numeric value gives -1, so the listener sees actualCoin -1; when
            // the map itself is absent, actualCoin keeps whatever fastjson parsed.
            double actualCoin = customMap.optDouble(com.common.game.StringDecoder.decode(""), -1);
            coinInfo.setActualCoin(actualCoin);
        }
        dispatchResult(coinInfo, errorListener, listener);
    }

    private void parseOperateCoinInfo(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // Identical to parseOperateCoinResult; it serves the ad-detailed request.
        OperateCoinInfo coinInfo = JSON.parseObject(json.optString(com.common.game.StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject customMap = json.optJSONObject(com.common.game.StringDecoder.decode(""));
        if (customMap != null) {
            double actualCoin = customMap.optDouble(com.common.game.StringDecoder.decode(""), -1);
            coinInfo.setActualCoin(actualCoin);
        }
        dispatchResult(coinInfo, errorListener, listener);
    }

    /***** 成功回调和异常回调的数据处理 ******/
    private <T> void dispatchResult(T data, CallBackErrorListener errorListener, CallBackListener<T> listener) {
        // The callback is posted through DelayScheduler instead of being run inside the network
        // callback; a null listener makes the posted task do nothing.
        DelayScheduler.post(() -> {
            if (listener != null) {
                listener.onSuccess(data);
            }
        });
    }

    private void dispatchError(VolleyError error, CallBackErrorListener errorListener) {
        // The VolleyError is turned into the caller's error type by CommonResp.dealByVolleyError
        // inside the posted task, and only when an errorListener was given.
        DelayScheduler.post(() -> {
            if (errorListener != null) {
                errorListener.onError(CommonResp.dealByVolleyError(error));
            }
        });
    }

    /***** 对象请求结果处理 *******/
    private void dispatchWithdrawData(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // optJSONArray gives null when the key is absent or not an array, and that null is still
        // passed to onSuccess.
        dispatchResult(json.optJSONArray(com.common.game.StringDecoder.decode("")), errorListener, listener);

    }

    private void dispatchJsonArray(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        dispatchResult(json.optJSONArray(com.common.game.StringDecoder.decode("")), errorListener, listener);
    }

    private void dispatchOperateCoin(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // Same parsing as parseOperateCoinResult, including the -1 default for actualCoin.
        OperateCoinInfo coinInfo = JSON.parseObject(json.optString(com.common.game.StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject customMap = json.optJSONObject(com.common.game.StringDecoder.decode(""));
        if (customMap != null) {
            double actualCoin = customMap.optDouble(com.common.game.StringDecoder.decode(""), -1);
            coinInfo.setActualCoin(actualCoin);
        }
        dispatchResult(coinInfo, errorListener, listener);
    }

    private void dispatchObject(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // No field is picked out; the listener gets the whole reply.
        dispatchResult(json, errorListener, listener);
    }

    private void dispatchResultCode(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // A reply without a numeric code under that key gives -2; for example {} becomes
        // CommonResp(-2, "") and still goes to onSuccess, not to the error listener.
        int resultCode = json.optInt(com.common.game.StringDecoder.decode(""), -2);
        dispatchResult(new CommonResp(resultCode, ""), errorListener, listener);
    }

    private void dispatchWithdrawArray(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        dispatchResult(json.optJSONArray(com.common.game.StringDecoder.decode("")), errorListener, listener);
    }

    private void dispatchWithdrawResult(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // Same -2 default as dispatchResultCode, so callers must check the code to tell a failed
        // withdrawal from a good one.
        int code = json.optInt(com.common.game.StringDecoder.decode(""), -2);
        dispatchResult(new CommonResp(code, ""), errorListener, listener);
    }

    /***** 错误处理 *******/
    private void onObjectError(CallBackErrorListener errorListener, VolleyError error) {
        // Each of these error handlers forwards to dispatchError unchanged; they differ only in
        // the request they serve.
        dispatchError(error, errorListener);
    }

    private void onCoinConfigError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onUserCoinError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onWithdrawArrayError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onOperateCoinError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onOperateCoinRequestError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onAdRequestError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onResultCodeError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onWithdrawResultError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void onWithdrawDataError(CallBackErrorListener errorListener, VolleyError error) {
        dispatchError(error, errorListener);
    }

    private void parseUserCoinInfo(CallBackErrorListener errorListener, CallBackListener listener, JSONObject json) {
        // Unlike the coin operation parsers, no extra map is read here; a missing field yields
        // whatever fastjson returns for that string.
        UserCoinInfo coinInfo = JSON.parseObject(json.optString(com.common.game.StringDecoder.decode("")), UserCoinInfo.class);
        dispatchResult(coinInfo, errorListener, listener);
    }

}
