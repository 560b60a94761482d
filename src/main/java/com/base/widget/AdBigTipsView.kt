package com.base.widget

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity

/**
 *  激励视频上居中显示的大号提示（html 文本）
 */
class AdBigTipsView(activity: Activity) : AdTipsView(activity) {
    override val tipsGravity: Int = Gravity.CENTER

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
}
