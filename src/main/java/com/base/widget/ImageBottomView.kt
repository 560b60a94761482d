package com.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 *  底部导航图标：正常 / 选中两张图，资源 id 或图片地址
 */
class ImageBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var normalRes: Any? = null
    private var focusRes: Any? = null

    fun setNormalRes(res: Int) { normalRes = res }

    fun setNormalRes(url: String) { normalRes = url }

    fun setFocusRes(res: Int) { focusRes = res }

    fun setFocusRes(url: String) { focusRes = url }

    fun selected() = show(focusRes)

    fun normal() = show(normalRes)

    private fun show(res: Any?) {
        when (res) {
            is Int -> setImageResource(res)
            is String -> Glide.with(this).load(res).into(this)
        }
    }
}
