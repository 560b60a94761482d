/*
 * Forwards a non-empty upload URL to the exception uploader; init only builds a throwaway JSON
 * object.
 */
package com.bytedance.dd.cc.cc.cc;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 异常日志上报的入口
 */
@Deprecated
public final class LogFacade {

    public static void init() {
        try {
            new JSONObject();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 设置日志上传URL
     *
     * @param url 日志的server地址
     */
    public static void setUploadUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
                    ExceptionLogUploader.setUploadUrl(url);
        }
    }
}
