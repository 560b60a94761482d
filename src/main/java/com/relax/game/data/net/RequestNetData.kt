package com.relax.game.data.net

import com.base.util.JsonUtils2
import com.base.util.UrlProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.JsonCallback
import java.io.IOException

/**
 * The app's network module's requests for the page: a POST of the page's JSON to a path of the game server,
 * answered with the server's JSON, or {"code": -1, "msg": why} when there is none.
 */
object RequestNetData {

    private const val ANTI_ADDICTION_PATH = "/api/antiAddiction/check"
    private val client by lazy { OkHttpClient() }

    /** The page's request: {"url": path or full url, "data": {...}}; the common params go along. */
    fun postHttp(json: JSONObject, callback: JsonCallback) {
        val url = json.optString("url")
        val body = JSONObject(JsonUtils2.buildReportJson().toString())
        json.optJSONObject("data")?.let { data -> data.keys().forEach { body.put(it, data.get(it)) } }
        val request = try {
            Request.Builder()
                .url(if (url.startsWith("http")) url else UrlProvider.getHost() + "/" + url.trimStart('/'))
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
        } catch (e: IllegalArgumentException) {
            callback.callback(failure(e.message))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.callback(failure(e.message))

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() }
                callback.callback(try {
                    JSONObject(text ?: "")
                } catch (e: Exception) {
                    failure(response.message)
                })
            }
        })
    }

    /** Asks the server whether the player must pass the anti-addiction check. */
    fun checkAntiAddiction(callback: JsonCallback) {
        postHttp(JSONObject().put("url", ANTI_ADDICTION_PATH), callback)
    }

    private fun failure(msg: String?) = JSONObject().put("code", -1).put("msg", msg ?: "")
}
