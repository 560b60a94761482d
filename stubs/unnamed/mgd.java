// Stand-in for the ad SDK's worker params under its other obfuscation, unnamed.mgd (= AdWorkerParams).
package unnamed;

import android.view.ViewGroup;

import com.telmeno.core.adcore.core.AdWorkerParams;

public class mgd extends AdWorkerParams {
    /** Sets the container the ad goes in. */
    public void qiufen(ViewGroup container) {
        setBannerContainer(container);
    }
}
