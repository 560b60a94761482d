package unnamed;

public final class CpuConfig {
	// 在前台页面采集CPU使用率的频率（秒），默认为2分钟采集一次
	public long frontCollectInterval = 120;
	// 在后台页面采集CPU使用率的频率（秒），默认为10分钟采集一次
	public long backCollectInterval = 600;
	// 监控间隔（秒），默认为20分钟
	public long monitorInterval = 1200;
	// 是否启动上传设备资源使用情况功能开关
	public boolean enableUpload = false;

	public final long getMonitorIntervalMillis() {
		return monitorInterval * 1000;
	}

	@Override
	public final String toString() {
		return "CpuConfig{" +
				"mFrontCollectInterval=" + frontCollectInterval +
				", mBackCollectInterval=" + backCollectInterval +
				", mMonitorInterval=" + monitorInterval +
				", mEnableUpload=" + enableUpload +
				'}';
	}
}
