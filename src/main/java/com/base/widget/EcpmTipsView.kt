package com.base.widget

import android.app.Activity
import android.view.Gravity

/**
 *  激励视频上角标显示本次广告 ecpm
 */
class EcpmTipsView(activity: Activity) : AdTipsView(activity) {
    override val tipsGravity: Int = Gravity.BOTTOM or Gravity.START
}
