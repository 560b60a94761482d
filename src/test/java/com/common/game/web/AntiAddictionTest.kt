package com.common.game.web

import android.app.AlertDialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.common.game.StartFlow
import com.common.game.server.LocalGameServer
import com.common.game.ui.activity.MainActivity
import com.telmeno.core.antiaddictionsdk.R
import com.telmeno.core.api.AntiAddictionAPI
import com.telmeno.core.login.dialogs.BaseMinWidthDialog
import com.telmeno.core.verified.dialogs.NightLimitDialog
import com.telmeno.core.verified.dialogs.TimeLimitInfoDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import wendu.dsbridgex5.yushui

/** The anti-addiction check (server, SDK login dialog) and the SDK's limit dialogs on the game page. */
@RunWith(RobolectricTestRunner::class)
class AntiAddictionTest {

    private val server = LocalGameServer.start().also { it.reset() }
    private lateinit var main: MainActivity

    @Before
    fun openGamePage() {
        val start = StartFlow.launch()
        StartFlow.answerPrivacy(agree = true)
        main = StartFlow.follow(start).first { it is MainActivity } as MainActivity
    }

    @Test
    fun checkGoesToTheServerAndThroughTheLoginDialog() {
        // the page's check asks the server
        val fromServer = Answers()
        WebDsbridgeInterface(main.webFragment).checkAntiAddictionPage(JSONObject(), fromServer)
        waitUntil { fromServer.final != null }
        assertEquals(1, server.requestsTo("/api/antiAddiction/check").size)

        // the host's check: the SDK asks for an account; closing the dialog fails the check
        val closed = Answers()
        main.webFragment.checkAntiAddictionPage(closed)
        val first = loginDialog()
        first.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle()
        assertFalse(first.isShowing)
        assertEquals(-1, JSONObject(closed.progress!!).getInt("Vw8ABAUf"))
        assertNull(closed.final)

        // the dialog refuses an unticked privacy box, then an empty password; a full form passes
        val passed = Answers()
        main.webFragment.checkAntiAddictionPage(passed)
        val dialog = loginDialog()
        val login = dialog.findViewById<android.view.View>(R.id.btn_login)
        dialog.findViewById<EditText>(R.id.edt_account).setText("player")
        login.performClick()
        assertTrue(ShadowToast.showedToast(text(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error)))
        (dialog.findViewById<ViewGroup>(R.id.checkbox).getChildAt(0) as CheckBox).isChecked = true
        login.performClick()
        idle()
        assertTrue(dialog.isShowing)
        assertNull(passed.final)
        dialog.findViewById<EditText>(R.id.edt_password).setText("secret")
        login.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(0, JSONObject(passed.final!!).getInt("Vw8ABAUf"))

        // passed: the next check answers at once
        val again = Answers()
        main.webFragment.checkAntiAddictionPage(again)
        assertEquals(0, JSONObject(again.final!!).getInt(""))
    }

    @Test
    fun limitDialogsShowOnTheCurrentActivityAndConfirmCallsTheNavigator() {
        var confirmed = 0
        AntiAddictionAPI.getInstance().setNavigator { confirmed++ }

        NightLimitDialog().show()
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(AntiAddictionAPI.getInstance().currentActivity === main)
        assertTrue((dialog.context as android.content.ContextWrapper).baseContext === main)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.isNotEmpty())
        dialog.findViewById<TextView>(R.id.tv_btn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, confirmed)

        TimeLimitInfoDialog.createDialog(TimeLimitInfoDialog.LimitType.typeNewLimit).show()
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(text(R.string.module_anti_addiction_new_minor_limit_content), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        val button = dialog.findViewById<TextView>(R.id.tv_btn)
        assertEquals(text(R.string.module_anti_addiction_common_btn_confirm_and_exit), button.text.toString())
        button.performClick()
        assertEquals(2, confirmed)

        val minWidth = BaseMinWidthDialog()
        minWidth.show(main.fragmentManager, "min")
        main.fragmentManager.executePendingTransactions()
        assertTrue(minWidth.isShown)
        assertNotNull(minWidth.dialog)
        minWidth.dismiss()
        main.fragmentManager.executePendingTransactions()
        idle()   // the dialog's dismiss listener runs from the main looper
        assertFalse(minWidth.isShown)
    }

    private class Answers : yushui {
        var final: String? = null
        var progress: String? = null
        override fun lichun(answer: String?) { final = answer }
        override fun yushui(answer: String?) { progress = answer }
        override fun complete() {}
    }

    private fun loginDialog(): AlertDialog {
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.edt_account))
        return dialog
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
