package com.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.R
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class SimpleFragment<V : ViewDataBinding> constructor(
    @LayoutRes var layoutRes: Int
) : Fragment(), CoroutineScope by MainScope(), FragmentVisibility {
    lateinit var binding: V

    private var activityProvider: ViewModelProvider? = null

    private var fragmentProvider: ViewModelProvider? = null

    /**
     * Fragment当前状态是否可见
     */
    private var mIsFragmentVisible: Boolean = false

    /**
     * 是否第一次可见
     */
    private var mIsFragmentVisibleFirst: Boolean = true

    protected open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return (activityProvider ?: ViewModelProvider(requireActivity()).also {
            activityProvider = it
        }).get(modelClass)
    }

    protected open fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return (fragmentProvider ?: ViewModelProvider(this).also {
            fragmentProvider = it
        }).get(modelClass)
    }

    /**
     * 判断Fragment是否对用户可见
     */
    override fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    abstract fun initView()

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun lazyLoad() {

    }

    override fun onDestroy() {
        binding.unbind()
        cancel()
        super.onDestroy()
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun determineFragmentInvisible() {
        if (mIsFragmentVisible) {
            //当前的Fragment隐藏了
            mIsFragmentVisible = false
            doFragmentHide()

            //判断子Fragment
            determineChildFragmentInvisible()
        }
    }

    private fun determineFragmentVisible() {
        val fragment = parentFragment
        if (fragment is SimpleFragment<*> && !fragment.isVisibleToUser()) {
            //如果父Fragment不可见，则子布局也是不可见的
            return
        }
        if (isResumed && !isHidden && userVisibleHint && !mIsFragmentVisible) {
            mIsFragmentVisible = true
            if (mIsFragmentVisibleFirst) {
                // 第一次可见时懒加载
                mIsFragmentVisibleFirst = false
                lazyLoad()
            }
            //当前的Fragment显示了
            doFragmentVisible()
            //判断子Fragment
            determineChildFragmentVisible()
        }
    }

    private fun determineChildFragmentInvisible() {
        childFragmentManager.fragments.forEach {
            (it as? SimpleFragment<*>)?.determineFragmentInvisible()
        }
    }

    private fun determineChildFragmentVisible() {
        childFragmentManager.fragments.forEach {
            (it as? SimpleFragment<*>)?.determineFragmentVisible()
        }
    }

    open fun doFragmentVisible() {

    }

    open fun doFragmentHide() {

    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        determineFragmentVisible()
        FragmentTrackHelper.trackFragmentResume(this)
    }


    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * 设置是否状态栏白底黑字
     *
     * @param isDarkFont true-表示白底黑字，false-表示黑底白字
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(isDarkFont, 0.2f)
            .init()
    }
}
