package com.base.imageloader.core.model

/**
 * 圆角类型：哪些角需要圆角
 */
enum class CornerType {
    ALL, TOP, BOTTOM, LEFT, RIGHT
}
