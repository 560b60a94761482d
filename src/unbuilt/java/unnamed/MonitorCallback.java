package unnamed;

public interface MonitorCallback {
    void onStart();
    void onStop();
    void onEvent(EventContext eventContext, BatteryLogEntity batteryLogEntity);
    void onRelease();
}
