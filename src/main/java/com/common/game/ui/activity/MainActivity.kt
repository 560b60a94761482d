package com.common.game.ui.activity

import android.os.Bundle
import com.base.base.SimpleActivity
import com.base.databinding.ActivityMainBinding
import com.common.game.R

/**
 * 首页：main_fragment_container 承载游戏页
 */
class MainActivity : SimpleActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun init() {
    }
}
