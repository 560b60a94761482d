// Stand-in for the ad SDK's request under its other obfuscation, unnamed.qqd (= SceneAdRequest).
package unnamed;

import com.telmeno.core.base.common.ad.SceneAdRequest;

public class qqd extends SceneAdRequest {
    public qqd(String adPosition) {
        super(adPosition);
    }
}
