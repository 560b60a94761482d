package com.common.game.web

import android.view.View

internal fun CommonWebFragment.hideLauncherLoading() {
    mLauncherLoading?.visibility = View.GONE
}
