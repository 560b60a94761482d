package com.common.game.utils

import unnamed.PageTimer

/**
 * 主进程启动时的初始化
 */
object MainProcessInit {

    fun init() {
        PageTimer.appStartTime = System.currentTimeMillis()
    }
}
