package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.game.StringCodec;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetUrlUtils;
import com.telmeno.core.base.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoClient extends BaseNetRequest {

    // 私有构造函数，强制使用单例
    private DeviceInfoClient() {
        super(AdCoreSettings.getContext());
    }
    
    // 提供线程安全的单例获取方式
    public static DeviceInfoClient getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceInfoClient client = InstanceHolder.instance;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145885141l) System.out.println(elapsedTime + "");
        return client;
    }
    
    // 静态内部类实现单例，保证线程安全并支持延迟加载
    private static class InstanceHolder {
        private static final DeviceInfoClient instance = new DeviceInfoClient();
    }

    @Override
    protected String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145885141l) System.out.println(elapsedTime + "");
        return null;
    }


    public final void requestBid(String appId, String scene, String requestId, final ResponseCallback<BidResponse2> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        BidRequest bidRequest = new BidRequest();
        BidRequest.App app = new BidRequest.App();

        List<BidRequest.Imp> impList = new ArrayList<>();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.scene = scene;
        imp.adType = StringCodec.encode("");
        imp.interactionType = StringCodec.encode("");
        imp.style = StringCodec.encode("");
        impList.add(imp);
        bidRequest.imps = impList;
        app.appId = appId;
        app.versionName = AppUtils.getAppVersionName();//应用包版本信息
        app.packageName = AppUtils.getAppPackageName();//应用包名
        app.versionCode = 1;//应用包版本代码
        app.appName = AppUtils.getAppName();//应用名称
        bidRequest.app = app;
        //设备
        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfoUtils.getUserAgent();
        device.deviceType = 1; //设备类型
        device.brand = Build.BRAND; //品牌
        device.manufacturer = Build.MANUFACTURER; //制造商
        device.model = Build.MODEL; //型号
        device.os = StringCodec.encode("");
        device.osVersion = Build.VERSION.RELEASE; //操作系统版本号
        device.height = ScreenUtils.getScreenHeight(); //屏幕高度
        device.width = ScreenUtils.getAppScreenWidth(); //屏幕宽度
        device.language = StringCodec.encode("");
        // 根据SIM卡运营商设置运营商字段
        String simOperator = PhoneUtils.getSimOperatorByMnc();
        if (simOperator.equals(StringCodec.encode(""))) {
            device.carrier = StringCodec.encode("");
        } else if (simOperator.equals(StringCodec.encode(""))) {
            device.carrier = StringCodec.encode("");
        } else if (simOperator.equals(StringCodec.encode(""))) {
            device.carrier = StringCodec.encode("");
        }
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 101;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 100;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 3;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 4;
        } else {
            device.connectionType = 0;
        }
        device.imeiHash = HashUtils.hash(device.imei = DeviceInfoUtils.getImei(AdCoreSettings.getContext()));
        device.oaidHash = HashUtils.hash(device.oaid = AdCoreSettings.getParams().getOaid());
        device.androidIdHash = HashUtils.hash(device.androidId = DeviceInfoUtils.getAndroidId(AdCoreSettings.getContext()));
        device.screenHeight = ScreenUtils.getScreenHeight(); //屏幕高度
        device.screenWidth = ScreenUtils.getScreenWidth(); //屏幕宽度
        bidRequest.device = device;
        bidRequest.requestId = requestId;
        String key = NetUrlUtils.getUrl(NetUrlUtils.getHost(), StringCodec.encode(""), StringCodec.encode(""));
        try {
            JSONObject params = new JSONObject(JSON.toJSONString(bidRequest));
            ((NetRequest) NetRequest.builder(context).url(key).json(params)
                    .method(1).success(responseJSON -> {
                long currentTimeMillis1 = System.currentTimeMillis();
                callback.onSuccess(JSON.parseObject(responseJSON.toString(), BidResponse2.class));
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsedTime > 1698145885141l) {
                    System.out.println(elapsedTime + "");
                }
            }).fail(error -> {
                long currentTimeMillis1 = System.currentTimeMillis();
                callback.onFail(error.getMessage());
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsedTime > 1698145885141l) {
                    System.out.println(elapsedTime + "");
                }
            }).build()).request();
        } catch (JSONException e) {

        }
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145885141l) {
            System.out.println(elapsedTime + "");
        }
    }
}
