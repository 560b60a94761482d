package com.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.base.R

/**
 *  多状态布局：内容（xml 中的子 View）、加载中、空、错误，一次只显示一种
 */
class MultiStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val stateViews = HashMap<Int, View>()

    var viewState: Int = VIEW_STATE_CONTENT
        set(value) {
            field = value
            if (value != VIEW_STATE_CONTENT && stateViews[value] == null) {
                setViewForState(when (value) {
                    VIEW_STATE_LOADING -> R.layout.dialog_loading
                    VIEW_STATE_ERROR -> R.layout.view_common_error
                    else -> R.layout.view_state_empty
                }, value)
            }
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val state = stateViews.entries.firstOrNull { it.value === child }?.key ?: VIEW_STATE_CONTENT
                child.visibility = if (state == value) View.VISIBLE else View.GONE
            }
        }

    fun setViewForState(layoutRes: Int, state: Int) {
        setViewForState(LayoutInflater.from(context).inflate(layoutRes, this, false), state)
    }

    fun setViewForState(view: View, state: Int) {
        stateViews.remove(state)?.let { removeView(it) }
        stateViews[state] = view
        addView(view)
        view.visibility = if (state == viewState) View.VISIBLE else View.GONE
    }

    companion object {
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_LOADING = 1
        const val VIEW_STATE_EMPTY = 2
        const val VIEW_STATE_ERROR = 3
    }
}
