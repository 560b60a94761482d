package com.common.game.web

import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.base.AppCore
import com.base.permission.PermissionAsKDialog
import com.base.widget.CommonErrorView
import com.common.game.R
import com.common.game.ui.activity.MainActivity
import com.common.game.utils.MmkvStore
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.PageTimer
import wendu.dsbridgex5.DWebView

@RunWith(RobolectricTestRunner::class)
class WebGamePageTest {

    private val server = Page.server()
    private val gameUrl = server.baseUrl + "game/index.html"
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    /** MainActivity with its game page loaded, as the page sees it. */
    private fun open(): Page {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = Page(main.webFragment.requireView().findViewById<DWebView>(com.base.R.id.web_view))
        Page.waitUntil { shadowOf(page.inner).lastLoadedUrl == gameUrl }
        return page
    }

    private fun arg(value: Any?) = JSONObject().put("", value)   // the bridge's field names are hidden strings

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun w1_gamePageLoadsWithBridgeShowsErrorWithRetryAndSendsLifecycleMessages() {
        val page = open()
        assertEquals(gameUrl, shadowOf(page.inner).lastLoadedUrl)
        val cover = main.findViewById<View>(R.id.launcher_loading)
        assertEquals(View.VISIBLE, cover.visibility)

        // a failed load shows the error view; its button reloads
        val client = page.web.webViewClient
        client.onPageStarted(page.web, gameUrl, null)
        client.onReceivedError(page.web, request(gameUrl), error())
        client.onPageFinished(page.web, gameUrl)
        val errorView = find(main.webFragment.requireView(), CommonErrorView::class.java)!!
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, cover.visibility)
        val reloads = shadowOf(page.inner).reloadInvocations
        errorView.findViewById<View>(com.base.R.id.bt_refresh).performClick()
        assertEquals(reloads + 1, shadowOf(page.inner).reloadInvocations)
        assertEquals(View.VISIBLE, errorView.findViewById<View>(com.base.R.id.pb_error_loading).visibility)
        client.onPageStarted(page.web, gameUrl, null)
        client.onPageFinished(page.web, gameUrl)
        assertEquals(View.GONE, errorView.visibility)
        // a failed image on a page that loads shows no error
        client.onPageStarted(page.web, gameUrl, null)
        client.onReceivedError(page.web, request(gameUrl + "bg.png", mainFrame = false), error())
        client.onPageFinished(page.web, gameUrl)
        assertEquals(View.GONE, errorView.visibility)

        // the game takes over back and resume/pause: each goes to the page as a script
        page.call("enableOnBackpressed", arg(true))
        page.call("enableOnResumeOnPause", arg(true))
        page.call("finishCocosLaunch")
        Page.idle()
        page.mark()
        main.onBackPressed()
        Page.idle()
        assertNotEquals("mark", page.lastJs())
        assertFalse(main.isFinishing)
        page.mark()
        controller.pause()
        Page.idle()
        assertNotEquals("mark", page.lastJs())
        page.mark()
        controller.resume()
        Page.idle()
        assertNotEquals("mark", page.lastJs())

        // a wrong field gives the back key back to the activity
        page.call("enableOnBackpressed", JSONObject().put("x", "y"))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun w2_crashInterfaceLogsAndReportsJsExceptions() {
        AppLogger.setEnabled(true)
        val crash = WebJavaScripCrashInterface()
        crash.printLog("page says hi")
        assertTrue(ShadowLog.getLogs().any { it.msg == "page says hi" })
        crash.reportJSException(JSONObject().put("", "TypeError at game.js:7").toString())
        crash.reportJSException("not json")
        crash.reportJSException(null)
        Page.waitUntil { ShadowLog.getLogsForTag("UMCrash").isNotEmpty() }
        val reports = ShadowLog.getLogsForTag("UMCrash")
        assertEquals(1, reports.size)
        assertTrue(reports[0].msg.contains("TypeError at game.js:7"))
    }

