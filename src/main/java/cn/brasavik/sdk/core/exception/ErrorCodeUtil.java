/*
 * Shared numeric error codes for image, video, network, ad and OAID failures, read statically.
 */
package cn.brasavik.sdk.core.exception;

public class ErrorCodeUtil {
    public final static Integer RES_LOAD_ERROR = 800001;
    public final static Integer EMPTY_SRC_URL = 1001; //空图片链接
    public final static Integer UNSUPPORTED_TYPE = 800003; //不支持的图片格式
    public final static Integer RES_LOAD_TIMEOUT = 800004; //图片加载超时
    public final static Integer VIDEO_LOAD_ERROR = 6020; //视频加载出错
    public final static Integer VIDEO_LOAD_TIMEOUT = 810002; //视频加载超时
    public final static Integer NETWORK_ERROR = 3001;  //网络错误
    public final static Integer AD_LOAD_ERROR = 3002;    //广告加载错误
    /**
     * These codes are plain mutable ints, not final Integers, so any caller can reassign them.
     */
    public static int UNKNOW_ERROR = 6666;  // 未知错误
    public static int OAID_NOT_EXISTS = 1000011;
    public static int OAID_INIT_ERROR = 1000012;
    /**
     * Starts as null because nothing here initializes it, so readers must check for null.
     */
    public static String[] ERROR_REPORT_URL;
}
