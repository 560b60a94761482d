/*
 * Mutable holder of CPU-exception thresholds and switches. Its defaults are 3 for background
 * process speed, 6 for foreground process speed and 0.05 for thread CPU rate, and every field is
 * public and set directly.
 */
package unnamed;

import java.util.Map;

public final class CpuExceptionConfig {

	/*是否打开处理开关*/
	public boolean isOpen = false;
	/*是否收集主线程*/
	public boolean isCollectMainThread = false;
	/*可接受的后台最大CPU消耗*/
	public double maxProcessBackCpuSpeed = 3;
	/*可接受的前台最大CPU消耗*/
	public double maxProcessForeCpuSpeed = 6;
	/*可接受的线程最大CPU占用率*/
	public double maxThreadCpuRate = 0.05;
	/*是否采集所有进程的线程的cpu使用率*/
	public boolean isCollectAllProcess = false;
	/**
	 * Per-scene background speed limits keyed by string; null until assigned, since no default is
	 * given.
	 */
	public Map<String, Double> backSceneMaxSpeedMap;
	public Map<String, Double> foreSceneMaxSpeedMap;

	/**
	 * Prints every field, including the two maps, which show as null when never set.
	 */
	@Override
	public String toString() {
		return "CpuExceptionConfig{" +
				"isOpen=" + isOpen +
				", isCollectMainThread=" + isCollectMainThread +
				", maxProcessBackCpuSpeed=" + maxProcessBackCpuSpeed +
				", maxProcessForeCpuSpeed=" + maxProcessForeCpuSpeed +
				", maxThreadCpuRate=" + maxThreadCpuRate +
				", isCollectAllProcess=" + isCollectAllProcess +
				", backSceneMaxSpeedMap=" + backSceneMaxSpeedMap +
				", foreSceneMaxSpeedMap=" + foreSceneMaxSpeedMap +
				'}';
	}
}
