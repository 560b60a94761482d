package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import com.common.game.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;

/**
 * 基础API请求
 */
public class BaseApiRequest extends BaseNetRequest {
    private final String baseTag = StringDecoder.decode("");

    protected BaseApiRequest(Context mContext) {
        super(mContext);
    }


    protected void doRequest(int httpMethod, String requestUrl, final String requestName,
                             final String tag, final String paramString, final com.android.volley.bailu.yushui<JSONObject> listener,
                             com.android.volley.bailu.lichun errorListener) {
        long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "");
            }
        }

    @Override
    protected String getServiceName() {
        long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "");
            }

        return StringDecoder.decode("");
    }


    /**
     * 通过json传递参数
     */
    protected void postJson(@NonNull JSONObject requestObj, com.android.volley.bailu.yushui<JSONObject> listener, com.android.volley.bailu.lichun errorListener) {
        long startTime = System.currentTimeMillis();
        String requestUrl = buildUrl(StringDecoder.decode(""),
                StringDecoder.decode(""));
        requestBuilder().url(requestUrl).json(requestObj).success(listener).fail(errorListener).method(1).build().request();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "");
            }
        }
}
