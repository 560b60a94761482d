package com.common.game.common

import com.common.game.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Reporting state sent with every event (the events themselves go through unnamed.EventTracker). */
object StatsReporter {

    /** Whether the device has a browser, as a property of every later event. */
    fun setBrowserAvailable(available: Boolean) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(JSONObject().put(StringDecoder.decode(""), available))
    }
}
