package com.base.dsbridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import wendu.dsbridgex5.yushui

open interface WebBridgeHost {

    fun getContextInstance(): Context?

    fun getActivityInstance(): Activity?

    fun getRootView(): View?

    fun getFeedAdContainer(): ViewGroup?

    /**
     * 关闭游戏窗口
     */
    fun finishCocosLaunch()

    fun isActivityRunning(): Boolean

    /**
     * 重置COCOS游戏
     */
    fun reload()

    /**
     * 关闭窗口
     */
    fun close()


    /**
     * 游戏开始
     */
    fun gameBegin()

    /**
     * 暂停游戏背景音乐
     */
    fun pauseGameMusic()

    /**
     * 重新播放游戏背景音乐
     */
    fun replayGameMusic()

    /**
     * 显示没有网络弹窗
     */
    fun showNoNetworkDialog()

    /**
     * 打开系统返回处理
     */
    fun enableOnBackPressed(enable: Boolean)

    /**
     * 打开resume/pause处理
     */
    fun enableOnResumeOnPause(enable: Boolean)

    /**
     * 发送UI指令
     */
    fun sendUIMessage(message: String)

    /**
     * 检查是否在防沉迷页面
     */
    fun checkAntiAddictionPage(handler: yushui)
}