    @Test
    fun b1_adsLoadShowAndReportThroughTheBridge() {
        val page = open()
        assertNotNull(page.callAsync("loadAdSdk", arg("1001")))
        assertNull(page.call("showAd", arg("1001")))
        assertNotNull(page.callAsync("preloadAd", arg("1002")))
        assertTrue(JSONObject(page.callAsync("checkHighAdCache", arg(1))!!).has(""))
        assertNotNull(page.callAsync("loadAdView", arg("2001")))
        page.call("showAdView", arg("2001"))
        Page.idle()
        val feed = main.findViewById<View>(R.id.feed_ad_container)
        assertEquals(View.VISIBLE, feed.visibility)
        page.call("hideAdView", arg("2001"))
        Page.idle()
        assertEquals(View.GONE, feed.visibility)
        assertEquals(false, page.call("advertShield"))
        assertEquals(false, page.call("isCloseAd"))
        assertEquals(0.0, (page.call("getSplashEcpm") as Number).toDouble(), 0.0)
        page.call("cacheAd", arg("1003"))
        page.call("triggerBehavior", JSONObject())
        assertNull(page.call("enableUploadAdSdkStatistic"))
    }

    @Test
    fun b2_loginAndPayAnswerThePage() {
        val page = open()
        assertEquals(false, JSONObject(page.callAsync("isAliPayBind")!!).get(""))
        server.aliBound = true
        assertEquals(true, JSONObject(page.callAsync("isAliPayBind")!!).get(""))
        assertEquals(false, page.call("isAliPayInstall"))
        assertEquals(0, JSONObject(page.callAsync("bind")!!).get(""))       // WeChat is not installed
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertNotNull(page.callAsync("bindAliPay"))
        assertEquals("false", page.callAsync("checkAntiAddictionPage"))
        page.call("logout")
    }

    @Test
    fun b3_pagesOpenFromTheBridge() {
        val page = open()
        page.call("launchH5Page", arg("https://example.org/help"))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(X5WebActivity::class.java.name, intent.component!!.className)
        val h5 = Robolectric.buildActivity(X5WebActivity::class.java, intent).setup().get()
        val h5Web = h5.findViewById<DWebView>(com.base.R.id.web_view)
        assertEquals("https://example.org/help", shadowOf(h5Web.view as android.webkit.WebView).lastLoadedUrl)

        for (method in listOf("launchPrivacyPolicy", "launchUserProtocol", "launchFeedbackPage", "launchPromoteLinkPage")) {
            val before = ShadowDialog.getShownDialogs().size
            page.call(method, arg(7))
            Page.idle()
            assertEquals(method, before + 1, ShadowDialog.getShownDialogs().size)
        }
        page.call("launchSdkSettingPage", JSONObject())
        Page.idle()
        val reloads = shadowOf(page.inner).reloadInvocations
        page.call("reload")
        Page.idle()
        assertEquals(reloads + 1, shadowOf(page.inner).reloadInvocations)
        page.call("close")
        assertTrue(main.isFinishing)
    }

    class Received {
        val messages = mutableListOf<EventMessage>()
        @Subscribe fun on(message: EventMessage) { messages += message }
    }

    @Test
    fun b4_dialogsAndUiMessages() {
        val page = open()
        page.call("toast", arg("hello"))
        Page.idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        page.call("toast", JSONObject())
        Page.idle()
        assertEquals("", ShadowToast.getTextOfLatestToast())

        page.call("showNoNetworkDialog")
        Page.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val reloads = shadowOf(page.inner).reloadInvocations
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(reloads + 1, shadowOf(page.inner).reloadInvocations)

        val received = Received()
        EventBus.getDefault().register(received)
        page.call("sendUIMessage", arg("open_bag"))
        EventBus.getDefault().unregister(received)
        assertEquals(EventMessage(8, "open_bag"), received.messages.single())

        for (method in listOf("showCoverPageLoading", "hideCoverPageLoading", "hideLoadingPage", "showAppDownloadTask")) {
            assertNull(method, page.call(method))
        }
        page.call("sendNotification", arg("come back"))
        val service = shadowOf(main.application).nextStartedService
        assertEquals("come back", service.getStringExtra(""))
    }

