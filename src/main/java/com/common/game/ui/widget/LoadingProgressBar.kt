package com.common.game.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.game.R

class LoadingProgressBar : ConstraintLayout {
    private var mAnimationDrawable: AnimationDrawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    internal var mProgressBar: ProgressBar? = null
    private var ivLoadingTips: ImageView? = null

    internal val MILLIS_IN_FUTURE: Long = 8000
    private val COUNT_DOWN_INTERVAL: Long = 100
    private val mCountDownTimer: CountDownTimer =
        ProgressCountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL)

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_loading_progress, this, true)
        mProgressBar = findViewById(R.id.pb_progress)
        ivLoadingTips = findViewById(R.id.iv_loading_tips)
        mProgressBar?.progress = 5
    }

    fun start() {
        val drawable = ivLoadingTips?.drawable
        if (drawable is AnimationDrawable) {
            mAnimationDrawable = drawable
            mAnimationDrawable?.start()
        }
        mCountDownTimer.start()
    }

    fun stop() {
        visibility = View.GONE
        mAnimationDrawable?.stop()
        mCountDownTimer.cancel()
    }


    private inner class ProgressCountDownTimer
    (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val progress = (100 - millisUntilFinished.toFloat() / MILLIS_IN_FUTURE * 100).toInt()
            mProgressBar?.progress = progress
        }

        override fun onFinish() {
            mProgressBar?.progress = 100
        }
    }
}
