package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.base.imageloader.core.ImageConfig
import com.base.imageloader.core.ImageLoader
import com.base.imageloader.ImageLoaderManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.common.game.StringCodec
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class GlideLoader : ImageLoader {

    private val tag = GlideLoader::class.java.simpleName

    @SuppressLint("CheckResult")
    private fun <T> applyTransform(requestBuilder: RequestBuilder<T>, transform: BitmapTransformation, config: ImageConfig) {
        if (config.isRound) {
            if (config.isBlur) {
                requestBuilder.transform(transform, RoundedCorners(config.roundingRadius), BlurTransformation(config.blurRadius))
            } else {
                requestBuilder.transform(transform, RoundedCorners(config.roundingRadius))
            }
            return
        }

        if (config.isSquareRound) {
            config.squareRoundVo.run {
                requestBuilder.transform(transform, RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.valueOf(cornerType.name)))
            }
            return
        }

        if (config.isBlur) {
            requestBuilder.transform(transform, BlurTransformation(config.blurRadius))
            return
        }

        if (config.isCircle) {
            requestBuilder.transform(transform, CircleCrop())
            return
        }

        requestBuilder.transform(transform)
    }

    private fun requestManagerFor(target: Any?): RequestManager? {
        return when (target) {
            is Context -> Glide.with(target)
            is Activity -> Glide.with(target)
            is FragmentActivity -> Glide.with(target)
            is Fragment -> Glide.with(target)
            is View -> Glide.with(target)

            else -> throw RuntimeException("$target${StringCodec.decode("")}")
        }
    }

    private fun resolveModel(config: ImageConfig): Any? {
        var model: Any? = null
        config.imageUrl.run {
            when {
                url != null -> {
                    val realUrl = if (url.startsWith(StringCodec.decode("")) || url.startsWith(StringCodec.decode(""))) {
                        url
                    } else {
                        var baseUrl = ImageLoaderManager.config?.hostUrl
                        if (!TextUtils.isEmpty(baseUrl)) {
                            "$baseUrl$url"
                        } else {
                            "${config.hostUrl}$url"
                        }
                    }
                    model = realUrl
                }

                file != null -> model = file
                uri != null -> model = uri
                resourceId != 0 -> model = resourceId
                localPath != null -> model = localPath
            }
        }

        if (ImageLoaderManager.isPrintUrl) {
            Log.i(tag, model.toString())
        }
        return model
    }

    /**
     * 添加请求配置到RequestBuilder
     * [requestManager] 请求管理器
     * [config] 图片加载参数
     */
    private fun loadWithConfig(requestManager: RequestManager, config: ImageConfig) {
        if (config.imageView == null) {
            throw RuntimeException(StringCodec.decode(""))
        }

        val globalConfig = ImageLoaderManager.config
        var placeholderId = if (config.placeholderResId != 0) config.placeholderResId
        else globalConfig?.placeholderResId ?: 0

        var errorPlaceholderId = if (config.errorPlaceholderId != 0) config.errorPlaceholderId
        else globalConfig?.errorPlaceholderId ?: 0

        var requestBuilder = requestManager
            .load(resolveModel(config))
            .apply(config.requestOption)

        if (placeholderId > 0) {
            requestBuilder = requestBuilder.placeholder(placeholderId)
        }
        if (errorPlaceholderId > 0) {
            requestBuilder = requestBuilder.error(errorPlaceholderId)
        }

        if (config.width > 0 && config.height > 0) {
            requestBuilder = requestBuilder.override(config.width, config.height)
        }

        requestBuilder.transition(
            DrawableTransitionOptions.with(
                DrawableTransitionFactory.Builder(300)
                    .setCrossFadeEnabled(true)
                    .build()
            )
        )

        when (config.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> applyTransform(requestBuilder, CenterCrop(), config)
            ImageView.ScaleType.CENTER_INSIDE -> applyTransform(requestBuilder, CenterInside(), config)
            ImageView.ScaleType.FIT_CENTER -> applyTransform(requestBuilder, FitCenter(), config)
            else -> Unit
        }

        applyCallback(requestBuilder, config)
    }

    private fun applyCallback(requestBuilder: RequestBuilder<Drawable>, config: ImageConfig) {
        if (config.imageView == null) {
            return
        }

        if (config.drawableCallback != null) {
            val target = object : AnimatableImageTarget<Drawable?>(config.imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    config.drawableCallback?.apply {
                        onLoadStarted(placeholder)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    config.drawableCallback?.apply {
                        onError(errorDrawable)
                    }
                }

                override fun setResource(resource: Drawable?) = Unit

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    super.onResourceReady(resource, transition)
                    config.drawableCallback?.apply {
                        onResourceReady(resource)
                    }
                }
            }
            requestBuilder.into(target)
        } else {
            requestBuilder.into(config.imageView)
        }
    }

    override fun loadInto(view: View, config: ImageConfig) {
        val requestBuilder = Glide.with(view)
        loadWithConfig(requestBuilder, config)
    }

    override fun loadForContext(context: Context, config: ImageConfig) {
        val requestBuilder = Glide.with(context)
        loadWithConfig(requestBuilder, config)
    }

    override fun loadForActivity(activity: Activity, config: ImageConfig) {
        val requestBuilder = Glide.with(activity)
        loadWithConfig(requestBuilder, config)
    }

    override fun loadForFragment(fragment: Fragment, config: ImageConfig) {
        val requestBuilder = Glide.with(fragment)
        loadWithConfig(requestBuilder, config)
    }

    override fun loadForTarget(target: Any?, imageConfig: ImageConfig) {
        val requestBuilder = requestManagerFor(target) ?: return
        val requestBuilder1 = requestBuilder.asBitmap()
            .load(resolveModel(imageConfig))

        val width = if (imageConfig.width > 0 && imageConfig.height > 0) imageConfig.width else Int.MIN_VALUE
        val height = if (imageConfig.width > 0 && imageConfig.height > 0) imageConfig.height else Int.MIN_VALUE

        requestBuilder1.into(object : SimpleTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageConfig.bitmapCallback?.apply {
                    onResourceReady(resource)
                }
            }
        })
    }

    override fun loadForObject(target: Any?, config: ImageConfig) {
        if (config.imageView == null) {
            throw RuntimeException(StringCodec.decode(""))
        }

        val requestBuilder = requestManagerFor(target) ?: return

        val globalConfig = ImageLoaderManager.config
		var placeholderId = if (config.placeholderResId != 0) config.placeholderResId
        else globalConfig?.placeholderResId ?: 0

        var errorPlaceholderId = if (config.errorPlaceholderId != 0) config.errorPlaceholderId
        else globalConfig?.errorPlaceholderId ?: 0

        var requestBuilder1 = requestBuilder
            .asBitmap()
            .load(resolveModel(config))
            .apply(config.requestOption)

        if (placeholderId > 0) {
            requestBuilder1 = requestBuilder1.placeholder(placeholderId)
        }
        if (errorPlaceholderId > 0) {
            requestBuilder1 = requestBuilder1.error(errorPlaceholderId)
        }

        if (config.width > 0 && config.height > 0) {
            requestBuilder1 = requestBuilder1.override(config.width, config.height)
        }

        when (config.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> applyTransform(requestBuilder1, CenterCrop(), config)
            ImageView.ScaleType.CENTER_INSIDE -> applyTransform(requestBuilder1, CenterInside(), config)
            ImageView.ScaleType.FIT_CENTER -> applyTransform(requestBuilder1, FitCenter(), config)
            else -> Unit
        }

        if (config.bitmapCallback != null) {
            // 添加监听
            val target = object : AnimatableImageTarget<Bitmap?>(config.imageView) {

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    config.bitmapCallback?.apply {
                        onLoadStarted(placeholder)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    config.bitmapCallback?.apply {
                        onError(errorDrawable)
                    }
                }

                override fun setResource(resource: Bitmap?) = Unit

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    super.onResourceReady(resource, transition)
                    config.bitmapCallback?.apply {
                        onResourceReady(resource)
                    }
                }
            }
            requestBuilder1.into(target)
        } else {
            // 无监听
            requestBuilder1.into(config.imageView)
        }
    }

    override fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }

    override fun trimMemory(context: Context, level: Int) {
        Glide.get(context).trimMemory(level)
    }
}
