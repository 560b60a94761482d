package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.TDOption;
import cn.tongdun.android.shell.inter.FMCallback;

import com.common.game.StringDecoder;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {

    public static final String logTag = StringDecoder.decode("");

    // status
    public static final int STATUS_FAILED = -1;

    // source
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_FETCH = 1;

    public static Pair<String, Integer> callbackResult;
    public static Pair<String, Integer> syncResult;
    // 初始化时间
    public static long startElapsedTime = SystemClock.elapsedRealtime();

    private static String cachedDeviceId;
    private static final List<IdCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean deviceIdReady = new AtomicBoolean(false);
    private static final AtomicBoolean fetchRequested = new AtomicBoolean(false);

    /**
     * 获取设备ID
     */
    public static void requestDeviceId(IdCallback idCallback) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(logTag, StringDecoder.decode("") + idCallback);
        deviceIdReady.set(false);
        if (idCallback == null) {
            deviceIdReady.set(true);
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime-startTime;
            if(consumeTime>1698145881719L){

                System.out.println(consumeTime+"");

            }

            return;
        }



        String id = resolveDeviceId();
        if (TextUtils.isEmpty(id)) {
            long lastTime = StatsStore.getLastIdTime();
            if (System.currentTimeMillis() - lastTime < 604800000L) {
                //如果一周之内读取到了值，则直接使用
                id = StatsStore.getLastId();
                AdLogger.log(logTag, StringDecoder.decode("") + id);
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""));
            }
        }

        long delay = StatsStore.getDelay();

        AdLogger.log(logTag, StringDecoder.decode("") + delay);

        // 为空，且需要延迟
        if (TextUtils.isEmpty(id) && delay != 0) {
            //先缓存回调，进行延迟初始化
            pendingCallbacks.add(idCallback);
            AsyncExecutor.postDelayed(() -> {
                        long startTimeTwo = System.currentTimeMillis();
                        if (!deviceIdReady.get() && pendingCallbacks.size() >= 1) {
                            // 如果没有获取到设备ID并且存在的idcallback数量大于0，则执行延迟获取逻辑
                            AsyncExecutor.post(() -> {
                                long startTimeThree = System.currentTimeMillis();
                                deviceIdReady.set(true);
                                String deviceId = resolveDeviceId();
                                DeviceIdManager.cachedDeviceId = deviceId;
                                // 遍历IdCallback，并通知设备ID给所有回调
                                for (IdCallback callback : pendingCallbacks) {
                                    callback.onDeviceId(deviceId);
                                }
                                AdLogger.log(logTag, StringDecoder.decode("") + deviceId + StringDecoder.decode("") + pendingCallbacks.size());
                                pendingCallbacks.clear();
                                StatsReporter.reportDeviceId(!TextUtils.isEmpty(deviceId),
                                        STATUS_FAILED,
                                        SystemClock.elapsedRealtime() - startElapsedTime);
                                    long endTimeThree = System.currentTimeMillis();
                                    long consumeTimeThree = endTimeThree-startTimeThree;
                                    if(consumeTimeThree>1698145881719L){
                                        System.out.println(consumeTimeThree+"");

                                    }

                            });
                                long endTimeTwo = System.currentTimeMillis();
                                long consumeTimeTwo =endTimeTwo- startTimeTwo;
                                if(consumeTimeTwo>1698145881719L){
                                    System.out.println(consumeTimeTwo+"");

                                }
                            return;
                        }

                                    long endTimeTwo = System.currentTimeMillis();
                                    long consumeTimeTwo = endTimeTwo-startTimeTwo;
                                    if(consumeTimeTwo>1698145881719L){
                                        System.out.println(consumeTimeTwo+"");
                                    }
                    },

                    delay);
        } else {
            deviceIdReady.set(true);
            cachedDeviceId = id;

            idCallback.onDeviceId(id);
            // 上报
            StatsReporter.reportDeviceId(!TextUtils.isEmpty(id),
                    STATUS_FAILED,
                    SystemClock.elapsedRealtime() - startElapsedTime);
            AdLogger.log(logTag, StringDecoder.decode("") + id);
        }
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
    }

    /**
     * 记录时间戳
     */
    public static void recordTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(logTag, StringDecoder.decode("") + timestamp);
        StatsStore.saveTimestamp(timestamp);
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
    }

    /**
     * 是否准备好获取 DeviceID
     */
    public static boolean isDeviceIdReady() {
        long startTime = System.currentTimeMillis();
        boolean isReady = deviceIdReady.get();
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
        return isReady;
    }

    /**
     * 解析设备Id
     */
    private static String resolveDeviceId() {
        long startTime = System.currentTimeMillis();
        if (callbackResult != null) {
            StatsReporter.reportDeviceId(true,
                    callbackResult.second,
                    SystemClock.elapsedRealtime() - startElapsedTime);
                String first = callbackResult.first;
                long endTime = System.currentTimeMillis();
                long consumeTime = endTime-startTime;
                if(consumeTime>1698145881719L){
                    System.out.println(consumeTime+"");
                }
                return first;
        }
        if (syncResult != null) {
            StatsReporter.reportDeviceId(true,
                    syncResult.second,
                    SystemClock.elapsedRealtime() - startElapsedTime);
                String first = syncResult.first;
                long endTime = System.currentTimeMillis();
                long consumeTime = endTime-startTime;
                if(consumeTime>1698145881719L){
                    System.out.println(consumeTime+"");
                }
                return first;
        }
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
        return "";
    }

    public static void initDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        AdLogger.log(logTag, StringDecoder.decode(""));
        startElapsedTime = SystemClock.elapsedRealtime();

        TDOption option = new FMAgent.Builder()
                .production(true)
                .disableInstallPackageList()
                .disableSensor()
                .callback(new FMCallback() {
                    @Override
                    public void onEvent(String blackBox) {
                        long startTimeFour = System.currentTimeMillis();
                        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("")
                                        + (SystemClock.elapsedRealtime() - startElapsedTime)
                                        + StringDecoder.decode("")
                                        + blackBox);
                        callbackResult = new Pair<>(blackBox, SOURCE_CALLBACK);
                        deliverDeviceId(blackBox, SOURCE_CALLBACK, startElapsedTime);
                        if (!TextUtils.isEmpty(blackBox)) {
                            // 存储设备ID
                            StatsStore.saveId(blackBox);
                        }
                        new BlackPkgNetController(context).requestBlackPkg(blackBox, null, null);
                            long endTimeFour = System.currentTimeMillis();
                            long consumeTimeFour = endTimeFour-startTimeFour;
                            if(consumeTimeFour>1698145881719L){
                                System.out.println(consumeTimeFour+"");
                            }

                    }
                })
                .build();
        AsyncExecutor.runAsync(() -> {
            long startTimeFive = System.currentTimeMillis();
            try {
                FMAgent.init(context, option);
            } catch (Exception e) {
                AdLogger.log(logTag, StringDecoder.decode(""));
                e.printStackTrace();
            }
            String blackBox1 = FMAgent.onEvent(context);
                AdLogger.log(logTag, StringDecoder.decode("")
                        + (SystemClock.elapsedRealtime() - startElapsedTime) + StringDecoder.decode("")
                        + blackBox1);

            syncResult = new Pair<>(blackBox1, SOURCE_FETCH);
            deliverDeviceId(blackBox1, SOURCE_FETCH, startElapsedTime);
            long endTimeFive = System.currentTimeMillis();
            long consumeTimeFive = endTimeFive-startTimeFive;
            if(consumeTimeFive>1698145881719L){
                System.out.println(consumeTimeFive+"");
            }

        });
        AdLogger.log(logTag, StringDecoder.decode(""));
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
    }

    private static void deliverDeviceId(String blackBox, int source, final long startTime) {
        long startTimeSix = System.currentTimeMillis();
        AsyncExecutor.post(() -> {
            long startTimeSeven = System.currentTimeMillis();
            if (!TextUtils.isEmpty(blackBox)) {
                if (pendingCallbacks.size() > 0) {
                    if (!deviceIdReady.get()) {
                        deviceIdReady.set(true);
                        cachedDeviceId = blackBox;
                            for (IdCallback callback : pendingCallbacks) {
                                callback.onDeviceId(blackBox);
                            }
                        pendingCallbacks.clear();
                        StatsReporter.reportDeviceId(!TextUtils.isEmpty(blackBox),
                                STATUS_FAILED,
                                SystemClock.elapsedRealtime() - startTime);
                        AdLogger.log(logTag, StringDecoder.decode("") + blackBox + StringDecoder.decode("") + source);
                    }
                }
            }
            // 上报
            if (fetchRequested.get()) {
                long endTimeSeven = System.currentTimeMillis();
                long consumeTimeSeven = endTimeSeven-startTimeSeven;
                if(consumeTimeSeven>1698145881719L){
                    System.out.println(consumeTimeSeven+"");
                }
                return;
            }
            fetchRequested.set(true);
                StatsReporter.reportFirstFetch(false, SystemClock.elapsedRealtime() - startTime,source);
                long endTimeSeven = System.currentTimeMillis();
                long consumeTimeSeven = endTimeSeven-startTimeSeven;
                if(consumeTimeSeven>1698145881719L){
                    System.out.println(consumeTimeSeven+"");
                }
        });
        long endTimeSix = System.currentTimeMillis();
        long consumeTimeSix = endTimeSix-startTimeSix;
        if(consumeTimeSix>1698145881719L){
            System.out.println(consumeTimeSix+"");
        }
    }

    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String deviceId = cachedDeviceId;
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime-startTime;
        if(consumeTime>1698145881719L){
            System.out.println(consumeTime+"");
        }
        return deviceId;
    }

    public interface IdCallback {
        void onDeviceId(String deviceId);
    }
}
