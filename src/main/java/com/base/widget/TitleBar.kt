package com.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.R
import com.base.util.DisplayUtils

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var titleViewBg: View? = null
    private var titleStateView: StatusView? = null
    private var titleIbLeft: ImageButton? = null
    private var titleTvTitle: TextView? = null
    private var titleTvLeft: TextView? = null
    private var titleTvRight: TextView? = null
    private var titleIbRight: ImageButton? = null
    private var titleViewLine: View? = null


    /**
     * 设置左侧图片
     *
     * @param res 左侧图片的资源
     */
    fun setLeftImage(res: Int): TitleBar {
        if (res == DEFAULT_CORNER) return this
        titleIbLeft?.setImageResource(res)
        return this
    }

    /**
     * 设置左侧图片资源的点击事件
     *
     * @param listener OnClickListener
     */
    fun setLeftImageClickListener(listener: OnClickListener): TitleBar {
        titleIbLeft?.setOnClickListener(listener)
        return this
    }


    /**
     * 设置左侧文本
     *
     * @param text 左侧文本
     */
    fun setLeftText(text: String?): TitleBar {
        titleTvLeft?.text = text
        return this
    }

    /**
     * 设置左侧文本点击事件
     *
     * @param listener OnClickListener
     */
    fun setLeftTextClickListener(listener: OnClickListener): TitleBar {
        titleTvLeft?.setOnClickListener(listener)
        return this
    }

    /**
     * 设置左侧文本的颜色
     *
     * @param color 左侧文本颜色
     */
    fun setLeftTextColor(@ColorInt color: Int): TitleBar {
        titleTvLeft?.setTextColor(color)
        return this
    }

    /**
     * 设置左侧文本大小
     *
     * @param size 左侧文本大小
     */
    fun setLeftTextSize(size: Int): TitleBar {
        titleTvLeft?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        return this
    }


    /**
     * 设置右侧图片
     *
     * @param res 右侧图片的资源
     */
    fun setRightImage(res: Int): TitleBar {
        if (res == DEFAULT_CORNER) return this
        titleIbRight?.setImageResource(res)
        return this
    }

    /**
     * 设置右侧图片资源的点击事件
     *
     * @param listener OnClickListener
     */
    fun setRightImageClickListener(listener: OnClickListener): TitleBar {
        titleIbRight?.setOnClickListener(listener)
        return this
    }


    /**
     * 设置右侧文本
     *
     * @param text 右侧文本
     */
    fun setRightText(text: String?): TitleBar {
        titleTvRight?.visibility = VISIBLE
        titleTvRight?.text = text
        return this
    }

    /**
     * 设置右侧文本的点击事件
     *
     * @param listener OnClickListener
     */
    fun setRightTextClickListener(listener: OnClickListener): TitleBar {
        titleTvRight?.setOnClickListener(listener)
        return this
    }

    /**
     * 设置右侧文本的颜色
     *
     * @param color int
     */
    fun setRightTextColor(@ColorInt color: Int): TitleBar {
        titleTvRight?.setTextColor(color)
        return this
    }

    /**
     * 设置右侧文本大小
     *
     * @param size 右侧文大小
     */
    fun setRightTextSize(size: Int): TitleBar {
        titleTvRight?.setTextSize(COMPLEX_UNIT_PX, size.toFloat())
        return this
    }

    fun setTitleBackground(drawable: Drawable?) {
        titleViewBg?.background = drawable
        titleStateView?.background = drawable
    }

    fun setTitleBackgroundColor(@ColorInt color: Int) {
        titleViewBg?.setBackgroundColor(color)
        titleStateView?.setBackgroundColor(color)
    }

    fun setTitleBarAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        titleViewBg?.alpha = alpha
        titleStateView?.alpha = alpha
    }

    /**
     * 设置标题文本
     *
     * @param text    文本
     * @param gravity int
     */
    fun setTitleText(text: String?, gravity: Int = Gravity.CENTER): TitleBar {
        titleTvTitle?.text = text
        titleTvTitle?.gravity = gravity
        return this
    }

    /**
     * 设置标题文本的颜色
     *
     * @param color int
     */
    fun setTitleTextColor(@ColorInt color: Int): TitleBar {
        titleTvTitle?.setTextColor(color)
        return this
    }

    /**
     * 设置标题文本大小
     *
     * @param size   文本大小
     * @param isBold 是否加粗
     */
    fun setTitleTextSize(size: Int, isBold: Boolean = false): TitleBar {
        titleTvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        if (isBold) titleTvTitle?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        return this
    }

    /**
     * 设置底部分割线
     *
     * @param visibility int
     */
    fun setViewLine(visibility: Int): TitleBar {
        titleViewLine?.visibility = visibility
        return this
    }

    companion object {
        private const val DEFAULT_CORNER = -1
    }

    init {
        var root = View.inflate(getContext(), R.layout.ui_view_titlebar, this)
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        titleViewBg = root.findViewById(R.id.title_view_bg)
        titleStateView = root.findViewById(R.id.title_state_view)
        titleIbLeft = root.findViewById(R.id.title_ib_left)
        titleTvTitle = root.findViewById(R.id.title_tv_title)
        titleTvLeft = root.findViewById(R.id.title_tv_left)
        titleTvRight = root.findViewById(R.id.title_tv_right)
        titleIbRight = root.findViewById(R.id.title_ib_right)
        titleViewLine = root.findViewById(R.id.title_view_line)


        //TitleBar 透明度
        val titlebar_alpha: Float = array.getFloat(R.styleable.TitleBar_titlebar_alpha, 1f)

        //左侧图片
        val leftImg: Int = array.getResourceId(R.styleable.TitleBar_leftImg, -1)

        //左侧文本
        val leftText: String? = array.getString(R.styleable.TitleBar_leftText)
        val leftTextSize: Int =
            array.getDimensionPixelSize(
                R.styleable.TitleBar_leftTextSize,
                DisplayUtils.dpToPxRounded(dp = 12f)
            )
        val leftTextColor = array.getColor(R.styleable.TitleBar_leftTextColor, Color.BLACK)


        //右侧文本
        val rightText = array.getString(R.styleable.TitleBar_rightText)
        val rightTextColor = array.getColor(R.styleable.TitleBar_rightTextColor, Color.BLACK)
        val rightTextSize: Int =
            array.getDimensionPixelSize(
                R.styleable.TitleBar_rightTextSize,
                DisplayUtils.dpToPxRounded(dp = 12f)
            )
        val rightImg: Int = array.getResourceId(R.styleable.TitleBar_rightImg, -1)

        //标题
        val titleTextColor = array.getColor(R.styleable.TitleBar_titleTextColor, Color.BLACK)
        val titleTextSize =
            array.getDimensionPixelSize(R.styleable.TitleBar_titleTextSize, DisplayUtils.dpToPxRounded(dp = 16f))
        val titleText: String? = array.getString(R.styleable.TitleBar_titleText)

        setTitleBackground(array.getDrawable(R.styleable.TitleBar_titleBarBg))
        setTitleBarAlpha(titlebar_alpha)
        setTitleText(titleText)
        setTitleTextColor(titleTextColor)
        setTitleTextSize(titleTextSize)

        setLeftImage(leftImg)
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        setLeftTextSize(leftTextSize)

        setRightImage(rightImg)
        setRightText(rightText)
        setRightTextColor(rightTextColor)
        setRightTextSize(rightTextSize)
    }
}
