package com.base.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 启动Activity的扩展方法
 */
/**
 * 使用Fragment启动Activity
 * @param params 携带参数
 */
inline fun <reified T : Activity> Fragment.startFragmentActivity(vararg params: Pair<String, Any?>) =
    requireActivity().run {
        this.startContextActivity<T>(params = params)
    }

/**
 * 使用集成Fragment启动Activity，携带返回
 * @param requestCode 请求码
 * @param params 携带参数
 */
inline fun <reified T : Activity> Fragment.startFragmentActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    requireActivity().run {
        this@startFragmentActivityForResult.startActivityForResult(
            IntentInternals.createIntent(this, T::class.java, params), requestCode
        )
    }

/**
 * 使用context启动Activity
 * @param params 携带参数
 */
inline fun <reified T : Activity> Context.startContextActivity(vararg params: Pair<String, Any?>) {
    startActivity<T>(*params)
}

/**
 * 使用Activity启动Activity
 * @param requestCode 请求码
 * @param params 携带参数
 */
inline fun <reified T : Activity> Activity.startActivityForResultWithParams(requestCode: Int, vararg params: Pair<String, Any?>) =
    this.startActivityForResult<T>(requestCode, *params)
