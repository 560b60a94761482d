package com.base.imageloader.core.model

/**
 * 圆角配置类
 *
 * 用于配置图片圆角效果的参数
 *
 *
 * @property radius 圆角半径，默认为0
 * @property margin 图片边距，默认为0
 * @property cornerType 圆角类型，默认为全部圆角
 */
data class CornerConfig(
    /**
     * 圆角半径，默认为0
     */
    var radius: Int = 0,

    /**
     * 图片边距，默认为0
     */
    var margin: Int = 0,

    /**
     * 圆角类型，用于指定哪些角需要圆角
     * 默认为全部圆角（ALL）
     */
    var cornerType: CornerType = CornerType.ALL
)
