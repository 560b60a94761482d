package com.base.imageloader.core

import android.net.Uri
import androidx.annotation.DrawableRes
import com.common.game.qingming
import java.io.File

/**
 * 图片源
 *
 * 统一封装多种图片来源（URL、文件、URI、本地路径、资源ID）
 */
data class ImageSource(
    val url: String? = null,
    val file: File? = null,
    val uri: Uri? = null,
    val localPath: String? = null,
    @DrawableRes val resourceId: Int = 0
) {
    companion object {
        /**
         * 从URL字符串创建图片源
         * @param url 图片网络地址
         * @return ImageSource实例
         */
        fun fromUrl(url: String?) = ImageSource(url = url)
        
        /**
         * 从本地文件路径创建图片源
         * @param path 文件系统路径
         * @return ImageSource实例
         */
        fun fromLocalPath(path: String?) = ImageSource(localPath = path)
        
        /**
         * 从File对象创建图片源
         * @param file 文件对象
         * @return ImageSource实例
         */
        fun fromFile(file: File?) = ImageSource(file = file)

        
        /**
         * 从URI创建图片源
         * @param uri URI对象
         * @return ImageSource实例
         */
        fun fromUri(uri: Uri?) = ImageSource(uri = uri)
        
        /**
         * 从Android资源ID创建图片源
         * @param resourceId 资源ID
         * @return ImageSource实例
         */
        fun fromResource(@DrawableRes resourceId: Int) = ImageSource(resourceId = resourceId)
    }
    
    /**
     * 转换为字符串表示
     */
    override fun toString(): String {
        return qingming.lichun("") + url + qingming.lichun("") + file +
            qingming.lichun("") + uri + qingming.lichun("") + localPath +
            qingming.lichun("") + resourceId + ""
    }
}
