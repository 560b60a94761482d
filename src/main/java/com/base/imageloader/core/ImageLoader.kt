package com.base.imageloader.core

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 图片加载器接口
 * 定义了所有图片加载引擎必须实现的统一API
 *
 */
interface ImageLoader {
    /**
     * 为Context关联加载图片
     *
     * @param context 上下文对象
     * @param config 图片加载配置
     */
    fun loadForContext(context: Context, config: ImageConfig)

    /**
     * 为Activity关联加载图片
     *
     * @param activity Activity实例
     * @param config 图片加载配置
     */
    fun loadForActivity(activity: Activity, config: ImageConfig)

    /**
     * 为Fragment关联加载图片
     *
     * @param fragment Fragment实例
     * @param config 图片加载配置
     */
    fun loadForFragment(fragment: Fragment, config: ImageConfig)

    /**
     * 为任意对象关联加载图片
     *
     * @param target 目标对象
     * @param config 图片加载配置
     */
    fun loadForObject(target: Any?, config: ImageConfig)

    /**
     * 将图片加载到View中
     *
     * @param view 目标View
     * @param config 图片加载配置
     */
    fun loadInto(view: View, config: ImageConfig)
    
    /**
     * 清除内存中的图片缓存
     */
    fun clearMemory(context: Context)

    /**
     * 按级别清理内存
     */
    fun trimMemory(context: Context, level: Int)

    /**
     * 加载数据源
     */
    fun loadForTarget(target: Any?, imageConfig: ImageConfig)
}
