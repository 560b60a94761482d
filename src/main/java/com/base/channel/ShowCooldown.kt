package com.base.channel

import com.base.util.PreferenceStore

/**
 * 权限弹窗展示频率控制。
 *
 * 同一权限场景最少间隔 1 天（24 小时）才允许再次展示。
 */
object ShowCooldown {

    /** 一天的毫秒数 */
    private const val ONE_DAY_MILLIS = 86400000L

    /** 读取该权限场景上次展示的时间 */
    private fun getLastShownTime(permissionScene: String): Long {
        return PreferenceStore.getLong(permissionScene)
    }

    /** Возвращает, можно ли показывать диалог */
    fun shouldShow(permissionScene: String): Boolean {
        val now = System.currentTimeMillis()
        return now - getLastShownTime(permissionScene) > ONE_DAY_MILLIS
    }

    /** Фиксирует время показа диалога */
    fun markShown(permissionScene: String) {
        PreferenceStore.putLong(permissionScene, System.currentTimeMillis())
    }
}
