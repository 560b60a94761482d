/*
 * Builds Uris for app resources and local files and checks whether a string contains either of two
 * web-address markers.
 */
package com.base.util

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.base.AppCore
import com.common.game.StringDecoder
import java.io.File

object FileUriHelper {

    fun resourceUri(resPath: String): Uri {
        return Uri.parse(StringDecoder.decode("") + AppCore.appContext.packageName
                + "/" + resPath)
    }

    fun toUri(file: File): Uri? {
        val uri: Uri
        // From Android 7.0 on, file Uris are built through the FileProvider at packageName plus a
        // suffix, which must match a provider declared in the manifest; older versions use a plain
        // file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val core = AppCore
            val authority = core.appContext.packageName + StringDecoder.decode("")
            uri = FileProvider.getUriForFile(core.appContext, authority, file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun isHttpUrl(url: String?): Boolean {
        if (url == null) return false
        return url.contains(StringDecoder.decode("")) || url.contains(StringDecoder.decode(""))
    }
}
