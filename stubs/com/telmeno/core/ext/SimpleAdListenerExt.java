// Stand-in for the ad SDK's empty listener com.telmeno.core.ext.SimpleAdListenerExt.
package com.telmeno.core.ext;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.lichun;

public class SimpleAdListenerExt implements IAdListenerExt {
    @Override public void onAdLoaded() {}
    @Override public void onAdFailed(String msg) {}
    @Override public void onAdShowed() {}
    @Override public void onAdShowFailed() {}
    @Override public void onAdShowFailed(ErrorInfo errorInfo) {}
    @Override public void onAdClicked() {}
    @Override public void onAdClosed() {}
    @Override public void onVideoFinish() {}
    @Override public void onSkippedVideo() {}
    @Override public void onRewardFinish() {}
    @Override public void onStimulateSuccess() {}
    @Override public void onStimulateFail(ErrorInfo errorInfo) {}
    @Override public void onAdExtraReward(lichun info) {}
}
