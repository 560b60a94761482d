// Stand-in for the ad SDK's request com.telmeno.core.base.common.ad.SceneAdRequest (the ad position).
package com.telmeno.core.base.common.ad;

public class SceneAdRequest {
    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() { return adPosition; }
}
