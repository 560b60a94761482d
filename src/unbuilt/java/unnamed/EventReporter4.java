package unnamed;

import android.content.Context;

import com.common.game.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;

import org.json.JSONObject;

public class EventReporter4 extends BaseNetRequest {

    private static final String TAG = StringDecoder.decode("");
    private static final String endpointKey = StringDecoder.decode("");

    protected EventReporter4(Context context) {
        super(context);
    }

    @Override
    protected String getServiceName() {
        long __st = System.currentTimeMillis();
        String __rt = StringDecoder.decode("");
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145879985L)) {
            System.out.println(__et + "");
        }
        return __rt;
    }

    void sendReport(long mediaAdClickId, int placeId, int mediaType, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener error) {
        long __st = System.currentTimeMillis();
        final String url = getUrl(endpointKey);
        try {
            JSONObject obj =new JSONObject();
            obj.put(StringDecoder.decode(""), placeId);
            obj.put(StringDecoder.decode(""), mediaAdClickId);
            obj.put(StringDecoder.decode(""), mediaType);
            requestBuilder()
                    .requestUrl(url)
                    .json(obj)
                    .successListener(listener)
                    .fail(error)
                    .method(1)
                    .create()
                    .send();
        } catch (Exception e) {
            AdLogger.logError(TAG, e);
            e.printStackTrace();
        }
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145879985L)) {
            System.out.println(__et + "");
        }
    }

    void sendIdentifier(String identifier, final com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener error) {
        long __st = System.currentTimeMillis();
        final String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject obj =new JSONObject();
            obj.put(StringDecoder.decode(""), identifier);
            requestBuilder()
                    .requestUrl(url)
                    .json(obj)
                    .successListener(listener)
                    .fail(error)
                    .method(1)
                    .create()
                    .send();
        } catch (Exception e) {
            AdLogger.logError(TAG, e);
        }
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145879985L)) {
            System.out.println(__et + "");
        }
    }
}
