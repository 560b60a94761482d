package com.base.ext

import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * 颜色字符串转换为Int值
 */
fun String.toColor(): Int {
    return Color.parseColor(this)
}

fun Int.dpToPx(): Int {
    return toFloat().dpToPxFloat().toInt()
}

/**
 * dp to px
 */
fun Float.dpToPxFloat(): Float {
    val dm: DisplayMetrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, dm)
}
