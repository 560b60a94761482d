package unnamed

import com.tencent.mmkv.MMKV
import org.json.JSONObject

/** Keeps the ad config JSON from the server and reads single settings from it. */
object SettingsReader {
    private const val KEY_CONFIG = "ad_config"
    private val store: MMKV by lazy { MMKV.mmkvWithID("settings")!! }

    fun save(json: String) {
        store.encode(KEY_CONFIG, json)
    }

    fun getString(key: String, def: String): String {
        val json = store.decodeString(KEY_CONFIG, null) ?: return def
        return try {
            JSONObject(json).optString(key, def)
        } catch (e: Exception) {
            def
        }
    }
}
