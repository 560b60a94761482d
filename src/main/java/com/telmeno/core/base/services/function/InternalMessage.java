package com.telmeno.core.base.services.function;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.function.common.CallBackListener;

public interface InternalMessage {

    /**
     * 启动内部消息页面
     */
    @Keep
    void launchInternalMessage(Context context);

    /**
     * 回调中告知是否存在新消息
     */
    @Keep
    void hasNewMessage(CallBackListener<Boolean> result);
}
