// Stand-in for the ad SDK's module service (closed SDK, not rebuilt): the SDK's version, as the app reports it.
package com.telmeno.core.adcore.core;

public class SceneAdModuleService {
    public String getSdkVersionName() {
        return "0";
    }

    public int getSdkVersionCode() {
        return 0;
    }
}
