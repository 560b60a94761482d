package com.common.game.utils

/**
 * 主进程启动时的初始化
 * (what ran here is not in the first commit; App's own init chain does the work)
 */
object MainProcessInit {

    fun init() {
    }
}
