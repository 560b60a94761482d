package com.base.permission

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.PermissionUtils

object PermissionManager {

    interface PermissionCallback {
        fun onDenied()
        fun onGranted()
        fun register(){
            onDenied()
        }
    }

    var permissionList: MutableList<String> = mutableListOf()

    var permissionCallback: PermissionCallback? = null

    object Builder {
        fun withCallback(event: PermissionCallback?): Builder {
            permissionCallback = event
            return Builder
        }

        fun withPermissions(permissions: List<String>): Builder {
            permissionList.clear()
            permissionList.addAll(permissions)
            return Builder
        }

        fun request(activity: FragmentActivity) {
            val deniedList = permissionList.filter { !PermissionUtils.isGranted(it) }
            if (deniedList.isEmpty()) {
                permissionCallback?.onGranted()
            } else {
                permissionList = deniedList.toMutableList()
                PermissionAsKDialog().show(activity)
            }
        }
    }
}
