package com.base.permission

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.base.R
import com.base.util.PreferenceStore
import com.common.game.StringCodec

import unnamed.AppLogger

class PermissionAsKDialog : DialogFragment() {
    private lateinit var tvPermission: TextView
    private var requestIndex: Int = 0
    private var requestStatus = true
    private lateinit var permissionAskEvent: PermissionManager.PermissionCallback
    private lateinit var childPermissionAskEvent: PermissionManager.PermissionCallback
    private lateinit var permissionList: List<String>
    private val permissionToastMap: Map<String, String> = mapOf(
        StringCodec.encode(""
        ) to StringCodec.encode(""),
        StringCodec.encode(
            ""
        ) to StringCodec.encode(""),
        StringCodec.encode(
            ""
        ) to StringCodec.encode(
            ""
        )
    )

    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                childPermissionAskEvent.onGranted()
            } else {
                // Remember permissions the user denied without a rationale being offered
                if (!shouldShowRequestPermissionRationale(permissionList[requestIndex - 1])) {
                    PreferenceStore.putBoolean(permissionList[requestIndex - 1], true)
                }
                childPermissionAskEvent.onDenied()
            }
        }

    // True when the current permission was denied earlier and the system will no longer ask for it
    private fun checkIsNeverAsdAgain(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permissionList[requestIndex]
            ) != PackageManager.PERMISSION_GRANTED
                    && !requireActivity().shouldShowRequestPermissionRationale(
                permissionList[requestIndex]
            )
                    && PreferenceStore.getBoolean(permissionList[requestIndex], false)
        } else false
    }

    private fun startRequest() {
        if (checkIsNeverAsdAgain()) {
            requestIndex++
            childPermissionAskEvent.onDenied()
        } else {
            tvPermission.text =
                HtmlCompat.fromHtml(permissionToastMap[permissionList[requestIndex]] ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            requestPermission.launch(permissionList[requestIndex++])
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvPermission = requireView().findViewById(R.id.tv_permission_toast)
        permissionList = PermissionManager.permissionList
        permissionAskEvent = PermissionManager.permissionCallback ?: object :
            PermissionManager.PermissionCallback {
            override fun onDenied() {
                dismissAllowingStateLoss()
            }

            override fun onGranted() {
                dismissAllowingStateLoss()
            }

            override fun register() {
                super.register()
                dismissAllowingStateLoss()
            }
        }
        childPermissionAskEvent = object : PermissionManager.PermissionCallback {
            override fun onDenied() {
                requestStatus = false
                if (permissionList.size > requestIndex) {
                    startRequest()
                } else {
                    dismissAllowingStateLoss()
                    permissionAskEvent.onDenied()
                }
            }

            override fun onGranted() {
                if (permissionList.size > requestIndex) {
                    startRequest()
                } else {
                    if (requestStatus) {
                        permissionAskEvent.onGranted()
                    } else {
                        permissionAskEvent.onDenied()
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
        if (requestIndex >= permissionList.size) {
            permissionAskEvent.onGranted()
            dismissAllowingStateLoss()
        } else {
            startRequest()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_request, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        requestPermission.unregister()
        super.onDismiss(dialog)
    }

    fun show(activity: FragmentActivity) {
        try {
            val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            ft.add(this, this.javaClass.simpleName)
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            AppLogger.error(StringCodec.encode(""), e.message ?: "")
            e.printStackTrace()
        }
    }
}
