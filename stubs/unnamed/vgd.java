// Stand-in for the ad SDK's error under its other obfuscation, unnamed.vgd (= ErrorInfo).
package unnamed;

import com.telmeno.core.adcore.core.bean.ErrorInfo;

public class vgd extends ErrorInfo {
    public vgd(int code, String message) {
        super(code, message);
    }
}
