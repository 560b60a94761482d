package unnamed

import org.json.JSONObject

interface RequestHeaderProvider {
    /**
     * 请求头
     */
    fun getRequestHeader(): JSONObject?
}
