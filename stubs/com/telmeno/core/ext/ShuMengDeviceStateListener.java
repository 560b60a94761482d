// Stand-in for the ad SDK's device state listener com.telmeno.core.ext.ShuMengDeviceStateListener.
package com.telmeno.core.ext;

public interface ShuMengDeviceStateListener {
    void onDeviceStateResult(boolean nature, int activity, String attribution);
}
