package com.common.game.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.base.util.DisplayUtils
import com.common.game.R

class GameProgressBar : RelativeLayout {
    private var progressBar: ProgressBar? = null
    private var progressEnd: ImageView? = null
    private var progress = 0


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_game_progress, this, true)
        progressBar = findViewById(R.id.pb_progress)
        progressEnd = findViewById(R.id.iv_progress_end)
    }

    private val maxProgress = 80

    fun updateProgress(isFinish: Boolean = false) {
        progressBar ?: return
        progressEnd ?: return
        if (progressBar?.visibility != VISIBLE) {
            progressBar?.visibility = VISIBLE
        }
        val width = DisplayUtils.dpToPxRounded(context, 202f)
        if (!isFinish && progress < maxProgress) {
            progress += 20
            progressBar?.progress = progress
            val layoutParams = progressEnd?.layoutParams as LayoutParams
            // Move the end marker along with the current progress
            layoutParams.marginEnd =
                width - (progress + 3) * width / 100
            progressEnd?.layoutParams = layoutParams
            return
        }
        progress = 100
        progressBar?.progress = progress

        val params = LayoutParams(-1, -2)
        params.addRule(START_OF, R.id.iv_progress_end)
        params.addRule(END_OF, R.id.iv_progress_start)
        progressBar?.layoutParams = params

        val params1 = LayoutParams(-2, -2)
        params1.marginEnd = 0
        params1.addRule(ALIGN_PARENT_END)
        progressEnd?.layoutParams = params1
    }
}
