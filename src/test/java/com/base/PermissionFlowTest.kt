package com.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.base.permission.PermissionAsKDialog
import com.base.permission.PermissionManager
import com.base.util.PreferenceStore
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val answers = mutableListOf<String>()
    private val callback = object : PermissionManager.PermissionCallback {
        override fun onDenied() { answers += "denied" }
        override fun onGranted() { answers += "granted" }
    }

    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    private fun request(vararg permissions: String) {
        PermissionManager.Builder.withCallback(callback).withPermissions(permissions.toList()).request(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the system dialog the way the user would and returns what was asked. */
    private fun answer(granted: Boolean): Array<String> {
        val asked = shadowOf(activity).lastRequestedPermission!!
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // as Activity.dispatchRequestPermissionsResult does when the system dialog closes
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
        return asked.requestedPermissions
    }

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag(PermissionAsKDialog::class.java.simpleName)

    @Test
    fun asksEachMissingPermissionAndReportsTheOutcome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertNotNull(dialog()?.view?.findViewById(R.id.tv_permission_toast))
        assertEquals(Manifest.permission.CAMERA, answer(granted = true).single())
        assertEquals(Manifest.permission.RECORD_AUDIO, answer(granted = true).single())
        assertEquals(listOf("granted"), answers)
        assertNull(dialog())

        answers.clear()
        request(Manifest.permission.CAMERA)   // already granted: no dialog
        assertEquals(listOf("granted"), answers)
        assertNull(dialog())
    }

    @Test
    fun aDenialWithoutRationaleIsRememberedAndNotAskedAgain() {
        request(Manifest.permission.ACCESS_FINE_LOCATION)
        answer(granted = false)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("denied"), answers)
        assertTrue(PreferenceStore.getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false))

        answers.clear()
        request(Manifest.permission.ACCESS_FINE_LOCATION)
        assertSame(asked, shadowOf(activity).lastRequestedPermission)   // not asked again
        assertEquals(listOf("denied"), answers)
    }
}
