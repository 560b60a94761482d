package com.common.game.web

import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查网络状态，未连接网络则弹出的网络错误弹窗
 */
internal suspend fun X5WebFragment.checkShowNoNetworkDialog() {
    if (!NetworkUtils.isAvailable()){
        withContext(Dispatchers.Main) { showNoNetworkDialog() }
    }
}
