package com.base.widget.shape

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

/**
 * 一个简化 shape 的构建工具
 */
class ShapeBuilder(private val view: View) {
    /**
     * 左右渐变背景色checked终点颜色
     */
    private var gradientLrEndChecked: Int = 0
    /**
     * 静默状态字体颜色
     */
    private var textNormalColor: Int = 0
    /**
     * 按下状态字体颜色
     */
    private var textPressedColor: Int = 0
    /**
     * 不可用状态字体颜色
     */
    private var textUnableColor: Int = 0
    /**
     * checked状态字体颜色
     */
    private var textCheckedColor: Int = 0
    /**
     * 全部的圆角大小
     */
    private var cornerRadius: Int = 0
    /**
     * 左上角的圆角大小，px
     */
    private var cornerTopLeft: Int = 0
    /**
     * 上下渐变背景色normal起点颜色
     */
    private var gradientTbStartNormal: Int = 0
    /**
     * 右上角的圆角大小，px
     */
    private var cornerTopRight: Int = 0
    /**
     * 左下角的圆角大小，px
     */
    private var cornerBottomLeft: Int = 0
    /**
     * 右下角的圆角大小，px
     */
    private var cornerBottomRight: Int = 0
    /**
     * 描边宽度，px
     */
    private var strokeWidth: Int = 0
    /**
     * 静默状态描边颜色
     */
    private var strokeNormalColor: Int = 0
    /**
     * 上下渐变背景色checked终点颜色
     */
    private var gradientTbEndChecked: Int = 0
    /**
     * 按下状态描边颜色
     */
    private var strokePressedColor: Int = 0
    /**
     * 不可用状态描边颜色
     */
    private var strokeUnableColor: Int = 0
    /**
     * checked状态描边颜色
     */
    private var strokeCheckedColor: Int = 0
    /**
     * 虚线宽度，px
     */
    private var dashWidth: Int = 0
    /**
     * 虚线间隔，px
     */
    private var dashGap: Int = 0

    private var gradientLrStartPressed: Int = 0
    private var shapeType: Int = 0
    private var gradientTbEndUnable: Int = 0
    private var gradientLrStartChecked: Int = 0
    private var gradientTbStartUnable: Int = 0
    private var normalBackgroundColor: Int = 0
    private var gradientTbStartChecked: Int = 0
    private var gradientTbStartPressed: Int = 0
    private var gradientLrStartUnable: Int = 0
    private var pressedBackgroundColor: Int = 0
    private var gradientLrStartNormal: Int = 0
    private var gradientLrEndPressed: Int = 0
    private var gradientLrEndUnable: Int = 0
    private var gradientTbEndPressed: Int = 0
    private var gradientLrEndNormal: Int = 0
    private var unableBackgroundColor: Int = 0
    private var checkedBackgroundColor: Int = 0
    private var gradientTbEndNormal: Int = 0

    /**
     * 渐变背景色checked终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientLrEndChecked(colorId: Int): ShapeBuilder {
        gradientLrEndChecked = colorId
        return this
    }

    /**
     * 渐变背景色checked起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientTbStartChecked(colorId: Int): ShapeBuilder {
        gradientTbStartChecked = colorId
        return this
    }

    /**
     * 渐变背景色pressed起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientTbStartPressed(colorId: Int): ShapeBuilder {
        gradientTbStartPressed = colorId
        return this
    }

    /**
     * 渐变背景色Normal终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientLrEndNormal(colorId: Int): ShapeBuilder {
        gradientLrEndNormal = colorId
        return this
    }

    /**
     * 渐变背景色Unable起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientLrStartUnable(colorId: Int): ShapeBuilder {
        gradientLrStartUnable = colorId
        return this
    }

    /**
     * 渐变背景色Unable起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientTbStartUnable(colorId: Int): ShapeBuilder {
        gradientTbStartUnable = colorId
        return this
    }

    /**
     * 修改pressed状态下的背景色
     *
     * @param colorId
     */
    fun setPressedBackgroundColor(colorId: Int): ShapeBuilder {
        pressedBackgroundColor = colorId
        return this
    }

