package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * @ClassName SystemMonitor
 * @Description 系统状态采集：省电模式、电量、温控状态、CPU 信息及异常进程判断
 */
public class SystemMonitor implements ClientCallback {
    private static volatile SystemMonitor instance;
    private Context appContext;
    private BatteryInfo batteryInfo;
    private ThermalSampler thermalSampler;
    private SystemStatsCollector statsCollector;
    private MonitorConfig config;
    private AbnormalChecker abnormalChecker;

    private SystemMonitor(Context context) {
        this(context, MonitorConfig.DEFAULT);
    }

    private SystemMonitor(Context context, MonitorConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config == null ? MonitorConfig.DEFAULT : config;
        this.batteryInfo = new BatteryInfo(appContext, this);
        this.thermalSampler = new ThermalSampler(appContext, this);
        this.statsCollector = new SystemStatsCollector(appContext, this);
        this.abnormalChecker = new AbnormalChecker(this);
    }

    /**
     * 获取单例实例（确保采集器全局唯一）
     * @param context 上下文，用于访问系统服务
     * @return 采集器实例
     */
    public static SystemMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemMonitor.class) {
                if (instance == null) {
                    instance = new SystemMonitor(context);
                }
            }
        }
        return instance;
    }

    @Override
    public final MonitorConfig getConfig() {
        return config;
    }

    @Override
    public final ClientCallback start() {
        DebugLog3.debug("start");
        batteryInfo.start();
        thermalSampler.start();
        statsCollector.start();
        return this;
    }

    /**
     * @return 1 省电模式开启，0 未开启，-1 无法获取
     */
    @Override
    public final int getPowerSaveMode() {
        BatteryInfo batteryInfo = this.batteryInfo;
        if (Build.VERSION.SDK_INT >= 21) {
            PowerManager powerManager = batteryInfo.powerManager;
            if (powerManager != null) {
                if (powerManager.isPowerSaveMode()) {
                    return 1;
                }
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final int getBatteryLevel() {
        BatteryInfo batteryInfo = this.batteryInfo;
        batteryInfo.refresh();
        return batteryInfo.level;
    }

    @Override
    public final float getBatteryTemperature() {
        BatteryInfo batteryInfo = this.batteryInfo;
        batteryInfo.refresh();
        return batteryInfo.temperature;
    }

    @Override
    public final void sample() {
        statsCollector.sample();
    }

    @Override
    public final ClientCallback.CpuInfo getCpuInfo() {
        return statsCollector.getCpuInfo();
    }

    @Override
    public final boolean isSampleEnvironment() {
        return abnormalChecker.isSampleEnvironment();
    }

    @Override
    public final boolean isAbnormalProcess(float cpuSpeed) {
        AbnormalChecker abnormalChecker = this.abnormalChecker;
        if (!abnormalChecker.isSampleEnvironment()) {
            DebugLog3.info("isAbnormalProcess false, cpuSpeed " + cpuSpeed + ", not sample environment");
        } else {
            MonitorConfig.CpuSpeedConfig speedConfig = abnormalChecker.callback.getConfig().cpuSpeedConfig;
            if (speedConfig == null) {
                DebugLog3.info("isAbnormalProcess true, cpuSpeed " + cpuSpeed + ", configSpeed:null");
                return true;
            }
            float configSpeed = speedConfig.speed;
            float configBigCorePercent = speedConfig.bigCorePercent;
            if (cpuSpeed >= configSpeed) {
                if (configBigCorePercent > 0.0) {
                    ClientCallback.CpuInfo cpuInfo = abnormalChecker.callback.getCpuInfo();
                    if (cpuInfo != null) {
                        DebugLog3.info("isAbnormalProcess true, cpuSpeed " + cpuSpeed + ", configSpeed:" + configSpeed
                                + ", bigCorePercent:" + cpuInfo.bigCorePercent + ", config bigCorePercent:"
                                + configBigCorePercent);
                        return cpuInfo.bigCorePercent > configBigCorePercent;
                    }
                }
                DebugLog3.info("isAbnormalProcess true, cpuSpeed " + cpuSpeed + ", configSpeed:" + configSpeed);
                return true;
            }
        }
        return false;
    }

    @Override
    public final ClientCallback.DeviceState getDeviceState() {
        ClientCallback.DeviceState sample = new ClientCallback.DeviceState();
        sample.cpuFreq = CpuFreqReader.read();
        BatteryInfo batteryInfo = this.batteryInfo;
        batteryInfo.refresh();
        sample.batteryStatus = batteryInfo.status;
        sample.batteryLevel = getBatteryLevel();
        ThermalSampler thermalSampler = this.thermalSampler;
        PowerManager powerManager;
        int currentThermalStatus;
        // 温控状态仅在 Android 10 及以上可获取
        if (Build.VERSION.SDK_INT >= 29 && (powerManager = thermalSampler.powerManager) != null) {
            currentThermalStatus = powerManager.getCurrentThermalStatus();
        } else {
            currentThermalStatus = -1;
        }
        sample.thermalStatus = currentThermalStatus;
        sample.powerSaveMode = getPowerSaveMode();
        sample.batteryTemperature = getBatteryTemperature();
        sample.stats = statsCollector.getStats();
        return sample;
    }

}
