package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "at")
    public int auctionType;

    @JSONField(name = "test")
    public int test;
    @JSONField(name = "sdktoken")
    public String sdkToken;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "imp")
    public List<Imp> imp;
    @JSONField(name = "app")
    public App app;

    //请求中的设备和用户的信息。
    public static class Device{
        //DPID的md5
        @JSONField(name = "dpidmd5")
        public String dpidMd5;
        @JSONField(name = "devicetype")
        public int deviceType;
        @JSONField(name = "brand")
        @Nullable
        public String brand;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "os")
        @Nullable
        public String os = com.common.game.StringDecoder.decode("");
        @JSONField(name = "osv")
        @Nullable
        public String osv;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "language")
        @Nullable
        public String language;
        //运营商
        @JSONField(name = "mccmnc")
        @Nullable
        public String mccmnc;
        //联网类型
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "imei")
        public String imei;
        @JSONField(name = "imeimd5")
        public String imeiMd5;
        //ipv6地址
        @JSONField(name = "ipv6")
        public String ipv6;
        //设备ip
        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "dpid")
        public String dpid;

        //OAID
        @JSONField(name = "oaid")
        public String oaid;
        //OAIDMD5
        @JSONField(name = "oaidmd5")
        public String oaidMd5;

        @JSONField(name = "ua")
        public String ua;
        //时区
        @JSONField(name = "timezone")
        public String timezone;
        //屏幕宽
        @JSONField(name = "scrennwidth")
        public int screenWidth;
        //屏幕高
        @JSONField(name = "screenheight")
        public int screenHeight;

        @JSONField(name = "geo")
        public Geo geo;
        public static class Geo{
            @JSONField(name = "lon")
            public String lon;
            @JSONField(name = "lat")
            public String lat;

            //表示精准度
            @JSONField(name = "accuracy")
            public String accuracy;
        }
    }

    //请求中的app信息
    public static class App{
        @JSONField(name = "orientation")
        public int orientation;
        @JSONField(name = "bundle")
        public String bundle;
        @JSONField(name = "name")
        @Nullable
        public String name;
        //APP_ID
        @JSONField(name = "id")
        public String id;

        //应用版本号
        @JSONField(name = "ver")
        public String version;
    }

    //具体的需求，渲染客户端等信息
    public static class Imp{
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "displaymanager")
        public String displayManager;
        @JSONField(name = "displaymanagerver")
        public String displayManagerVer;
        @JSONField(name = "placementid")
        public String placementId;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;

    }
}
