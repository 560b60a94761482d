/*
 * Wraps PackageManager and activity launching: starting an app by package, opening a file or URI
 * through a built intent, and looking up version name, icon, label and install status. Every
 * launch path ends in startActivitySafely, which turns any exception into a false result. Lookups
 * return null or false on null input or on failure. openFile turns a path into a FileProvider
 * content URI on Android 7.0 and later, then hands it to launchUriIntent.
 */
package com.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.common.game.StringDecoder
import java.io.File

object PackageUtils {
    /**
     * 已知包名，打开应用
     */
    fun launchApp(context: Context, packageName: String?): Boolean {
        // A null package name yields false at once; otherwise the launch intent from
        // getLaunchIntentForPackage is passed on as is.
        return if (packageName == null) {
            false
        } else startActivitySafely(context, context.packageManager.getLaunchIntentForPackage(packageName))
    }

    /**
     * 打开指定的 Uri
     */
    fun launchUriIntent(uri: Uri?, context: Context?) {
        val intent = Intent()
        intent.action = StringDecoder.decode("")
        intent.setDataAndType(uri, StringDecoder.decode(""))// 设置数据
        // NEW_TASK is needed because the context passed in may not be an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7.0 and later the receiving app needs read access to the content URI that
            // openFile builds.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivitySafely(context!!, intent)
    }

    fun canResolveIntent(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val uri = Uri.parse(StringDecoder.decode(""))
        // Checks whether any installed activity can handle an intent built from decoded action and
        // URI strings, without starting it.
        val it = Intent(StringDecoder.decode(""), uri)
        return it.resolveActivity(context.packageManager) != null
    }

    fun startActivitySafely(context: Context, intent: Intent?): Boolean {
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun openFile(filePath: String?, context: Context?) {
        val file = File(filePath)
        val uri: Uri
        /*  大于7.0使用此方法  */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数二 这里找清单里面的provider里面的authorities对应的值
            uri = FileProvider.getUriForFile(context!!,
                    context.packageName + StringDecoder.decode(""), file)
        } else {
            // Before Android 7.0 a plain file URI is passed on directly.
            uri = Uri.fromFile(file)
        }
        launchUriIntent(uri, context)
    }

    /**
     * 获取app versionName
     */
    fun getVersionName(context: Context): String? {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info?.let {
                return it.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged and falls through to the null result.
            e.printStackTrace()
        }

        return null
    }

    /**
     * @param context 上下文
     * @param pkgname 包名
     * @return 应用的图标
     */
    fun getAppIcon(context: Context?, pkgname: String?): Drawable? {
        if (context == null) return null
        if (pkgname == null) return null
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(pkgname, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * @param context 上下文
     * @param pkgname 包名
     * @return 应用的名字
     */
    fun getAppName(context: Context?, pkgname: String?): String? {
        if (context == null) return null
        if (pkgname == null) return null
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(pkgname, 0)
            pm.getApplicationLabel(applicationInfo) as String
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun isAppInstalled(context: Context?, pkgName: String?): Boolean {
        // A null or empty package name returns false before any PackageManager query.
        if (context == null || TextUtils.isEmpty(pkgName)) return false
        val info: PackageInfo? = try {
            context.packageManager.getPackageInfo(pkgName.toString(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
            // getPackageInfo throws for a package that is not installed, so this path is the usual
            // not-installed answer.
            return false
        }

        return info != null
    }
}
