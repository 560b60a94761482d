package com.base.imageloader.core

import android.graphics.drawable.Drawable

/**
 * 空的图片目标实现类
 * 实现了ImageTarget接口，提供默认的空实现，子类可以只重写需要的方法
 *
 * @param T 加载完成的资源类型
 */
open class EmptyImageTarget<T> : ImageTarget<T> {
    /**
     * 图片加载开始前回调的默认空实现
     *
     * @param placeholder 占位图片，可能为null
     */
    override fun onLoadStarted(placeholder: Drawable?) {}

    /**
     * 图片加载完成回调的默认空实现
     *
     * @param resource 加载完成的图片资源
     */
    override fun onResourceReady(resource: T) {}

    /**
     * 图片加载失败回调的默认空实现
     *
     * @param errorResource 错误占位图
     */
    override fun onError(errorResource: Drawable?) {}
}
