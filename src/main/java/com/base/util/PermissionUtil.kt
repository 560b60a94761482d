package com.base.util

import com.base.permission.PermissionManager
import com.blankj.utilcode.util.PermissionUtils

/**
 * Whether permissions of the last [PermissionManager] request are still not granted.
 */
object PermissionUtil {
    @JvmStatic
    fun needsPermissionRequest(): Boolean = PermissionManager.permissionList.any { !PermissionUtils.isGranted(it) }
}
