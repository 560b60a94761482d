package com.base.widget.shape

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.base.R

/**
 * 根据属性构建一个 shape 的工厂类
 *
 * @see ShapeBuilder
 * @see ShapeView
 */
object ShapeBackgroundFactory {
    @JvmStatic
    fun createBackground(context: Context, attrs: AttributeSet?, styleable: IntArray, view: View): Drawable {
        val typedArray = context.obtainStyledAttributes(attrs, styleable)
        val shape = typedArray.getInt(R.styleable.ShapeView_shape_type, 0)
        val normalColor = typedArray.getColor(R.styleable.ShapeView_shape_background_normal, 0)
        val pressedColor = typedArray.getColor(R.styleable.ShapeView_shape_background_pressed, 0)
        val unableColor = typedArray.getColor(R.styleable.ShapeView_shape_background_unable, 0)
        val checkedColor = typedArray.getColor(R.styleable.ShapeView_shape_background_checked, 0)
        val textNormalColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor_normal, 0)
        val textPressedColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor_pressed, 0)
        val textUnableColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor_unable, 0)
        val textCheckedColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor_checked, 0)
        val cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0)
        val bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomLeftRadius, 0)
        val bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomRightRadius, 0)
        val topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_topLeftRadius, 0)
        val topRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_topRightRadius, 0)
        val strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0)
        val strokeDashWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_width, 0)
        val strokeDashGap = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_gap, 0)
        val normalStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)
        val pressedStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_pressed, 0)
        val unableStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_unable, 0)
        val checkedStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_stroke_color_checked, 0)
        val normalTbStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start, 0)
        val normalTbEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end, 0)
        val pressedTbStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_pressed, 0)
        val pressedTbEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_pressed, 0)
        val unableTbStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_unable, 0)
        val unableTbEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_unable, 0)
        val checkedTbStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_start_checked, 0)
        val checkedTbEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_tb_end_checked, 0)
        val normalLrStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)
        val normalLrEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end, 0)
        val pressedLrStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_pressed, 0)
        val pressedLrEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_pressed, 0)
        val unableLrStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_unable, 0)
        val unableLrEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_unable, 0)
        val checkedLrStartColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_start_checked, 0)
        val checkedLrEndColor = typedArray.getColor(R.styleable.ShapeView_shape_gradient_lr_end_checked, 0)
        typedArray.recycle()

        return ShapeBuilder(view)
                .setShapeType(shape)
                //背景色
                .setNormalBackgroundColor(normalColor)
                .setPressedBackgroundColor(pressedColor)
                .setUnableBackgroundColor(unableColor)
                .setCheckedBackgroundColor(checkedColor)
                //文字颜色
                .setTextNormalColor(textNormalColor)
                .setTextPressedColor(textPressedColor)
                .setTextUnableColor(textUnableColor)
                .setTextCheckedColor(textCheckedColor)
                //四角半径
                .setCornerRadius(cornerRadius)
                .setCornerTopLeft(topLeftRadius)
                .setCornerTopRight(topRightRadius)
                .setCornerBottomRight(bottomRightRadius)
                .setCornerBottomLeft(bottomLeftRadius)
                //描边线
                .setStrokeWidth(strokeWidth)
                .setDashGap(strokeDashGap)
                .setDashWidth(strokeDashWidth)
                .setStrokeNormalColor(normalStrokeColor)
                .setStrokePressedColor(pressedStrokeColor)
                .setStrokeUnableColor(unableStrokeColor)
                .setStrokeCheckedColor(checkedStrokeColor)
                //上下渐变色
                .setGradientTbStartNormal(normalTbStartColor)
                .setGradientTbEndNormal(normalTbEndColor)
                .setGradientTbStartPressed(pressedTbStartColor)
                .setGradientTbEndPressed(pressedTbEndColor)
                .setGradientTbStartUnable(unableTbStartColor)
                .setGradientTbEndUnable(unableTbEndColor)
                .setGradientTbStartChecked(checkedTbStartColor)
                .setGradientTbEndChecked(checkedTbEndColor)
                //左右渐变色
                .setGradientLrStartNormal(normalLrStartColor)
                .setGradientLrEndNormal(normalLrEndColor)
                .setGradientLrStartPressed(pressedLrStartColor)
                .setGradientLrEndPressed(pressedLrEndColor)
                .setGradientLrStartUnable(unableLrStartColor)
                .setGradientLrEndUnable(unableLrEndColor)
                .setGradientLrStartChecked(checkedLrStartColor)
                .setGradientLrEndChecked(checkedLrEndColor)
                .build()
    }
}
