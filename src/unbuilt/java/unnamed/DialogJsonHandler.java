/*
 * Handles a JSON command that opens a general dialog. When the command field matches the expected
 * value, it reads a nested object, builds a SceneAdPath from two of its strings, and passes that
 * path, a dialog type and a title to the support service from ServiceLocator. It returns true only
 * once the dialog has been requested.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONObject;

public class DialogJsonHandler extends ChainNode {
    /**
     * Returns false for input that is not this command, so the caller can treat the data as
     * unhandled.
     */
    @Override
    public boolean handle(Context activity, String data) {
        try {
            JSONObject res = new JSONObject(data);
            // optString returns an empty string rather than null for a missing key, so the isEmpty
            // check covers absent commands.
            String cmd = res.optString(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(cmd)&&cmd.equals(StringDecoder.decode(""))){
                JSONObject obj = res.optJSONObject(StringDecoder.decode(""));
                // A matching command with no nested object counts as unhandled.
                if(obj == null) return false;
                // optInt yields 0 when the type field is missing or is not a number.
                int dialog_type = obj.optInt(StringDecoder.decode(""));
                String title = obj.optString(StringDecoder.decode(""));
                String fromity = obj.optString(StringDecoder.decode(""));
                String conent = obj.optString(StringDecoder.decode(""));
                SceneAdPath path = new SceneAdPath(fromity,conent);
                ServiceLocator.getService(ISupportService.class).LaunchGeneralDialog(activity,dialog_type,title,path);
                return true;
            }
        }catch (Exception e){
            // Malformed JSON or a service failure is logged and ends in the false return below.
            e.printStackTrace();
        }
        return false;
    }


}
