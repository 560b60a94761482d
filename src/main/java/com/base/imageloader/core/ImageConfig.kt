package com.base.imageloader.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import com.base.imageloader.core.model.CornerConfig
import com.bumptech.glide.request.RequestOptions
import com.common.game.StringDecoder

class ImageConfig(builder: Builder) {
    val hostUrl: String
    val imageUrl: ImageSource
    val imageView: ImageView?
    val height: Int
    val width: Int

    /**
     * 是否略过缓存
     */
    val skipMemoryCache: Boolean

    /* 占位图 */
    @DrawableRes
    val placeholderResId: Int
    val errorPlaceholderId: Int
    var scaleType: ScaleType
    var isCircle: Boolean = false
    var isRound: Boolean = false
    var isBlur: Boolean = false
    var roundingRadius: Int = 0
    var isSquareRound: Boolean = false
    var squareRoundVo: CornerConfig
    var blurRadius: Int = 0

    @DiskCacheStrategy
    var diskCacheStrategy: Int = 0

    @Priority
    var priority: Int = 0

    var bitmapCallback: ImageTarget<Bitmap>? = null

    var drawableCallback: ImageTarget<Drawable>? = null

    init {
        hostUrl = builder.hostUrl
        imageUrl = builder.imageUrl
        imageView = builder.imageView
        height = builder.height
        width = builder.width
        placeholderResId = builder.placeholderId
        errorPlaceholderId = builder.errorPlaceholder
        scaleType = builder.scaleType
        isCircle = builder.isCircle
        skipMemoryCache = builder.skipMemoryCache
        isRound = builder.isRound
        isBlur = builder.isBlur
        roundingRadius = builder.roundingRadius
        isSquareRound = builder.isSquareRound
        squareRoundVo = builder.squareRoundVo
        blurRadius = builder.blurRadius
        diskCacheStrategy = builder.diskCacheStrategy
        priority = builder.priority
        bitmapCallback = builder.bitmapCallback
        drawableCallback = builder.drawableCallback

    }

    /**
     * Glide 请求参数：内存缓存、磁盘缓存策略、优先级
     */
    val requestOption: RequestOptions
        get() {
            val options = RequestOptions().skipMemoryCache(skipMemoryCache)
            when (diskCacheStrategy) {
                DISK_CACHE_NONE -> options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                DISK_CACHE_DATA -> options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                DISK_CACHE_RESOURCE -> options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                DISK_CACHE_ALL -> options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                DISK_CACHE_AUTOMATIC -> options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
            }
            when (priority) {
                PRIORITY_LOW -> options.priority(com.bumptech.glide.Priority.LOW)
                PRIORITY_NORMAL -> options.priority(com.bumptech.glide.Priority.NORMAL)
                PRIORITY_HIGH -> options.priority(com.bumptech.glide.Priority.HIGH)
                PRIORITY_IMMEDIATE -> options.priority(com.bumptech.glide.Priority.IMMEDIATE)
            }
            return options
        }

    @IntDef(PRIORITY_LOW, PRIORITY_NORMAL, PRIORITY_HIGH, PRIORITY_IMMEDIATE)
    annotation class Priority

    @IntDef(DISK_CACHE_NONE, DISK_CACHE_DATA, DISK_CACHE_RESOURCE, DISK_CACHE_ALL, DISK_CACHE_AUTOMATIC)
    annotation class DiskCacheStrategy

    class Builder {

        var hostUrl: String = defaultHostUrl

        var imageUrl: ImageSource = ImageSource()

        var imageView: ImageView? = null

        var height: Int = 0

        var width: Int = 0

        var skipMemoryCache: Boolean = false

        /* 占位图 */
        @DrawableRes
        var placeholderId: Int = 0

        /* 错占位图 */
        @DrawableRes
        var errorPlaceholder: Int = 0

        var scaleType: ScaleType = ScaleType.FIT_CENTER

        var isCircle: Boolean = false

        var isRound: Boolean = false

        var isBlur: Boolean = false

        var roundingRadius: Int = 0

        var isSquareRound: Boolean = false

        var squareRoundVo: CornerConfig = CornerConfig()

        var blurRadius: Int = 0

        @DiskCacheStrategy
        var diskCacheStrategy: Int = 0

        @Priority
        var priority: Int = 0

        var bitmapCallback: ImageTarget<Bitmap>? = null

        var drawableCallback: ImageTarget<Drawable>? = null

        fun hostUrl(hostUrl: String?): Builder {
            this.hostUrl = hostUrl ?: defaultHostUrl
            return this
        }

        fun imageUrl(imageUrl: ImageSource): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun imageView(imageView: ImageView): Builder {
            this.imageView = imageView
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun placeholder(@DrawableRes placeholderId: Int): Builder {
            this.placeholderId = placeholderId
            return this
        }

        fun errorPlaceholder(@DrawableRes errorPlaceholderId: Int): Builder {
            this.errorPlaceholder = errorPlaceholderId
            return this
        }

        fun priority(@Priority priority: Int): Builder {
            this.priority = priority
            return this
        }

        fun skipMemoryCache(skipMemoryCache: Boolean): Builder {
            this.skipMemoryCache = skipMemoryCache
            return this
        }

        fun isCircle(isCircle: Boolean): Builder {
            this.isCircle = isCircle
            return this
        }

        fun scaleType(scareType: ScaleType): Builder {
            this.scaleType = scareType
            return this
        }

        fun squareRoundVo(squareRoundVo: CornerConfig): Builder {
            this.isSquareRound = true
            this.squareRoundVo = squareRoundVo
            return this
        }

        fun round(isRound: Boolean, roundingRadius: Int): Builder {
            this.isRound = isRound
            this.roundingRadius = roundingRadius
            return this
        }

        fun blur(isBlur: Boolean, roundingRadius: Int): Builder {
            this.isBlur = isBlur
            this.blurRadius = roundingRadius
            return this
        }

        fun diskCacheStrategy(@DiskCacheStrategy diskCacheStrategy: Int): Builder {
            this.diskCacheStrategy = diskCacheStrategy
            return this
        }

        fun bitmapCallback(imageCallback: ImageTarget<Bitmap>): Builder {
            this.bitmapCallback = imageCallback
            return this
        }

        fun drawableCallback(imageCallback: ImageTarget<Drawable>?): Builder {
            this.drawableCallback = imageCallback
            return this
        }

        fun build(

        ): ImageConfig {
            return ImageConfig(this)
        }
    }

    companion object {

        const val PRIORITY_LOW = 1
        const val PRIORITY_NORMAL = 2
        const val PRIORITY_HIGH = 3
        const val PRIORITY_IMMEDIATE = 4

        const val DISK_CACHE_NONE = 1
        const val DISK_CACHE_DATA = 2
        const val DISK_CACHE_RESOURCE = 3
        const val DISK_CACHE_ALL = 4
        const val DISK_CACHE_AUTOMATIC = 5

        private val defaultHostUrl: String = StringDecoder.decode("")
    }
}
