package com.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.base.AppCore
import com.common.game.StringDecoder
import java.lang.reflect.Field

/**
 * Desc 沉浸式布局
 */
class StatusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 状态栏高度
     */
    private val statusBarHeight: Int

    companion object {
        /**
         * 得到状态栏高度
         *
         * @return 状态栏高度，获取失败时为 -1
         */
        fun getStatusBarHeight(context: Context): Int {
            try {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    val c: Class<*> =
                        Class.forName(StringDecoder.decode(""))
                    val obj = c.newInstance()
                    val field: Field =
                        c.getField(StringDecoder.decode(""))
                    val x = field[obj].toString().toInt()
                    return context.resources.getDimensionPixelSize(x)
                } else {
                    val resourceId =
                        context.resources.getIdentifier(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    if (resourceId > 0) {
                        return AppCore.application.resources.getDimensionPixelSize(
                            resourceId
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            statusBarHeight
        )
    }

    init {
        statusBarHeight = getStatusBarHeight(getContext())
    }
}
