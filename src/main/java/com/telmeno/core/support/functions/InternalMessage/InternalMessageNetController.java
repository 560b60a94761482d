package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.CommonRequest;
import com.telmeno.core.base.net.NetHosts;

import org.json.JSONObject;

import unnamed.AdLogger;

public class InternalMessageNetController extends BaseNetRequest {
    private final static String LOG_TAG = StringDecoder.decode("");

    public InternalMessageNetController(Context mContext) {
        super(mContext);
    }

    public void requestInternalMessage(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject postData = new JSONObject();
            CommonRequest stringRequest = (CommonRequest) CommonRequest.builder(AdCoreSettings.getContext()).url(url)
                    .requestData(postData).success(listener)
                    .fail(errorListener).method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 1,
                            1.0f)).build();

            stringRequest.request();
        } catch (Exception e) {
            AdLogger.error(LOG_TAG, e);
            e.printStackTrace();
            if(errorListener!=null){
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }

    @Override
    protected String getBaseUrl() {
        return NetHosts.getMainHost();
    }

    @Override
    protected String getServiceName() {
        return StringDecoder.decode("");
    }
}
