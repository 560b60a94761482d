package com.base.util

import com.base.channel.ChannelManager

/**
 * 隐私政策协议
 *
 */
object PolicyChecker {

    /**
     * 判断广告权限
     */
    val isAdAllowed: Boolean
        get() = ChannelManager.isPrivacyAgreed()
}
