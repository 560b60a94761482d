// Stand-in for the SDK's Volley JSON request (closed SDK): posts the JSON body with Volley and hands the answer on.
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class CommonRequest extends JsonObjectRequest {
    private static RequestQueue queue;
    private final Context context;

    private CommonRequest(Builder b) {
        super(b.method, b.url, b.requestData, b.success, b.fail);
        context = b.context.getApplicationContext();
        if (b.retryPolicy != null) setRetryPolicy(b.retryPolicy);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void request() {
        synchronized (CommonRequest.class) {
            if (queue == null) queue = Volley.newRequestQueue(context);
        }
        queue.add(this);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject requestData;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;
        private int method = Method.POST;
        private RetryPolicy retryPolicy;

        Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) { this.url = url; return this; }
        public Builder requestData(JSONObject data) { this.requestData = data; return this; }
        public Builder success(Response.Listener<JSONObject> l) { this.success = l; return this; }
        public Builder fail(Response.ErrorListener l) { this.fail = l; return this; }
        public Builder method(int method) { this.method = method; return this; }
        public Builder retryPolicy(RetryPolicy policy) { this.retryPolicy = policy; return this; }

        public CommonRequest build() {
            return new CommonRequest(this);
        }
    }
}
