/*
 * Keeps a channel id, a test-environment flag and an integer ecpm in a Java properties file, and a
 * device id in a separate plain text file, both in one folder on external storage. Every read and
 * write first requires a debuggable build and a granted permission; otherwise reads return the
 * default and writes do nothing. Property names get ChannelConfig.KEY_PREFIX appended, so entries
 * from different channels can share one file. Getters keep the first non-empty value in memory,
 * and setters do not refresh that cache, so a value written after a read is not seen until the
 * process restarts.
 */
package com.base.util

import android.os.Environment
import android.text.TextUtils
import com.base.channel.ChannelConfig
import com.blankj.utilcode.util.PermissionUtils
import com.common.game.StringDecoder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.Properties

object ChannelStore {

    @JvmField
    val channelKey: String = StringDecoder.decode("")
    @JvmField
    val testEnvKey: String = StringDecoder.decode("")
    private val ecpmKey: String = StringDecoder.decode("")
    private val baseDir: String = Environment.getExternalStorageDirectory().absolutePath +
            File.separator + StringDecoder.decode("")
    private val propsFile: String = baseDir + File.separator + StringDecoder.decode("")
    private val cacheFile: String = baseDir + File.separator + StringDecoder.decode("")
    private val separator: String = StringDecoder.decode("")

    /**
     * In-memory caches where an empty string means not loaded yet, so an empty stored value is
     * read from disk again on every call.
     */
    private var cachedDeviceId: String = ""
    private var cachedEcpm: String = ""
    private var cachedChannel: String = ""
    private var cachedTestEnv: String = ""

    val channel: String
        get() {
            if (cachedChannel.isEmpty()) {
                cachedChannel = readProperty(channelKey, "")
            }
            return cachedChannel
        }

    fun readProperty(name: String, defaultValue: String): String {
        // Stored keys carry the channel suffix
        val key = name + ChannelConfig.KEY_PREFIX
        // Gate shared by all file access: a non-debuggable build or a missing permission yields
        // the default without touching storage.
        if (!DebugUtil.isDebuggable()) return defaultValue
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) return defaultValue
        val props = Properties()
        try {
            // A missing or unreadable file raises an exception that is caught below, so the caller
            // gets the default; use closes the stream on both paths.
            FileInputStream(propsFile).use { inputStream ->
                props.load(inputStream)
                return props.getProperty(key, defaultValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }

    fun saveChannel(channelId: String) {
        writeProperty(channelKey, channelId)
    }

    /**
     * Loads the whole file, changes one key and stores everything back, so other keys written
     * earlier are kept.
     */
    fun writeProperty(name: String, value: String) {
        val key = name + ChannelConfig.KEY_PREFIX
        if (!DebugUtil.isDebuggable()) return
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) return
        val dir = File(baseDir)
        // mkdir creates only the last folder level and fails quietly if the parent is missing.
        if (!dir.exists()) dir.mkdir()
        val file = File(propsFile)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val filePath = file.absolutePath
        val props = Properties()
        try {
            // The file is fully loaded before the output stream opens, because opening
            // FileOutputStream truncates the file; swapping the order would erase all existing
            // keys.
            FileInputStream(filePath).use { input ->
                props.load(input)
                FileOutputStream(filePath).use { output ->
                    props.setProperty(key, value)
                    props.store(output, StringDecoder.decode("") + key + StringDecoder.decode(""))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    val isTestEnv: Boolean
        get() {
            if (cachedTestEnv.isEmpty()) {
                cachedTestEnv = readProperty(testEnvKey, StringDecoder.decode(""))
            }
            // toBoolean is true only for "true" in any letter case; any other stored text reads as
            // false.
            return cachedTestEnv.toBoolean()
        }

    fun setTestEnv(isTest: Boolean) {
        writeProperty(testEnvKey, isTest.toString())
    }

    fun readEcpm(): Int {
        if (cachedEcpm.isBlank()) {
            cachedEcpm = readProperty(ecpmKey, StringDecoder.decode(""))
        }
        // toInt throws NumberFormatException if the stored or default text is not a plain integer.
        return cachedEcpm.toInt()
    }

    fun saveEcpm(ecpm: Int) {
        writeProperty(ecpmKey, ecpm.toString())
    }

    /**
     * Scans every line of the cache file, and the last line containing the channel prefix that
     * splits into at least two fields sets the id.
     */
    fun readDeviceId(): String {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            if (!DebugUtil.isDebuggable()) return cachedDeviceId
            if (!PermissionUtils.isGranted(StringDecoder.decode(""))) return cachedDeviceId
            val file = File(cacheFile)
            if (!file.exists()) {
                file.parentFile.mkdirs()
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                }
            }
            try {
                BufferedReader(FileReader(file)).use { reader ->
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        // Device id lines look like "<channel><separator><id>"
                        if (line!!.contains(ChannelConfig.KEY_PREFIX)) {
                            // The separator is compiled as a regular expression, so any regex
                            // metacharacters in it act as patterns rather than literal text.
                            val parts = line!!.split(Regex(separator))
                            if (parts.size >= 2) {
                                cachedDeviceId = parts[1]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return cachedDeviceId
    }

    /**
     * Rewrites the cache file so it holds exactly one line for the current channel: lines without
     * the prefix are kept, then the new id is appended. Empty ids are ignored.
     */
    fun saveDeviceId(deviceId: String) {
        if (!DebugUtil.isDebuggable()) return
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) return
        if (TextUtils.isEmpty(deviceId)) return
        val file = File(cacheFile)
        if (!file.exists()) {
            file.parentFile.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
            }
        }
        var content = ""
        try {
            val reader = BufferedReader(FileReader(file))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                if (!line!!.contains(ChannelConfig.KEY_PREFIX)) {
                    // The raw string spans a line break, so each kept line is re-added with a
                    // trailing newline.
                    content += """$line
"""
                }
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val writer = BufferedWriter(FileWriter(file, false))
            writer.write(content)
            // The new entry is written without a trailing newline, so it stays the last line until
            // the next save.
            writer.write(ChannelConfig.KEY_PREFIX + separator + deviceId)
            writer.flush()
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
