/*
 * Checks a permission for this process or for a binder caller. It first applies the platform
 * permission check and then the matching app op, returning 0 when granted, -1 when denied and -2
 * when only the app op refuses.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Process;

public class PermissionChecker {
    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;

    public PermissionChecker() {
    }

    public static int checkPermission(Context context, String permission) {
        return checkPermissionForPackage(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    private static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        int permissionCheck = context.checkPermission(permission, pid, uid);
        if (permissionCheck == PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        } else {
            String op = androidx.core.app.AppOpsManagerCompat.permissionToOp(permission);
            // Permissions with no app op are decided by the platform check alone.
            if (op == null) {
                return PERMISSION_GRANTED;
            } else {
                if (packageName == null) {
                    // Without a package name, the first package registered for the uid is used; a
                    // uid with no packages is denied.
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        return PERMISSION_DENIED;
                    }

                    packageName = packageNames[0];
                }

                // noteProxyOp records the op for that package, and any mode other than 0 maps to
                // the app-op denial.
                int mode = androidx.core.app.AppOpsManagerCompat.noteProxyOp(context, op, packageName);
                return mode != 0 ? PERMISSION_DENIED_APP_OP : PERMISSION_GRANTED;
            }
        }
    }

    public static int checkCallingPermission(Context context, String permission) {
        // The package name is known only when the caller runs in this process; otherwise it is
        // resolved from the calling uid.
        String packageName = Binder.getCallingPid() == Process.myPid() ? context.getPackageName() : null;

        return checkPermissionForPackage(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    public final int checkCallingPermissionForPackage(Context context, String permission, String packageName) {
        // A call from within this process returns denied without checking.
        return Binder.getCallingPid() == Process.myPid() ? PERMISSION_DENIED : checkPermissionForPackage(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }
}
