package com.base.imageloader.core

import android.graphics.drawable.Drawable

/**
 * 图片目标接口
 * 用于自定义图片加载结果处理逻辑，可实现加载前准备、加载完成后处理、错误处理等
 *
 * @param T 加载完成的资源类型
 */
interface ImageTarget<T> {
    /**
     * 图片加载开始前回调
     *
     * @param placeholder 占位图片，可能为null
     */
    fun onLoadStarted(placeholder: Drawable?)

    /**
     * 图片加载完成回调
     *
     * @param resource 加载完成的图片资源
     */
    fun onResourceReady(resource: T)

    /**
     * 图片加载失败回调
     *
     * @param errorResource 错误占位图
     */
    fun onError(errorResource: Drawable?)
}