    /**
     * 渐变背景色pressed起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientLrStartPressed(colorId: Int): ShapeBuilder {
        gradientLrStartPressed = colorId
        return this
    }

    /**
     * 设置全部的圆角大小
     *
     * @param cornerRadius 圆角大小
     */
    fun setCornerRadius(cornerRadius: Int): ShapeBuilder {
        this.cornerRadius = cornerRadius
        return this
    }

    /**
     * 渐变背景色Normal起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientLrStartNormal(colorId: Int): ShapeBuilder {
        gradientLrStartNormal = colorId
        return this
    }

    /**
     * 描边颜色
     *
     * @param colorId checked状态描边颜色
     */
    fun setStrokeCheckedColor(colorId: Int): ShapeBuilder {
        strokeCheckedColor = colorId
        return this
    }

    /**
     * 描边颜色
     *
     * @param colorId 静默状态描边颜色
     */
    fun setStrokeNormalColor(colorId: Int): ShapeBuilder {
        strokeNormalColor = colorId
        return this
    }

    /**
     * 描边颜色
     *
     * @param colorId 按下状态描边颜色
     */
    fun setStrokePressedColor(colorId: Int): ShapeBuilder {
        strokePressedColor = colorId
        return this
    }

    /**
     * 设置左下角角的圆角大小
     *
     * @param bottomLeftRadius px
     */
    fun setCornerBottomLeft(bottomLeftRadius: Int): ShapeBuilder {
        cornerBottomLeft = bottomLeftRadius
        return this
    }

    /**
     * 描边颜色
     *
     * @param colorId 不可用状态描边颜色
     */
    fun setStrokeUnableColor(colorId: Int): ShapeBuilder {
        strokeUnableColor = colorId
        return this
    }

    /**
     * 设置虚线间隔
     *
     * @param dashGap px
     */
    fun setDashGap(dashGap: Int): ShapeBuilder {
        this.dashGap = dashGap
        return this
    }

    /**
     * 设置虚线宽度
     *
     * @param dashWidth px
     */
    fun setDashWidth(dashWidth: Int): ShapeBuilder {
        this.dashWidth = dashWidth
        return this
    }

    /**
     * 修改normal状态下的背景色
     *
     * @param colorId
     */
    fun setNormalBackgroundColor(colorId: Int): ShapeBuilder {
        normalBackgroundColor = colorId
        return this
    }

    /**
     * 设置描边宽度
     */
    fun setStrokeWidth(strokeWidth: Int): ShapeBuilder {
        this.strokeWidth = strokeWidth
        return this
    }

    /**
     * 字体颜色
     *
     * @param textCheckedColor checked状态字体颜色
     */
    fun setTextCheckedColor(textCheckedColor: Int): ShapeBuilder {
        this.textCheckedColor = textCheckedColor
        return this
    }

    /**
     * 渐变背景色Checked终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientTbEndChecked(colorId: Int): ShapeBuilder {
        gradientTbEndChecked = colorId
        return this
    }

    /**
     * 渐变背景色Unable终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientTbEndUnable(colorId: Int): ShapeBuilder {
        gradientTbEndUnable = colorId
        return this
    }

    /**
     * 设置右下角的圆角大小
     *
     * @param bottomRightRadius px
     */
    fun setCornerBottomRight(bottomRightRadius: Int): ShapeBuilder {
        cornerBottomRight = bottomRightRadius
        return this
    }

    /**
     * 字体颜色
     *
     * @param textNormalColor 静默状态字体颜色
     */
    fun setTextNormalColor(textNormalColor: Int): ShapeBuilder {
        this.textNormalColor = textNormalColor
        return this
    }

    /**
     * 渐变背景色pressed终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientTbEndPressed(colorId: Int): ShapeBuilder {
        gradientTbEndPressed = colorId
        return this
    }

    /**
     * 字体颜色
     *
     * @param textPressedColor 按下状态字体颜色
     */
    fun setTextPressedColor(textPressedColor: Int): ShapeBuilder {
        this.textPressedColor = textPressedColor
        return this
    }

    /**
     * 字体颜色
     *
     * @param textUnableColor 不可用状态字体颜色
     */
    fun setTextUnableColor(textUnableColor: Int): ShapeBuilder {
        this.textUnableColor = textUnableColor
        return this
    }

    /**
     * 设置左上角的圆角大小
     *
     * @param topLeftRadius px
     */
    fun setCornerTopLeft(topLeftRadius: Int): ShapeBuilder {
        cornerTopLeft = topLeftRadius
        return this
    }

