/*
 * Single-method contract for starting an SDK with a context and an app id.
 */
package cn.brasavik.sdk.core;

import android.content.Context;

public interface ISdkIniter {
    void init(Context context, String appId);
}
