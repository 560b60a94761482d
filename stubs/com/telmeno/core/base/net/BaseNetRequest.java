// Stand-in for the SDK's request base (closed SDK): a request URL is host + service name + path.
package com.telmeno.core.base.net;

import android.content.Context;

public abstract class BaseNetRequest {
    protected final Context mContext;

    protected BaseNetRequest(Context context) {
        mContext = context;
    }

    protected String buildUrl(String path) {
        return getBaseUrl() + getServiceName() + path;
    }

    protected abstract String getBaseUrl();

    protected abstract String getServiceName();
}
