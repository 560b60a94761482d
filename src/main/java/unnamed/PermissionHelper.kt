package unnamed

import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {
    /** Requests every permission the manifest declares that is not granted yet. */
    fun requestAll() {
        val denied = PermissionUtils.getPermissions().filter { !PermissionUtils.isGranted(it) }
        if (denied.isNotEmpty()) PermissionUtils.permission(*denied.toTypedArray()).request()
    }
}
