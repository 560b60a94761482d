package com.common.game.web

import android.os.Looper
import com.common.game.data.ServerTestSupport
import com.common.game.server.LocalGameServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import wendu.dsbridgex5.DWebView

/** The game page's side of a DWebView: calls the bridge as the page's JavaScript does and reads its answers. */
class Page(val web: DWebView) {
    val inner = web.view as android.webkit.WebView
    private val bridge: Any = shadowOf(inner).getJavascriptInterface("_dsbridge")
    private var next = 0

    /** A sync call: the value the method returned. */
    fun call(method: String, arg: JSONObject = JSONObject()): Any? =
        JSONObject(invoke(method, JSONObject().put("data", arg))).let { ret ->
            assertEquals(ret.toString(), 0, ret.getInt("code"))
            ret.opt("data").takeIf { it != JSONObject.NULL }
        }

    /** An async call: runs the main looper until the page got an answer, which it returns (null: none came). */
    fun callAsync(method: String, arg: JSONObject = JSONObject()): String? {
        val cb = "dscb" + next++
        invoke(method, JSONObject().put("data", arg).put("_dscbstub", cb))
        var answer: String? = null
        waitUntil { lastJs()?.startsWith("$cb(")?.also { if (it) answer = parse(lastJs()!!, cb) } == true }
        return answer
    }

    fun lastJs(): String? = shadowOf(inner).lastEvaluatedJavascript

    /** Marks the page's script log so that a following native message shows as a change. */
    fun mark() {
        inner.evaluateJavascript("mark", null)
    }

    private fun invoke(method: String, args: JSONObject): String {
        val m = bridge.javaClass.getDeclaredMethod("call", String::class.java, String::class.java)
        m.isAccessible = true
        return m.invoke(bridge, method, args.toString()) as String
    }

    private fun parse(js: String, cb: String): String? =
        JSONObject(js.substring(cb.length + 1, js.indexOf(".data);"))).opt("data")?.takeIf { it != JSONObject.NULL }?.toString()

    companion object {
        fun server(): LocalGameServer = ServerTestSupport.server()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun waitUntil(done: () -> Boolean) {
            repeat(300) {
                idle()
                if (done()) return
                Thread.sleep(10)
            }
            idle()
        }
    }
}