    @Test
    fun b5_gameLifecycle() {
        val page = open()
        page.call("gameBegin")
        assertTrue(PageTimer.gameBeginTime > 0)
        assertEquals(true, JSONObject(page.callAsync("getLaunchStatus")!!).get(""))
        with(unnamed.ShortcutHelper) { android.content.Intent().putExtra("", "shortcut_bag").handleIntent() }
        assertEquals("shortcut_bag", page.call("getLaunchParam"))
        page.call("setH5Version", arg("1.2.3"))
        assertEquals("1.2.3", AppCore.h5Version)
        page.call("setH5Version", JSONObject())
        assertEquals("", AppCore.h5Version)
    }

    @Test
    fun b6_deviceAndEnvironment() {
        val page = open()
        assertNotNull(JSONObject(page.callAsync("getNetworkState")!!))
        assertNotNull(page.callAsync("checkNetworkState"))
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "5d2e3f4a1b0c9d8e")   // a device has one; Robolectric none
        assertTrue((page.call("getPhoneId") as String).isNotEmpty())
        assertTrue((page.call("getScreenResolution") as String).matches(Regex("\\d+\\*\\d+")))
        assertTrue(page.call("getStatusBarHeight") as Int >= 0)
        assertEquals(0, page.call("getNotchHeight"))
        assertEquals(0.0, (page.call("notchHeight") as Number).toDouble(), 0.0)
        assertTrue(page.call("getEightUserType") as Int in 0..15)
        assertEquals(server.baseUrl.trimEnd('/'), page.call("getHost"))
        assertTrue(JSONObject(page.call("getPheadString") as String).length() >= 0)
        assertTrue(page.call("isDebug") is Boolean)
        assertEquals(false, page.call("isTest"))
        assertTrue(page.call("isPrivacyAgree") is Boolean)
    }

    @Test
    fun b7_storageAndClipboard() {
        val page = open()
        page.call("saveSpData", arg("level-3"))
        assertEquals("level-3", page.call("getSpData", arg("level-3")))
        assertEquals("level-3", MmkvStore.readString("level-3"))
        assertEquals(true, page.call("setItem", arg("coins")))
        assertEquals("coins", page.call("getItem", arg("coins")))
        assertEquals("", page.call("getItem", arg("nothing-saved")))
        page.call("copyToClipboard", arg("invite-42"))
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("invite-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("invite-42", page.call("getClipboardText"))
    }

    @Test
    fun b8_netConfigAndDownload() {
        val page = open()
        val posted = JSONObject(page.callAsync("postHttp", JSONObject().put("url", "/game/api/score")
            .put("data", JSONObject().put("score", 12)))!!)
        assertEquals(0, posted.getInt("code"))
        assertEquals(12, posted.getJSONObject("data").getInt("score"))
        assertEquals(-1, JSONObject(page.callAsync("postHttp", JSONObject().put("url", "http://"))!!).getInt("code"))

        server.filterTypes = mutableSetOf(3)
        assertEquals("true", page.callAsync("getCommonFilter", arg(3)))
        assertEquals("false", page.callAsync("getCommonFilter", arg(4)))
        server.systemConfig["music"] = 1
        assertEquals(1, JSONObject(page.callAsync("getSystemConfig", arg(JSONArray().put("music")))!!).getInt("music"))
        page.call("configPush", arg(true))
        Page.waitUntil { server.pushStatus != null }
        assertEquals(0, server.pushStatus!!.asInt)
        // the storage permission is asked first; its hidden name "" can't be requested (ActivityCompat refuses it): no answer
        assertNull(page.callAsync("downloadApp", JSONObject()))
        assertTrue(main.supportFragmentManager.fragments.any { it is PermissionAsKDialog })
        page.call("downloadFile")
    }

    @Test
    fun b9_analytics() {
        val page = open()
        assertNull(page.call("track", JSONObject().put("", "level_up")))
        assertNull(page.call("track", JSONObject()))
        assertNull(page.call("updateUserProperties", arg("x")))
    }

    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    private fun error() = object : WebResourceError() {
        override fun getErrorCode() = -2
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }
}
