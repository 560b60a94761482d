package com.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.TabItem

/**
 *  底部导航 BottomTab
 *
 */
class BottomTabLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var mDatas: MutableList<TabItem>? = null
        set(value) {
            field = value
        }
    var mFirstPosition = 0
        set(value) {
            field = value
        }
    var mLastPosition = -1
        set(value) {
            field = value
        }
    var mCurrentPosition = -1
        set(value) {
            field = value
        }
    private var interceptor: Interceptor? = null
    private var activity: FragmentActivity? = null


    fun setup(activity: FragmentActivity, initPager: Int, datas: MutableList<TabItem>, position: Int = -1, raised: TabItem? = null, interceptor: Interceptor) {
        this.activity = activity
        this.mDatas = datas
        this.interceptor = interceptor
        removeAllViews()
        if (raised != null) datas.add(position, raised)
        val count: Int = datas.size
        if (count > 0) {
            datas.indices.forEach { i ->
                val tabView = BottomTabView(context)
                val tabItem: TabItem = datas[i]
                tabView.tag = i
                tabView.id = tabItem.tag().hashCode()
                if (interceptor.showTabText())
                //是否展示文本
                    tabView.setTabText(tabItem.text())
                //图片
                if (tabItem.normalIconRes() > 0) {
                    tabView.setTabIcon(tabItem.normalIconRes(), tabItem.focusIconRes())
                } else {
                    tabView.setTabIcon(tabItem.defaultNormalIconRes(), tabItem.defaultFocusIconRes())
                }
                //底部间距
                if (tabItem.bottomSpacing() > 0)
                    tabView.setBottomSpacing(tabItem.bottomSpacing())
                //图片大小
                if (tabItem.iconSize() > 0)
                    tabView.setIconSize(tabItem.iconSize())
                //文字颜色
                tabView.setTabTextColor(tabItem.normalTextColor(), tabItem.focusTextColor())
                val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                lp.weight = 1f
                tabView.layoutParams = lp
                addView(tabView)
                tabView.setOnClickListener {
                    onTabClick(it)
                }
            }
        }
        //默认选中哪一个
        setPosition(initPager)
    }

    @SensorsDataInstrumented
    private fun onTabClick(v: View) {
        setPosition(v.tag as Int)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setPosition(position: Int) {
        mLastPosition = mFirstPosition
        mFirstPosition = position
        //拦截器拦截
        if (interceptor?.intercept(mFirstPosition, mDatas!!) == true) return
        //点击的是之前选择的
        if (mCurrentPosition == mFirstPosition) return
        //先去除所有导航焦点
        deselectAll()
        //选中当前导航
        setSelect(position)
        mCurrentPosition = position
        //切换界面
        switchFragment(activity, mDatas, mDatas?.get(position))

    }

    private fun deselectAll() {
        val count = childCount
        if (count <= 0) return
        for (index in 0 until count) {
            val tabView = getChildAt(index)
            (tabView as BottomTabView).setTabSelected(false)
        }
    }

    /**
     * 设置选中的position
     */
    private fun setSelect(position: Int) {
        getTabView(position).setTabSelected(true)
    }

    private fun getTabView(position: Int): BottomTabView {
        val itemView = getChildAt(position)
        return itemView as BottomTabView
    }

    /**
     * 设置未读数
     *
     * @param position 下标
     * @param count    未读条数，0 的时候不显示
     */
    fun setTabCount(position: Int, count: Int) {
        val tab = getTabView(position)
        tab.setCountText(count)
    }

    private fun hideFragments(activity: FragmentActivity, datas: MutableList<TabItem>?, ft: FragmentTransaction) {
        datas?.forEach {
            val fragment = activity.supportFragmentManager.findFragmentByTag(it.tag())
            if (fragment != null && fragment.isVisible) {
                ft.hide(fragment)
            }
        }
    }

    /**
     * 选择指定tab
     */
    fun selectTab(position: Int, path: String, isSelect: Boolean = false) {
        val tab = getTabView(position)
        if (isSelect) {
            tab.setTabSelected(true)
        }
    }

    /**
     * 切换Fragment
     */
    fun switchFragment(activity: FragmentActivity?, datas: MutableList<TabItem>?, item: TabItem?) {
        val ft = activity!!.supportFragmentManager.beginTransaction()
        hideFragments(activity, datas, ft)
        var fragment: Fragment? = activity.supportFragmentManager.findFragmentByTag(item?.tag())
        if (fragment == null) {
            fragment = item?.createFragment()
            ft.add(R.id.main_fragment_container, fragment!!, item?.tag())
        }
        ft.show(fragment!!)
        if (!activity.isDestroyed) ft.commitAllowingStateLoss()
    }

    interface Interceptor {
        fun intercept(index: Int, tabs: MutableList<TabItem>): Boolean
        fun showTabText(): Boolean
    }

}
