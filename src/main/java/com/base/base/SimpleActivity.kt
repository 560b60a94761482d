package com.base.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.ToastHelper

abstract class SimpleActivity<T : ViewDataBinding> constructor(
    @LayoutRes val layoutRes: Int
) : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: T

    private var activityProvider: ViewModelProvider? = null

    protected open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return (activityProvider ?: ViewModelProvider(this).also {
            activityProvider = it
        }).get(modelClass)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeContentView()
        try {
            // 8.0 系统不锁定方向
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                //竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
        }
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
        init()
    }

    /**
     * 初始化视图
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化操作
     */
    abstract fun init()

    /**
     * 在setContentView操作之前执行的操作，默认什么都不做
     *
     */
    protected open fun beforeContentView() {}

    override fun onDestroy() {
        binding.unbind()
        cancel()
        super.onDestroy()
    }

    /**
     * 设置是否状态栏白底黑字
     *
     * @param isDarkFont true-表示白底黑字，false-表示黑底白字
     */
    protected fun setStatusBarDarkFont(isDarkFont: Boolean) {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(isDarkFont, 0.2f)
            .init()
    }

    protected fun toast(text: CharSequence) {
        ToastHelper.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    protected fun toast(@StringRes resId: Int) {
        ToastHelper.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }
}
