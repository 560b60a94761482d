// Stand-in for the ad SDK's listener under its other obfuscation, unnamed.vwd (= IAdListenerExt):
// jingzhe shown, mangzhong/lixia show failed, lichun reward granted, chunfen reward finished, yushui video finished,
// qingming extra reward, xiaoman reward failed.
package unnamed;

public abstract class vwd {
    public void onAdLoaded() {}
    public void onAdFailed(String msg) {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onSkippedVideo() {}
    public void jingzhe() {}
    public void mangzhong() {}
    public void lixia(vgd errorInfo) {}
    public void lichun() {}
    public void chunfen() {}
    public void yushui() {}
    public void qingming(sgd info) {}
    public void xiaoman(vgd errorInfo) {}
}
