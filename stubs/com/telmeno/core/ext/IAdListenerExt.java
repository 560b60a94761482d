// Stand-in for the ad SDK's worker listener com.telmeno.core.ext.IAdListenerExt.
package com.telmeno.core.ext;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.lichun;

public interface IAdListenerExt {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardFinish();

    void onStimulateSuccess();

    void onStimulateFail(ErrorInfo errorInfo);

    void onAdExtraReward(lichun info);
}
