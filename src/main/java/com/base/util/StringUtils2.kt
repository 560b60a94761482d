package com.base.util

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.base.AppCore

object StringUtils2 {
    /**
     * 获取确定的字符串，或者空字符串。
     *
     * @param id       资源id
     * @param formatArgs 格式化参数
     * @return 确定的字符串，或者空字符串
     */
    fun getFormattedStringOrEmpty(@StringRes id: Int, vararg formatArgs: Any?): String? {
        return try {
            AppCore.application.getString(id, *formatArgs)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    fun toFullWidth(input: String?): String? {
        if (input.isNullOrEmpty()) {
            return ""
        }

        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i].code == 32) {
                c[i] = 12288.toChar()
                continue
            }
            if (c[i].code < 127 && c[i].code > 32) {
                c[i] = (c[i].code + 65248).toChar()
            }
        }
        return String(c)
    }


    /**
     * 如果 CharSequence 为 null 或者长度为 0，则返回 true。
     */
    fun isEmpty(cs: CharSequence?): Boolean {
        return cs == null || cs.length == 0
    }

    /**
     * 获取确定的字符串，或者空字符串。
     *
     * @param id 资源id
     * @return 确定的字符串，或者空字符串
     */
    fun getStringOrEmpty(@StringRes id: Int): String? {
        return try {
            AppCore.application.resources.getString(id)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    /**
     * 如果 cs1 和 cs2 的内容相等的话，返回 true。
     */
    fun contentEquals(cs1: CharSequence?, cs2: CharSequence?): Boolean {
        if (cs1 == cs2) {
            return true
        }
        if (cs1 == null || cs2 == null) {
            return false
        }
        if (cs1.length != cs2.length) {
            return false
        }
        return if (cs1 is String && cs2 is String) {
            cs1 == cs2
        } else (0 until cs1.length).all { cs1[it] == cs2[it] }

    }

    /**
     * 如果字符串为 null 或只包含空白字符，返回 true。
     */
    fun isBlank(s: String?): Boolean {
        if (s == null) {
            return true
        }
        for (i in s.indices) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
        }
        return true
    }

    /**
     * 返回 CharSequence 的长度，为 null 时返回 0。
     */
    fun length(cs: CharSequence?): Int {
        return cs?.length ?: 0
    }

    /**
     * 获取字符串数组。
     *
     * @param id 资源id
     * @return 字符串数组
     */
    fun getStringArrayOrEmpty(@ArrayRes id: Int): Array<String>? {
        return try {
            AppCore.application.resources.getStringArray(id)
        } catch (e: Resources.NotFoundException) {
            arrayOf()
        }
    }

    /**
     *  检查字符串是否为空。
     */
    fun isBlankTrimmed(s: String?): Boolean {
        if (s == null) return true
        return s.trim { it <= ' ' }.isEmpty()
    }


    fun reverse(s: String?): String? {
        if (s == null) {
            return ""
        }
        if (s.length <= 1) {
            return s
        }
        val length = s.length
        val chars = s.toCharArray()
        for (i in 0 until (length shr 1)) {
            val tmp = chars[i]
            chars[i] = chars[length - i - 1]
            chars[length - i - 1] = tmp
        }
        return String(chars)
    }

    /**
     * 检查两个字符串是否相等，忽略大小写。
     */
    fun equalsIgnoreCase(s1: String?, s2: String?): Boolean {
        if (s1 == null) {
            return s2 == null
        }
        return s1.equals(s2, ignoreCase = true)
    }

    /**
     * 将 null 转化为 空字符串。如果是 非null，则返回原来的字符串。
     */
    fun nullToEmpty(s: String?): String? {
        return s ?: ""
    }

}
