package com.base.channel

import android.app.Application
import com.telmeno.core.adcore.core.c

/**
 * 广告 SDK 桥接接口。
 */
interface AdSdkBridge {

    /**
     * @param isPreInit 是否为预初始化调用
     */
    fun initAdSdk(application: Application, isPreInit: Boolean)

    /**
     * @param isPreInit 是否为预初始化调用
     */
    fun initThirdPartySdk(application: Application, isPreInit: Boolean)

    fun initApplication(application: Application)

    /**
     * 获取广告 SDK 使用的 [c] 实例。
     */
    fun getAdCore(application: Application): c
}
