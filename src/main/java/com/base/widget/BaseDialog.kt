package com.base.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.base.R
import com.common.game.qingming
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 *  弹窗基类
 *
 */
abstract class BaseDialog : DialogFragment(), View.OnClickListener {
    protected open fun animtions(): Int {
        return if (animtionsBottom()) R.style.TranslationBottomDialog_Animation else -1
    }


    protected open fun getCancelOutside(): Boolean {
        return true
    }

    protected open fun getDimAmount(): Float {
        return 0.6f
    }

    protected open fun getWidth(): Int {
        return 0
    }

    protected open fun getHeight(): Int {
        return 0
    }


    protected abstract fun gravity(): Int

    protected open fun onDialogDismiss() {}

    protected open fun initData() {}

    protected abstract fun setLayout(): Any

    protected open fun theme(): Int {
        return R.style.CommonDialog
    }

    protected open fun animtionsBottom(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (setLayout() !is Dialog) {
            setStyle(STYLE_NO_TITLE, theme())
        }
    }

    private var mRootView: View? = null

    protected open fun getFragmentTag(): String {
        return qingming.lichun("")
    }

    protected fun cancelLoadDialog() {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (setLayout() is Dialog) {
            return setLayout() as Dialog
        }
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }

    protected abstract fun initView(mRootView: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //初始化对应的布局
        when (val tmp = setLayout()) {
            is View -> {
                mRootView = tmp
            }
            is Int -> {
                mRootView = inflater.inflate(tmp, container, false)
            }
            is Dialog -> {
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        //隐藏标题
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        //点击非弹窗区域是否消失
        dialog?.setCanceledOnTouchOutside(getCancelOutside())
        //返回键控制
        dialog?.setCancelable(getCancelOutside())
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            //用户点击back的时候
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                //不可取消时拦截返回键
                if (!getCancelOutside()) {
                    return@setOnKeyListener true
                }
            }
            this.onKeyListener(dialog, keyCode, event)
        }
        return mRootView
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 返回键监听
     */
    protected fun onKeyListener(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window: Window? = dialog?.window
        // 获取和更改布局属性
        val params: WindowManager.LayoutParams? = window?.attributes
        //背景darkness-[0,1]
        params?.dimAmount = getDimAmount()
        //窗口宽
        params?.width = if (getWidth() != 0) getWidth() else ViewGroup.LayoutParams.MATCH_PARENT
        //窗口高
        params?.height = if (getHeight() != 0) getHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
        //对齐方式
        params?.gravity = gravity()
        //动画
        if (animtions() != -1 && params != null) {
            params.windowAnimations = animtions()
        }
        window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(this, getFragmentTag())
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(mRootView)
        initData()
    }

    val isShowing: Boolean
        get() {
            val dialog: Dialog? = dialog
            return dialog?.isShowing ?: false
        }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
