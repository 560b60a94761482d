package unnamed

import org.json.JSONObject

fun interface JsonCallback {
    fun onResult(jsonObject: JSONObject)
}
