package com.common.game.common

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Reports a loaded ad (position and price) to the analytics SDK; [sendNow] sends the queue at once.
 */
object AdReporter {
    private const val EVENT = "AdLoaded"

    @JvmStatic
    fun report(data: JSONObject, sendNow: Boolean) {
        SensorsDataAPI.sharedInstance().track(EVENT, data)
        if (sendNow) {
            SensorsDataAPI.sharedInstance().flush()
        }
    }
}
