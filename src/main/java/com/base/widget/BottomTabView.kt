package com.base.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.base.R

/**
 *  底部导航控件
 *
 */
class BottomTabView : ConstraintLayout {
    private var ivIcon: ImageBottomView? = null
    private var tvName: AppCompatTextView? = null
    private var tvCount: AppCompatTextView? = null
    private var mSelected = false
    private var mNormalIconId = 0
    private var mFocusIconId = 0
    private var mNormalTextColor: Int = Color.BLACK
    private var mFocusTextColor: Int = Color.BLACK
    private var viewSpacing: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.ui_view_bottom_tab, this)
        ivIcon = view.findViewById(R.id.iv_icon)
        tvName = view.findViewById(R.id.tv_name)
        tvCount = view.findViewById(R.id.tv_count)
        viewSpacing = view.findViewById(R.id.view_spacing)
    }

    fun setTabIcon(normalIconId: Int, focusIconId: Int) {
        mNormalIconId = normalIconId
        mFocusIconId = focusIconId
        if (normalIconId != -1 && focusIconId != -1) {
            ivIcon?.setNormalRes(normalIconId)
            ivIcon?.setFocusRes(focusIconId)
        }
    }


    /**
     * 设置底部图标是否被选择
     */
    fun setTabSelected(selected: Boolean) {
        mSelected = selected
        if (selected) {
            tvName?.setTextColor(mFocusTextColor)
            ivIcon?.selected()
        } else {
            ivIcon?.normal()
            tvName?.setTextColor(mNormalTextColor)
        }
    }

    fun setCountText(count: Int?) {
        if (count == null || count != 0) {
            tvCount?.text = "$count"
            tvCount?.visibility = View.VISIBLE
        } else {
            tvCount?.visibility = View.INVISIBLE
        }
    }

    fun setBottomSpacing(bottomSpacing: Int) {
        if (bottomSpacing == 0) return
        val params = viewSpacing?.layoutParams
        params?.height = bottomSpacing
        viewSpacing?.layoutParams = params
    }


    fun setTabText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        } else {
            tvName?.visibility = View.VISIBLE
            tvName?.text = text
        }
    }

    fun setTabTextColor(normalTextColor: Int, focusTextColor: Int) {
        tvName?.setTextColor(normalTextColor)
        this.mNormalTextColor = normalTextColor
        this.mFocusTextColor = focusTextColor
    }

    fun setIconSize(size: Int) {
        val params = ivIcon?.layoutParams
        params?.width = size
        params?.height = size
        ivIcon?.layoutParams = params
    }

    fun setTabIcon(normalIconId: String, focusIconId: String) {
        if (normalIconId.isNotEmpty() && focusIconId.isNotEmpty()) {
            ivIcon?.setNormalRes(normalIconId)
            ivIcon?.setFocusRes(focusIconId)
        }
    }

}
