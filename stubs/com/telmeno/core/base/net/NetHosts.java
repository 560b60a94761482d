// Stand-in for the SDK's server hosts (closed SDK): the SDK talks to the app's server (com.base.util.UrlProvider).
package com.telmeno.core.base.net;

import com.base.util.UrlProvider;

public final class NetHosts {
    private NetHosts() {}

    public static String getMainHost() {
        return UrlProvider.getBaseUrl();
    }
}
