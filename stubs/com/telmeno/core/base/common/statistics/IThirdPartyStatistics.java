// Stand-in for the ad SDK's statistics hook com.telmeno.core.base.common.statistics.IThirdPartyStatistics
// (the app's class given to the SDK config receives the SDK's events).
package com.telmeno.core.base.common.statistics;

import android.content.Context;

import org.json.JSONObject;

public interface IThirdPartyStatistics {
    void execUpload(Context context, String eventName, JSONObject jsonObject);
}
