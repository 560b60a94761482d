package com.base.util

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.base.AppCore
import com.common.game.StringDecoder

object AppResources {
    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable {
        val drawable = ContextCompat.getDrawable(AppCore.appContext, resId)
        return drawable!!
    }

    fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        return AppCore.application.resources.getDimensionPixelSize(resId)
    }

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return AppCore.application.resources.getString(resId, *formatArgs)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(AppCore.application, resId)
    }

    /**
     * 复制文本到系统剪切板
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(StringDecoder.decode("")) as ClipboardManager
        clipboard.text = text
    }

    /**
     * 通过数组ID获取数组String
     */
    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return AppCore.application.resources.getStringArray(id)
    }

    /**
     * 加载图片
     *
     * @param drawableId 图片资源id
     */
    fun getBitmap(@DrawableRes drawableId: Int): Bitmap {
        return BitmapFactory.decodeResource(AppCore.application.resources, drawableId)
    }
}
