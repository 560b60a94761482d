package com.common.game

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Drives the app from its launcher as a user would: the privacy dialog is answered, the permissions asked
 * for are granted, and each activity the current one starts is created in turn.
 */
object StartFlow {

    /** The controller of each activity the flow created, to take it on through its lifecycle. */
    val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** Creates the manifest's launcher activity and returns it with the privacy dialog it shows. */
    fun launch(): Activity {
        controllers.clear()
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)   // on a device utilcode's manifest provider does this; Robolectric creates providers only on use
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return create(intent)
    }

    /** Answers the privacy dialog shown last: "agree" or "decline". */
    fun answerPrivacy(agree: Boolean) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        check(dialog.isShowing) { "no privacy dialog is showing" }
        dialog.getButton(if (agree) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
    }

    /** Follows the activities started from [first] until none starts another; returns them in order. */
    fun follow(first: Activity): List<Activity> {
        val visited = mutableListOf(first)
        var current = first
        var handled: ShadowActivity.PermissionsRequest? = null
        while (true) {
            idle()
            val request = shadowOf(current).lastRequestedPermission
            if (request != null && request !== handled) {
                handled = request
                grant(current, request)
                continue
            }
            val next = shadowOf(current).nextStartedActivity ?: break
            if (next.component == null) continue // a system screen (the permission controller)
            current = create(next)
            visited += current
        }
        // as the system does with activities that finish: they stop and are destroyed
        visited.filter { it.isFinishing && !it.isDestroyed }.forEach { controllers.getValue(it).pause().stop().destroy() }
        // as the system does when the activity on top finishes (utilcode's permission screen): the one below resumes
        val top = visited.last { !it.isFinishing }
        if (top !== visited.last()) controllers.getValue(top).pause().resume().also { idle() }
        return visited
    }

    private fun grant(activity: Activity, request: ShadowActivity.PermissionsRequest) {
        val permissions = request.requestedPermissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        activity.onRequestPermissionsResult(
            request.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun create(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get().also { idle() }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
