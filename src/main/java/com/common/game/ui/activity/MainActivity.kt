package com.common.game.ui.activity

import android.os.Bundle
import com.base.base.SimpleActivity
import com.base.databinding.ActivityMainBinding
import androidx.lifecycle.ViewModelProvider
import com.common.game.R
import com.common.game.vm.MainViewModel
import com.common.game.data.repository.GameRepository
import com.common.game.web.X5WebFragment
import com.common.game.web.hideLauncherLoading
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage

/**
 * 首页：main_fragment_container 承载游戏页
 */
class MainActivity : SimpleActivity<ActivityMainBinding>(R.layout.activity_main) {

    val webFragment = X5WebFragment()

    override fun initView(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, webFragment).commitNow()
    }

    override fun init() {
        EventBus.getDefault().register(this)
        ViewModelProvider(this)[MainViewModel::class.java].run {
            postAdConfig()
            postCommonFilter()
            postGetSystemConfig()
            postSetDeviceInfo()
        }
        launch {
            GameRepository().postH5LoadUrl().collect { webFragment.loadUrl(it?.gameUrl) }
        }
    }

    // the game has started: take the loading cover away
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        if (message.code == 1) webFragment.hideLauncherLoading()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!webFragment.onBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
