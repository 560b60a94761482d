package com.base.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.base.R

/**
 * 通过 xml 属性定制 shape 背景
 *
 * @see ShapeBackgroundFactory
 */
class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {


    init {
        applyShapeAttributes(attrs)
    }

    private fun applyShapeAttributes(attrs: AttributeSet?) {
        background = ShapeBackgroundFactory.createBackground(context, attrs, R.styleable.ShapeView, this)
    }

    /**
     * @return 返回一个 ShapeBuilder
     */
    fun newBuilder(): ShapeBuilder {
        return ShapeBuilder(this)
    }


}
