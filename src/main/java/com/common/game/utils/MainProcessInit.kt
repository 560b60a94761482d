package com.common.game.utils

import unnamed.ShortcutHelper

/**
 * 主进程启动时的初始化
 */
object MainProcessInit {

    fun init() {
        // 桌面快捷方式，打开启动页
        ShortcutHelper.createShortcuts()
    }
}
