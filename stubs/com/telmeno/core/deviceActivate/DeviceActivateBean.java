// Stand-in for the ad SDK's device activation answer com.telmeno.core.deviceActivate.DeviceActivateBean.
package com.telmeno.core.deviceActivate;

public class DeviceActivateBean {
    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
}
