package com.common.game.web

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.base.AppCore
import com.common.game.R
import com.common.game.StartFlow
import com.common.game.server.LocalGameServer
import com.common.game.ui.activity.MainActivity
import com.common.game.utils.MmkvStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wendu.dsbridgex5.yushui

/** WeChat and Alipay binding, the Alipay state and logout, as the game page asks the bridge of the game page. */
@RunWith(RobolectricTestRunner::class)
class LoginPayTest {

    private val server = LocalGameServer.start().also { it.reset() }
    private lateinit var bridge: WebDsbridgeInterface

    @Before
    fun openGamePage() {
        val start = StartFlow.launch()
        StartFlow.answerPrivacy(agree = true)
        val main = StartFlow.follow(start).first { it is MainActivity } as MainActivity
        bridge = WebDsbridgeInterface(main.webFragment)
    }

    @Test
    fun weChatBindPostsTheAccountAndKeepsTheToken() {
        // WeChat missing: refused on the spot, nothing posted
        val missing = ask { bridge.bind(JSONObject(), it) }
        assertEquals(0, JSONObject(missing).getInt(""))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_wechat_not_install), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requestsTo(WECHAT).isEmpty())

        install("com.tencent.mm")
        ask { bridge.bind(JSONObject(), it) }   // authorised, profile fetched, posted
        assertEquals(1, server.requestsTo(WECHAT).size)
        assertTrue(AppCore.accessToken.isNotEmpty())
        assertEquals(AppCore.accessToken, MmkvStore.readString(""))
    }

    @Test
    fun alipayBindStateAndLogout() {
        // Alipay missing: the SDK's authorisation fails, nothing posted. The cached "bound" flag's hidden key is "",
        // shared with every stored flag (the privacy consent is true), so the async check answers true from the cache
        assertFalse(bridge.isAliPayInstall(JSONObject()))
        assertEquals(0, JSONObject(ask { bridge.bindAliPay(JSONObject(), it) }).getInt(""))
        assertTrue(server.requestsTo(ALI_SAVE).isEmpty())
        assertEquals(true, JSONObject(ask { bridge.isAliPayBind(JSONObject(), it) }).get(""))
        assertTrue(server.requestsTo(ALI_CHECK).isEmpty())

        install("com.eg.android.AlipayGphone")
        assertTrue(bridge.isAliPayInstall(JSONObject()))
        assertEquals(1, JSONObject(ask { bridge.bindAliPay(JSONObject(), it) }).getInt(""))
        assertEquals(1, server.requestsTo(ALI_SAVE).size)
        assertTrue(bridge.isAliPayBind(JSONObject()))
        assertEquals(true, JSONObject(ask { bridge.isAliPayBind(JSONObject(), it) }).get(""))
        assertTrue(MmkvStore.readBool(""))

        // logged out: no binding offered any more
        bridge.logout(JSONObject())
        idle()
        assertFalse(bridge.isAliPayBind(JSONObject()))
        assertEquals(0, JSONObject(ask { bridge.bindAliPay(JSONObject(), it) }).getInt(""))
        assertEquals(1, server.requestsTo(ALI_SAVE).size)
    }

    /** Calls the bridge with a completion handler and waits for its final answer. */
    private fun ask(call: (yushui) -> Unit): String {
        var answer: String? = null
        call(object : yushui {
            override fun lichun(a: String?) { answer = a }
            override fun yushui(a: String?) {}
            override fun complete() {}
        })
        repeat(500) {
            idle()
            answer?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun install(pkg: String) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
    }

    private companion object {
        const val WECHAT = "/idiom-account/api/user/login/weChat"
        const val ALI_SAVE = "/energize-account/api/aliPay/save"
        const val ALI_CHECK = "/energize-account/api/aliPay/checkBind"
    }
}
