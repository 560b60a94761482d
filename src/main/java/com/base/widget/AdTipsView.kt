package com.base.widget

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.base.R
import com.blankj.utilcode.util.ActivityUtils

/**
 *  激励视频播放时浮在最上层页面（广告页）上的提示条
 */
open class AdTipsView(private val activity: Activity) : AppCompatTextView(activity) {
    protected open val tipsGravity: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun show(text: CharSequence?) {
        this.text = text
        val host = ActivityUtils.getTopActivity() ?: activity
        val root = host.window.decorView as ViewGroup
        if (parent !== root) {
            dismiss()
            root.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, tipsGravity))
        }
    }

    fun showDefault() {
        show(context.getString(R.string.ui_ad_tips_default))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
