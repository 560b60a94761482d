package com.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.base.R

/**
 *  页面加载失败视图（layout view_common_error）：提示 + 刷新按钮，刷新时显示加载中
 */
class CommonErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val btRefresh: View? get() = findViewById(R.id.bt_refresh)
    private val pbLoading: View? get() = findViewById(R.id.pb_error_loading)

    fun setRefrshBtClickListner(listener: OnClickListener) {
        btRefresh?.setOnClickListener(listener)
    }

    fun show() {
        visibility = VISIBLE
        btRefresh?.visibility = VISIBLE
        pbLoading?.visibility = GONE
    }

    fun hide() {
        visibility = GONE
    }

    fun showLoading() {
        btRefresh?.visibility = GONE
        pbLoading?.visibility = VISIBLE
    }
}
