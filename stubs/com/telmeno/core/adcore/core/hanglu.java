// Stand-in for the ad SDK's request-parameter provider com.telmeno.core.adcore.core.hanglu (extra JSON per request).
package com.telmeno.core.adcore.core;

import org.json.JSONObject;

public interface hanglu {
    JSONObject lichun();
}
