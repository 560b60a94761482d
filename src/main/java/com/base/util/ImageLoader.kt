package com.base.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * 图片 加载
 *
 */
object ImageLoader {

    /**
     * 核心加载方法，处理生命周期和公共配置。
     *
     * @param context   上下文
     * @param url       图片地址
     * @param options   图片加载配置
     * @param imageView 目标 ImageView
     */
    private fun loadInto(
        context: Context,
        url: String,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // 生命周期安全检查：如果是 Activity 且已销毁，则不加载
        if (context is Activity && context.isDestroyed) return

        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(imageView)
    }

    /**
     * 配置占位图片和缓存策略。
     *
     * @param context     上下文
     * @param placeholder 占位图资源ID
     * @param error       错误图片资源ID
     */
    private fun buildPlaceholderOptions(
        context: Context,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ): RequestOptions {
        val format: DecodeFormat = DecodeFormat.PREFER_RGB_565

        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .format(format)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        return options
    }

    /**
     * 配置缓存策略。
     *
     * @param context     上下文
     * @param placeholder 占位图资源ID
     * @param error       错误图片资源ID
     * @return 图片加载配置
     */
    private fun buildCachedOptions(
        context: Context,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ): RequestOptions {
        val format: DecodeFormat = DecodeFormat.PREFER_RGB_565
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholder)
            .error(error)
            .format(format)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        return options
    }

    /**
     * 加载图片。
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 目标 ImageView
     * @param resId     错误图片、占位图资源ID
     */
    fun loadCached(context: Context, url: String, imageView: ImageView, @DrawableRes resId: Int) {
        val options = buildCachedOptions(context, resId, resId)
        loadInto(context, url, options, imageView)
    }

    /**
     * 加载带占位图的图片。
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 目标 ImageView
     * @param resId     错误图片、占位图资源ID
     */
    fun loadPlaceholder(context: Context, url: String, imageView: ImageView, @DrawableRes resId: Int) {
        val options = buildPlaceholderOptions(context, resId, resId)
        loadInto(context, url, options, imageView)
    }
}
