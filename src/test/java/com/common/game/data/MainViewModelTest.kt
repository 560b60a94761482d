package com.common.game.data

import com.base.AppCore
import com.base.channel.ChannelManager
import com.common.game.data.repository.GameRepository
import com.common.game.vm.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SettingsReader

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun startUpRequestsApplyTheServersAnswers() {
        val server = ServerTestSupport.server()
        server.advertShield = true
        server.storeCheckHide = false
        server.adConfig = mapOf("reward_position" to "1001")
        server.systemConfig[""] = mapOf("" to 3)   // config names and channel keys are hidden strings
        val vm = MainViewModel()

        val jobs = listOf(vm.postAdConfig(), vm.postCommonFilter(), vm.postGetSystemConfig(), vm.postSetDeviceInfo())
        ServerTestSupport.waitUntil { jobs.all { it.isCompleted } }

        assertEquals("1001", SettingsReader.getString("reward_position", ""))
        assertTrue(ChannelManager.isAdvertShield())
        assertFalse(ChannelManager.policyAllowed)
        assertTrue(vm.needGoHome.get())
        assertEquals(3, AppCore.maxRetryCount)
        assertEquals(3, AppCore.networkType)
        assertEquals(1, server.requestsTo("/callshow-account/api/user/middleGround/setDeviceInfo").size)

        val h5 = runBlocking { GameRepository().postH5LoadUrl().first() }
        assertEquals(server.baseUrl + "game/index.html", h5?.gameUrl)
    }
}
