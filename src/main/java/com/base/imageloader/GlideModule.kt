package com.base.imageloader

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 配置
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    /**
     * 全局修改管理
     */
    @SuppressLint("CheckResult")
    public override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        val options: RequestOptions = RequestOptions()
        options.format(if (context.getSystemService(ActivityManager::class.java).isLowRamDevice)
                DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        options.disallowHardwareConfig()

        builder.setDefaultRequestOptions(options)


        val calculator: MemorySizeCalculator = MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2f)
            .build()
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
    }

    /**
     * 清单注册
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
