package com.base.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.base.imageloader.core.ImageConfig
import com.base.imageloader.core.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.common.game.StringDecoder
import java.util.concurrent.ExecutionException
import unnamed.GlideLoader

object ImageLoaderManager {

    private var engine: ImageLoader? = null

    private var configValue: ImageConfig? = null

    private var printUrl = false

    val isPrintUrl: Boolean
        get() = printUrl

    val config: ImageConfig?
        get() = configValue

    private fun ensureEngine() {
        if (engine == null) {
            engine = GlideLoader()
        }
    }

    fun setPrintUrl(isPrintUrl: Boolean): ImageLoaderManager {
        printUrl = isPrintUrl
        return this
    }

    fun setEngine(iEngine: ImageLoader): ImageLoaderManager {
        engine = iEngine
        return this
    }

    fun setConfig(config: ImageConfig): ImageLoaderManager {
        configValue = config
        return this
    }

    fun hasConfig(): Boolean {
        return !TextUtils.isEmpty(configValue?.hostUrl)
    }

    fun resolveUrl(url: String?): String? {
        var value = url ?: return null
        if (!value.startsWith(StringDecoder.decode("")) &&
            !value.startsWith(StringDecoder.decode(""))
        ) {
            val host = this.config?.hostUrl
            if (!TextUtils.isEmpty(host)) {
                value = host + value
            }
        }
        return value
    }

    fun load(target: Any?, imageConfig: ImageConfig) {
        ensureEngine()
        engine?.loadForObject(target, imageConfig)
    }

    fun preload(target: Any?, config: ImageConfig) {
        ensureEngine()
        engine?.loadForTarget(target, config)
    }

    fun loadContext(context: Context, config: ImageConfig) {
        ensureEngine()
        engine?.loadForContext(context, config)
    }

    fun loadActivity(activity: Activity, config: ImageConfig) {
        ensureEngine()
        engine?.loadForActivity(activity, config)
    }

    fun loadFragment(fragment: Fragment, config: ImageConfig) {
        ensureEngine()
        engine?.loadForFragment(fragment, config)
    }

    fun fetchBitmapSync(context: Context, width: Int, height: Int, imageUrl: Any?): Bitmap? {
        try {
            val futureTarget = Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .dontTransform()
                .override(width, height)
                .load(imageUrl)
                .submit()
            return futureTarget.get() as Bitmap?
        } catch (e: Exception) {
            return null
        }

    }

    fun clear(view: ImageView) {
        if (view.context == null) {
            return
        }
        Glide.with(view.context).clear(view)
    }

    fun loadView(view: View, config: ImageConfig) {
        ensureEngine()
        engine?.loadInto(view, config)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun fetchBitmap(context: Context, imageUrl: Any?, targetImageSize: Int, defaultResId: Int): Bitmap? {
        if (imageUrl == null) {
            return null
        }
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().error(defaultResId))
            .submit(targetImageSize, targetImageSize)
        return futureTarget.get() as Bitmap?
    }
}
