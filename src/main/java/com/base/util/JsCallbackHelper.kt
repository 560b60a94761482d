/*
 * Helpers for string-built JavaScript callbacks and for reading one query parameter from a URL by
 * plain text matching.
 */
package com.base.util

import android.text.TextUtils
import com.common.game.StringDecoder

object JsCallbackHelper {

    /**
     * Inserts params one character after the first match of the marker; for example, a match at
     * index 4 keeps characters 0 to 4, then adds the value, then the rest. String values are
     * wrapped in single quotes, others use toString. Empty input or no match returns the callback
     * unchanged.
     */
    fun appendParam(callbackJs: String, params: Any): String {
        var result = callbackJs
        if (!TextUtils.isEmpty(result)) {
            val startIndex = result.indexOf(StringDecoder.decode(""), 0, false)
            if (startIndex != -1) {
                val paramValue = if (params is String) "'$params'" else params
                result = result.substring(0, startIndex + 1) + paramValue + result.substring(startIndex + 1)
            }
        }
        return result
    }

    /**
     * Takes the text after the first query marker, splits it into pairs and returns the value of
     * the first pair whose name matches; an empty URL, an empty name or no match gives an empty
     * string.
     */
    fun getUrlParam(url: String, paramName: String): String {
        if (url.isEmpty()) return ""
        if (paramName.isEmpty()) return ""
        val startIndex = url.indexOf(StringDecoder.decode(""), 0, false)
        if (startIndex == -1) return ""
        val queryString = url.substring(startIndex + 1)
        if (queryString.isEmpty()) return ""
        val paramPairs = queryString.split(Regex(StringDecoder.decode("")))
        for (pair in paramPairs) {
            if (pair.startsWith(paramName + StringDecoder.decode(""))) {
                return pair.removePrefix(paramName + StringDecoder.decode(""))
            }
        }
        return ""
    }
}
