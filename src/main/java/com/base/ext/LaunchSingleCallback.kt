package com.base.ext

/**
 * launchSingle 使用的空操作默认回调
 */
internal object LaunchSingleCallback : () -> Unit {
    override fun invoke() {
    }
}
