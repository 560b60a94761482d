package com.common.game.web

import com.base.util.JsonUtils2
import com.common.game.StringDecoder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONArray

class SystemConfigProvider(private val params: JSONArray) : () -> JsonObject {

    override fun invoke(): JsonObject {
        val json = JsonUtils2.buildReportJson()
        val jsonArray = JsonArray()
        val length = params.length()
        if (length > 0) {
            for (i in 0 until length) {
                jsonArray.add(params[i].toString())
            }
        }
        json.add(StringDecoder.decode(""), jsonArray)
        return json
    }
}
