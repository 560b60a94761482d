package com.common.game.web

import android.view.View

/**
 * 隐藏启动 loading
 */
internal fun X5WebFragment.hideLauncherLoading() {
    mLauncherLoading?.visibility = View.GONE
}
