package com.base.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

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

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(IntentInternals.createIntent(this, T::class.java, params))

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(IntentInternals.createIntent(this, T::class.java, params), requestCode)

/**
 * 按参数值的类型放入 Intent extras
 */
object IntentInternals {
    fun <T> createIntent(context: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(context, clazz)
        params.forEach { (key, value) ->
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException(key)
            }
        }
        return intent
    }
}
