package unnamed

import org.json.JSONObject

fun interface JsonCallback {
    fun callback(jsonObject: JSONObject)
}
