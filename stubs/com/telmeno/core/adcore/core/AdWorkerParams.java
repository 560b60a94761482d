// Stand-in for the ad SDK's worker params com.telmeno.core.adcore.core.AdWorkerParams (the container a view ad goes in).
package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {
    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup container) { bannerContainer = container; }

    public ViewGroup getBannerContainer() { return bannerContainer; }
}