    /**
     * 设置右上角的圆角大小
     *
     * @param topRightRadius px
     */
    fun setCornerTopRight(topRightRadius: Int): ShapeBuilder {
        cornerTopRight = topRightRadius
        return this
    }

    /**
     * 修改unable状态下的背景色
     *
     * @param colorId
     */
    fun setUnableBackgroundColor(colorId: Int): ShapeBuilder {
        unableBackgroundColor = colorId
        return this
    }

    /**
     * 渐变背景色normal终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientTbEndNormal(colorId: Int): ShapeBuilder {
        gradientTbEndNormal = colorId
        return this
    }

    /**
     * 设置 shape 类型
     */
    fun setShapeType(shapeType: Int): ShapeBuilder {
        this.shapeType = shapeType
        return this
    }

    /**
     * 渐变背景色Unable终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientLrEndUnable(colorId: Int): ShapeBuilder {
        gradientLrEndUnable = colorId
        return this
    }

    /**
     * 渐变背景色normal起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientTbStartNormal(colorId: Int): ShapeBuilder {
        gradientTbStartNormal = colorId
        return this
    }

    /**
     * 渐变背景色pressed终点颜色
     *
     * @param colorId 终点颜色
     */
    fun setGradientLrEndPressed(colorId: Int): ShapeBuilder {
        gradientLrEndPressed = colorId
        return this
    }

    /**
     * 修改checked状态下的背景色
     *
     * @param colorId
     */
    fun setCheckedBackgroundColor(colorId: Int): ShapeBuilder {
        checkedBackgroundColor = colorId
        return this
    }

    /**
     * 渐变背景色checked起点颜色
     *
     * @param colorId 起点颜色
     */
    fun setGradientLrStartChecked(colorId: Int): ShapeBuilder {
        gradientLrStartChecked = colorId
        return this
    }

