package com.base.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.base.R
import com.base.imageloader.ImageLoaderManager as ImageLoader
import com.base.imageloader.core.EmptyImageTarget
import com.base.imageloader.core.ImageConfig
import com.base.imageloader.core.ImageSource
import com.base.imageloader.core.ImageTarget
import com.base.imageloader.core.model.CornerConfig

fun ImageView.loadWithPlaceholder(
    url: ImageSource, // 图片链接
    target: Any? = null,
    width: Int = 0, // 目标宽度
    height: Int = 0, // 目标高度
    @DrawableRes placeholderId: Int = R.drawable.bg_default_placeholder,     // 占位图id
    @DrawableRes error: Int = R.drawable.bg_default_placeholder
) {
    dispatchLoad(
        this, target,
        ImageConfig.Builder().imageView(this)
            .isCircle(true)
            .placeholder(placeholderId)
            .errorPlaceholder(error)
            .imageUrl(url)
            .width(width)
            .height(height)
            .build()
    )
}

fun ImageView.loadAdjustedBitmap(
    url: ImageSource, // 图片链接
    target: Any? = null,
    fixedHeight: Int = 0, // 目标高度，单位px
    fixedWidth: Int = 0, // 目标宽度，单位px
) {
    ImageLoader.load(
        target ?: this,
        ImageConfig.Builder().imageView(this)
            .imageUrl(url)
            .bitmapCallback(object : EmptyImageTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap) {
                    //资源图片原始宽高
                    var drawableW = bitmap.width
                    var drawableH = bitmap.height
                    val imageParams: ViewGroup.LayoutParams? = this@loadAdjustedBitmap.layoutParams

                    if (fixedWidth > 0 && drawableW > 0 && drawableH > 0) {
                        //当设置了宽，比例计算高
                        val targetHeight: Int = (drawableH * fixedWidth / drawableW)
                        imageParams?.width = fixedWidth
                        imageParams?.height = targetHeight
                        this@loadAdjustedBitmap.layoutParams = imageParams
                    } else if (fixedHeight > 0 && drawableW > 0 && drawableH > 0) {
                        //当设置了高，比例计算宽
                        val targetWidth: Int = (drawableW * fixedHeight / drawableH)
                        imageParams?.height = fixedHeight
                        imageParams?.width = targetWidth
                        this@loadAdjustedBitmap.layoutParams = imageParams
                    } else if (drawableW > 0 && drawableH > 0) {
                        //使用图片原始宽高
                        imageParams?.height = drawableH
                        imageParams?.width = drawableW
                        this@loadAdjustedBitmap.layoutParams = imageParams
                    }

                    this@loadAdjustedBitmap.setImageBitmap(bitmap)
                }
            })
            .build()
    )
}

/**
 * 加载图片，带占位图，带圆角功能
 */
fun ImageView.loadRoundImage(
    url: ImageSource, // 图片链接
    target: Any? = null,
    radius: Int, // 圆角半径
    width: Int = 0, // 目标宽度
    height: Int = 0, // 目标高度
    @DrawableRes placeholderId: Int = R.drawable.bg_default_placeholder_round,     // 占位图id
    @DrawableRes error: Int = R.drawable.bg_default_placeholder_round,
    scareType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    isBlur: Boolean = false,
    blurRadius: Int = 25
) {
    dispatchLoad(
        this, target,
        ImageConfig.Builder().imageView(this)
            .imageUrl(url)
            .round(true, radius)
            .placeholder(placeholderId) // 占位图
            .blur(isBlur, blurRadius)
            .errorPlaceholder(error) // 占位失败图
            .width(width)
            .height(height)
            .scaleType(scareType)
            .build()
    )
}

/**
 *  加载图片
 * @param scaleType 图片缩放类型 -- 适用于 设置过冗余的ImageView宽高时 -- 通过此来确定缩放处理
 */
fun ImageView.loadSquareRoundImage(
    url: ImageSource, // 图片链接
    target: Any? = null,
    squareRoundVo: CornerConfig, // 弧形信息
    width: Int = 0, // 目标宽度
    height: Int = 0, // 目标高度
    @DrawableRes placeholderId: Int = 0,     // 占位图id
    @DrawableRes error: Int = 0,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {
    dispatchLoad(
        this, target,
        ImageConfig.Builder().imageView(this)
            .imageUrl(url)
            .squareRoundVo(squareRoundVo)
            .errorPlaceholder(error)
            .placeholder(placeholderId)
            .width(width)
            .height(height)
            .scaleType(scaleType)
            .build()
    )
}

fun ImageView.loadImageWithCallback(
    url: ImageSource, // 图片链接
    target: Any? = null,
    width: Int = 0, // 目标宽度
    height: Int = 0, // 目标高度
    scareType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    callback: ImageTarget<Drawable>? = null,
    @DrawableRes placeholderId: Int = 0,     // 占位图id
    @DrawableRes error: Int = 0,
    @ImageConfig.Priority priority: Int = 3,
    isBlur: Boolean = false,
    blurRadius: Int = 25
) {
    dispatchLoad(
        this, target,
        ImageConfig.Builder().imageView(this)
            .imageUrl(url)
            .width(width)
            .height(height)
            .scaleType(scareType)
            .placeholder(placeholderId) // 占位图
            .blur(isBlur, blurRadius)
            .errorPlaceholder(error) // 占位失败图
            .drawableCallback(callback)
            .priority(priority)
            .build()
    )
}

fun ImageView.clearImage() {
    ImageLoader.clear(this)
}

/**
 * 按context的类型选择加载方式，无匹配时以ImageView加载
 */
private fun dispatchLoad(target: ImageView, context: Any?, imageConfig: ImageConfig) {
    when(context) {
        is Activity -> {
            ImageLoader.loadActivity(context, imageConfig)
        }
        is Fragment -> {
            ImageLoader.loadFragment(context, imageConfig)
        }
        is Context -> {
            ImageLoader.loadContext(context, imageConfig)
        }
        else -> {
            ImageLoader.loadView(target, imageConfig)
        }
    }
}
