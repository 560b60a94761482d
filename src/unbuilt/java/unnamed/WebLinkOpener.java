/*
 * Reads a JSON link and, when it names the expected action and carries a parameters object, builds
 * an Intent for an in-app web view screen and starts it. Each parameter is copied into an Intent
 * extra, with a default when absent. The URL is also stored with an ad path appended, built from
 * the position id and report page. A type of 1 selects the Style1 activity and every other type
 * selects the standard one. The method returns true only after startActivity returns, and false
 * for a link that does not match or for any exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.game.StringCoder;
import com.telmeno.core.adcore.web.CommonWebViewActivity;
import com.telmeno.core.adcore.web.CommonWebViewStyle1Activity;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.statistics.AdPathUrlHelper;

import org.json.JSONObject;

public class WebLinkOpener extends ChainNode {
    @Override
    public boolean handle(Context context, String link) {
        long b = System.currentTimeMillis();
        try {
            // Text that is not valid JSON throws JSONException, which is caught below and gives
            // false.
            JSONObject json = new JSONObject(link);
            String action = json.optString(StringCoder.encode(""));
            JSONObject obj = json.optJSONObject(StringCoder.encode(""));
            // optString returns an empty string for a missing key. So an absent action, a
            // different action, or a missing parameters object each make the link unhandled.
            if (TextUtils.isEmpty(action) || !action.equals(StringCoder.encode(""))
                    || null == obj) {
                long e = System.currentTimeMillis();
                if(e - b > 1698145881641L){
                    System.out.println((e-b) + "");
                }
                return false;
            }

            // optInt gives 0 when the key is missing or not numeric, so such a link takes the
            // standard activity branch.
            int type = obj.optInt(StringCoder.encode(""));
            Intent intent = new Intent();
            intent.putExtra(StringCoder.encode(""), type);
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            String url = obj.optString(StringCoder.encode(""));
            intent.putExtra(StringCoder.encode(""), url);
            // Extras with a default of true stay true unless the object sets them to false. Those
            // with a default of false need an explicit true.
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), true));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), true));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), false));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optString(StringCoder.encode("")));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), true));
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode(""), true));
            String postion_id = obj.optString(StringCoder.encode(""));
            String reportPage = obj.optString(StringCoder.encode(""));
            intent.putExtra(StringCoder.encode(""), postion_id);
            intent.putExtra(StringCoder.encode(""), reportPage);

            // The ad-path URL goes into its own extra, and the unmodified url is kept in the
            // earlier one.
            String cp = AdPathUrlHelper.appendAdPath(url, new SceneAdPath(postion_id, reportPage));
            intent.putExtra(StringCoder.encode(""), cp);
            // NEW_TASK is required because the context may not be an Activity. Starting an
            // activity from a non-Activity context without this flag throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // optBoolean without a default yields false when the key is missing.
            intent.putExtra(StringCoder.encode(""), obj.optBoolean(StringCoder.encode("")));
            WebIntentHelper.applyConfig(intent, obj);
            WebIntentHelper.putExtraValue(intent, StringCoder.encode(""), url);
            if (type == 1) {

                // Type 1 routes to the Style1 activity and also sets two flags to false.
                intent.setClass(context, CommonWebViewStyle1Activity.class);
                intent.putExtra(StringCoder.encode(""), false);
                intent.putExtra(StringCoder.encode(""), false);

            } else {
                obj.optString(StringCoder.encode(""));

                intent.setClass(context, CommonWebViewActivity.class);
            }
            context.startActivity(intent);

            long e = System.currentTimeMillis();
            if(e - b > 1698145881641L){
                System.out.println((e-b) + "");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis();
        if(e - b > 1698145881641L){
            System.out.println((e-b) + "");
        }
        return false;
    }
}
