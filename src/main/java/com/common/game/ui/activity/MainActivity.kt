package com.common.game.ui.activity

import android.os.Bundle
import com.base.base.SimpleActivity
import com.base.databinding.ActivityMainBinding
import com.common.game.R
import com.common.game.update.AppUpdateManager
import com.common.game.vm.MainViewModel
import com.common.game.data.repository.GameRepository
import com.common.game.web.X5WebFragment
import com.common.game.web.hideLauncherLoading
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventMessage
import unnamed.PageTimer

/**
 * 首页：main_fragment_container 承载游戏页
 */
class MainActivity : SimpleActivity<ActivityMainBinding>(R.layout.activity_main) {

    val webFragment = X5WebFragment()

    override fun initView(savedInstanceState: Bundle?) {
        PageTimer.initTime = System.currentTimeMillis()
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, webFragment).commitNow()
    }

    override fun init() {
        EventBus.getDefault().register(this)
        getActivityScopeViewModel(MainViewModel::class.java).run {
            postAdConfig()
            postCommonFilter()
            postGetSystemConfig()
            postSetDeviceInfo()
        }
        launch {
            GameRepository().postH5LoadUrl().collect { webFragment.loadUrl(it?.gameUrl) }
        }
        launch { AppUpdateManager.checkUpdate(this@MainActivity) }
    }

    // 1: the game has started, take the loading cover away; the others go on to the game page
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.code) {
            1 -> webFragment.hideLauncherLoading()
            4 -> webFragment.updateCashOutData()
            5 -> webFragment.trackExitPage()
            6 -> webFragment.trackMoveToForeground(message.data as Int)
            8 -> webFragment.sendUITestCmd(message.data as String?)
        }
    }

    // 离开前台时暂停游戏音乐，回来时重新播放
    override fun onPause() {
        super.onPause()
        getActivityScopeViewModel(MainViewModel::class.java).run {
            if (isGameMusicPlaying) {
                webFragment.pauseGameMusic()
                isGameMusicPlaying = false
                needToReplayGameMusic = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getActivityScopeViewModel(MainViewModel::class.java).run {
            if (needToReplayGameMusic) {
                webFragment.replayGameMusic()
                needToReplayGameMusic = false
                isGameMusicPlaying = true
            }
        }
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