    /**
     * 提交，并设为 view 的背景
     *
     * @return 返回Selector
     */
    fun build(): StateListDrawable {
        val state = arrayOfNulls<IntArray>(5)
        val oldDrawable = view.background
        var oldColor: ColorDrawable? = null
        val selector: StateListDrawable
        if (oldDrawable != null && oldDrawable is ColorDrawable) {
            oldColor = oldDrawable
            selector = StateListDrawable()
        } else {
            selector = StateListDrawable()
        }

        var pressDrawable = GradientDrawable()
        var changedDrawable = GradientDrawable()
        var disableDrawable = GradientDrawable()
        var enableDrawable = GradientDrawable()
        state[0] = intArrayOf(android.R.attr.state_pressed)
        state[1] = intArrayOf(android.R.attr.state_checked)
        state[2] = intArrayOf(android.R.attr.state_enabled)
        state[3] = intArrayOf(-android.R.attr.state_enabled)
        state[4] = intArrayOf()
        var baseColor = normalBackgroundColor
        if (baseColor == 0) {
            baseColor = oldColor?.color ?: 0
        }
        var pressColor = pressedBackgroundColor
        if (pressColor == 0) {
            pressColor = 0
        }
        var checkedColor = checkedBackgroundColor
        if (checkedColor == 0) {
            checkedColor = baseColor
        }

        var unableColor = unableBackgroundColor
        if (unableColor == 0) {
            unableColor = baseColor
        }

        var normalTextColor = 0
        //修改TextView的字体颜色，包含各个状态
        if (this.view is TextView || this.view is CheckBox) {
            val textView = this.view as TextView
            val colors = textView.textColors
            val enableColor = colors.getColorForState(state[2],
                    textView.currentTextColor)
            val pressedColor = colors.getColorForState(state[0],
                    textView.currentTextColor)
            normalTextColor = colors.getColorForState(state[4],
                    textView.currentTextColor)
            val changedColor = colors.getColorForState(state[1], textView.currentTextColor)
            if (this.textNormalColor != 0) {
                normalTextColor = this.textNormalColor
            }
            val textDisableColor = if (this.textUnableColor == 0) normalTextColor else this.textUnableColor
            val textPressedColor = if (this.textPressedColor == 0) normalTextColor else this.textPressedColor
            val textCheckedColor = if (this.textCheckedColor == 0) normalTextColor else this.textCheckedColor
            val textColors = intArrayOf(textPressedColor, textCheckedColor, normalTextColor, textDisableColor, normalTextColor)

            val textColor = ColorStateList(state, textColors)
            textView.setTextColor(textColor)
        }

        if (gradientTbStartNormal != 0 && gradientTbEndNormal != 0) { //判断有没有设置渐变色的颜色选择器
            enableDrawable = GradientDrawable(GradientDrawable
                    .Orientation.TOP_BOTTOM, intArrayOf(gradientTbStartNormal,
                    gradientTbEndNormal))
            pressDrawable = GradientDrawable(GradientDrawable
                    .Orientation.TOP_BOTTOM, intArrayOf(gradientTbStartPressed,
                    gradientTbEndPressed))
            disableDrawable = GradientDrawable(GradientDrawable
                    .Orientation.TOP_BOTTOM, intArrayOf(gradientTbStartUnable,
                    gradientTbEndUnable))
            changedDrawable = GradientDrawable(GradientDrawable
                    .Orientation.TOP_BOTTOM, intArrayOf(gradientTbStartChecked,
                    gradientTbEndChecked))
        } else if (gradientLrStartNormal != 0 && gradientLrEndNormal != 0) {
            enableDrawable = GradientDrawable(GradientDrawable
                    .Orientation.LEFT_RIGHT, intArrayOf(gradientLrStartNormal,
                    gradientLrEndNormal))
            pressDrawable = GradientDrawable(GradientDrawable
                    .Orientation.LEFT_RIGHT, intArrayOf(gradientLrStartPressed,
                    gradientLrEndPressed))
            disableDrawable = GradientDrawable(GradientDrawable
                    .Orientation.LEFT_RIGHT, intArrayOf(gradientLrStartUnable,
                    gradientLrEndUnable))
            changedDrawable = GradientDrawable(GradientDrawable
                    .Orientation.LEFT_RIGHT, intArrayOf(gradientLrStartChecked,
                    gradientLrEndChecked))
        } else { //使用纯色
            enableDrawable.setColor(baseColor)
            pressDrawable.setColor(pressColor)
            disableDrawable.setColor(unableColor)
            changedDrawable.setColor(checkedColor)
        }

        enableDrawable.shape = shapeType
        pressDrawable.shape = shapeType
        disableDrawable.shape = shapeType
        changedDrawable.shape = shapeType

        //设置圆角大小
        if (cornerRadius != 0) {
            enableDrawable.cornerRadius = cornerRadius.toFloat()
            pressDrawable.cornerRadius = cornerRadius.toFloat()
            disableDrawable.cornerRadius = cornerRadius.toFloat()
            changedDrawable.cornerRadius = cornerRadius.toFloat()
        } else { //判断是否设置了分立圆角大小
            val radii = floatArrayOf(cornerTopLeft.toFloat(), cornerTopLeft.toFloat(), cornerTopRight.toFloat(), cornerTopRight.toFloat(), cornerBottomRight.toFloat(), cornerBottomRight.toFloat(), cornerBottomLeft.toFloat(), cornerBottomLeft.toFloat())
            enableDrawable.cornerRadii = radii
            pressDrawable.cornerRadii = radii
            disableDrawable.cornerRadii = radii
            changedDrawable.cornerRadii = radii
        }

        //设置描边
        enableDrawable.setStroke(strokeWidth, strokeNormalColor, dashWidth.toFloat(), dashGap.toFloat())
        pressDrawable.setStroke(strokeWidth, strokePressedColor, dashWidth.toFloat(), dashGap.toFloat())
        disableDrawable.setStroke(strokeWidth, strokeUnableColor, dashWidth.toFloat(), dashGap.toFloat())
        changedDrawable.setStroke(strokeWidth, strokeCheckedColor, dashWidth.toFloat(), dashGap.toFloat())

        if (pressColor != 0 || pressDrawable.colors?.any { it != 0 } == true) {
            selector.addState(state[0], pressDrawable) //添加按压效果
        }
        selector.addState(state[1], changedDrawable) //添加选择效果
        selector.addState(state[2], enableDrawable) //添加正常的效果
        selector.addState(state[3], disableDrawable) //添加失敗狀態效果
        selector.addState(state[4], enableDrawable) //添加默认狀態效果
        view.background = selector
        return selector
    }
}
