/*
 * Static key-value store backed by the default MMKV instance, which is fetched when the companion
 * first loads. Typed put and get pairs encode and decode by key, and each getter falls back to its
 * default when the key is absent. Three properties map fixed decoded keys to a boolean, a long and
 * a second boolean that defaults to true.
 */
package com.base.util

import android.os.Parcelable
import com.common.game.StringDecoder
import com.tencent.mmkv.MMKV

class PreferenceStore private constructor() {
    companion object {

        private val flagKey = StringDecoder.decode("")

        private val defaultFlagKey = StringDecoder.decode("")

        private val defaultKey = StringDecoder.decode("")

        /**
         * The !! fails on first access if MMKV returns no default instance, so MMKV must be
         * initialized before this class is used.
         */
        private val kv = MMKV.defaultMMKV()!!

        var flag: Boolean
            get() = getBoolean(flagKey)
            set(value) = putBoolean(flagKey, value)

         var defaultLong: Long
            get() = getLong(defaultKey)
            set(value) = putLong(defaultKey, value)

        /**
         * Unlike flag, this reads true until a value has been stored.
         */
        var defaultFlag: Boolean
            get() = getBoolean(defaultFlagKey, true)
            set(value) = putBoolean(defaultFlagKey, value)

        fun putBoolean(key: String, value: Boolean) { kv.encode(key, value) }

        fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = kv.decodeBool(key, defaultValue)

        fun putInt(key: String, value: Int) { kv.encode(key, value) }

        fun getInt(key: String, defaultValue: Int = 0): Int = kv.decodeInt(key, defaultValue)

        fun putLong(key: String, value: Long) { kv.encode(key, value) }

        fun getLong(key: String, defaultValue: Long = 0): Long = kv.decodeLong(key, defaultValue)

        fun putString(key: String, value: String) { kv.encode(key, value) }

        fun getString(key: String, defaultValue: String = ""): String {
            // The default passed in is non-null, and the !! relies on decodeString returning a
            // value rather than null.
            return kv.decodeString(key, defaultValue)!!
        }

        fun <T : Parcelable> putParcelable(key: String, value: T) { kv.encode(key, value) }

        fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? = kv.decodeParcelable(key, tClass)

        fun remove(key: String) = kv.removeValueForKey(key)

    }

}
