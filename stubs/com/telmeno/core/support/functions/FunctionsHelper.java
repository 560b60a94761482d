// Stand-in for the SDK's page launcher (closed SDK): its message centre page is not rebuilt; the call is logged.
package com.telmeno.core.support.functions;

import android.content.Context;
import android.util.Log;

public final class FunctionsHelper {
    private FunctionsHelper() {}

    public static void launchInternalMessage(Context context) {
        Log.i("FunctionsHelper", "internal message page");
    }
}
