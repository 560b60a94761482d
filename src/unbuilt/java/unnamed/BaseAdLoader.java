package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.managers.BidRecordManager;

import java.lang.reflect.Field;
import java.util.HashMap;

abstract class BaseAdLoader extends AdLoader {

    private double ecpmRate = Double.MIN_VALUE;
    private static final double ECPM_MIN = Double.MIN_VALUE;
    private static final double ECPM_ERROR = - 2.;
    private static final double ECPM_UNSET = - 1.;

    public BaseAdLoader(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String chainId) {
        super(ctx, source, positionConfigItem, adListener, adWorkerParams, chainId);
    }

    protected void reportShowFailed(int code,String msg){
        IAdListener listener = this.adListener;
        if (listener != null) {
            if (listener instanceof IAdListener2) {
                ErrorInfo errorInfo = new ErrorInfo(code, msg);
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            }else {
                listener.onAdShowFailed();
            }
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    final String getEcpmStatus() {
        final String status;
        if (this.ecpmRate == ECPM_UNSET) {
            status = StringDecoder.decode("");
        } else if (this.ecpmRate == ECPM_MIN) {
            if (isPropertyMatched()) {
                status = StringDecoder.decode("");
            } else {
                status = StringDecoder.decode("");
            }
        } else {
            status = StringDecoder.decode("");
        }
        return status;
    }

    /**
     * 不同平台用此方法获取真实广告对象
     * @return 广告对象
     * @throws Throwable
     */
    protected Object fetchAdObject() throws Throwable {
        return null;
    }

    protected RequestParameters.Builder buildBaiduParams() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> params = BidRecordManager.getInstance().getBaiduParams(positionType, isPropertyMatched());
        AdLogger.logDebug(AD_LOG_TAG, StringDecoder.decode("") + positionType + StringDecoder.decode("") + isPropertyMatched() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (params != null ? params.toString() : ""));
        if (params != null) {
            builder.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));
            mStatisticsAdBean.setCsjRequestId(params.toString());
        }
        return builder;
    }

    final double parseEcpm(@Nullable final String ecpm) {
        if (ecpm != null && !ecpm.isEmpty()) {
            try {
                this.ecpmRate = Double.parseDouble(ecpm);
                this.ecpmRate /= 100;
            } catch (Exception e) {
                this.ecpmRate = ECPM_ERROR;
            }
            return ecpmRate;
        } else {
            this.ecpmRate = ECPM_UNSET;
            return ECPM_UNSET;
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        Object adObject = null;
        String appName = null;
        String title = null;
        String description = null;
        String appPackageName = null;
        String auth = null;
        Object extra = null;
        try {
            adObject = fetchAdObject();
        } catch (Throwable e) {
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode(""));
        }
        if (adObject != null) {
            ReflectUtils ref = ReflectUtils.reflect(adObject);
            Object object = ref.field(StringDecoder.decode("")).get();
            title = (String) (object instanceof String ? object : null);
            object = ref.field(StringDecoder.decode("")).get();
            description = (String) (object instanceof String ? object : null);
            object = ref.field(StringDecoder.decode("")).get();
            appName = (String) (object instanceof String ? object : null);
            object = ref.field(StringDecoder.decode("")).get();
            appPackageName = (String) (object instanceof String ? object : null);
            object = ref.field(StringDecoder.decode("")).get();
            auth = (String) (object instanceof String ? object : null);
            extra = ref.field(StringDecoder.decode("")).get();
            AdLogger.logInfo(AD_LOG_TAG, StringDecoder.decode("") + title + StringDecoder.decode("") + description + StringDecoder.decode("") + appName + StringDecoder.decode("") + appPackageName + StringDecoder.decode("") + auth + StringDecoder.decode("") + extra);
        }
        mStatisticsAdBean.setAdAppName(appName);
        mStatisticsAdBean.setAdAppDeveloperName(auth);
        mStatisticsAdBean.setAdAppPackageName(appPackageName);
        mStatisticsAdBean.setAdDesc(description);
        mStatisticsAdBean.setAdTitle(title);
    }

    protected String dumpObject(Object object) {
        final Class<?> object_class = object.getClass();
        final StringBuilder detail_info = new StringBuilder();
        final String n = System.getProperty(StringDecoder.decode(""));
        detail_info.append(object_class.getName()).append(StringDecoder.decode("")).append(n);
        for (Field declaredField : object_class.getDeclaredFields()) {
            declaredField.setAccessible(true);
            detail_info.append("  ").append(declaredField.getName()).append(StringDecoder.decode(""));
            Object value;
            try {
                value = declaredField.get(object);
            } catch (IllegalAccessException e) {
                value = null;
            }
            detail_info.append(value).append(n);
        }
        detail_info.append(StringDecoder.decode(""));
        return detail_info.toString();
    }

    final boolean isPropertyMatched() {
        return this.property == 5;
    }

    protected HashMap<String, Object> buildEcpmParams(AdLoader winner) {
        final HashMap<String, Object> params = new HashMap<>();
        if (winner != null) {
            params.put(StringDecoder.decode(""), ((int) (winner.getEcpm() * 100)) );
            final String winnerType = winner.getSource().getSourceType();
            if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 1);
            } else if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 2);
            } else if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 3);
            } else if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 4);
            } else if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 5);
            } else if (StringDecoder.decode("").equals(winnerType)) {
                params.put(StringDecoder.decode(""), 9);
            } else {
                params.put(StringDecoder.decode(""), 10);
            }
        }
        return params;
    }
}
