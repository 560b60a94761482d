/*
 * Converts between px, dp and sp using the display metrics of a given context, which defaults to
 * AppCore.appContext, and computes image sizes that keep the aspect ratio. The px and dp
 * conversions and the screen sizes return -1 when the context is null, while spToPx returns sp
 * unchanged.
 */
package com.base.util

import android.content.Context
import android.util.TypedValue
import com.base.AppCore

object DisplayUtils {
    fun pxToDpRounded(context: Context? = AppCore.appContext, px: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest integer, so 1.6
        // becomes 2 and 1.4 becomes 1.
        return (pxToDp(context, px) + 0.5F).toInt()
    }

    fun dpToPxRounded(context: Context? = AppCore.appContext, dp: Float): Int {
        return (dpToPx(context, dp) + 0.5F).toInt()
    }

    fun dpToPx(context: Context? = AppCore.appContext, dp: Float): Float {
        return context?.run{ dp * resources.displayMetrics.density } ?: -1f
    }

    fun pxToDp(context: Context? = AppCore.appContext, px: Float): Float {
        return context?.run { px / resources.displayMetrics.density } ?: -1f
    }
    fun  spToPx(context: Context? = AppCore.appContext , sp: Float): Float {
        return if (context != null) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
        } else sp
    }
    fun getScreenWidth(context: Context? = AppCore.appContext) = context?.resources?.displayMetrics?.widthPixels?.toFloat() ?: -1f

    fun getScreenHeight(context: Context? = AppCore.appContext) = context?.resources?.displayMetrics?.heightPixels?.toFloat() ?: -1f


    /**
     * 图片按比例缩放
     * @param imgW 图片原始宽
     * @param imgH 图片原始高
     */
    fun calcScaledHeight(viewWidth: Int, imgW: Int, imgH: Int): Int {
        // Scales imgH by viewWidth/imgW, and the two 0.1 factors cancel; for example, viewWidth
        // 300 and a 600x400 image give 400 * 0.5 = 200.
        return (imgH * (viewWidth * 0.1 / (imgW * 0.1))).toInt()
    }

    /**
     * 图片按比例缩放
     * @param imgW 图片原始宽
     * @param imgH 图片原始高
     */
    fun calcScaledWidth(viewHeight: Int, imgW: Int, imgH: Int): Int {
        return (imgW * (viewHeight * 0.1 / (imgH * 0.1))).toInt()
    }
}
