package unnamed

import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.base.AppCore
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.ui.activity.StartActivity
import com.common.game.utils.MmkvStore

object ShortcutHelper {

    private val extraKey = StringDecoder.decode("")

    // 最近一次从 Intent 中取得的来源
    var pendingSource: String = ""
        private set

    fun getLaunchParam() = pendingSource

    fun createShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val context = AppCore.application

        val intent1 = Intent(context, StartActivity::class.java).apply {
            action = StringDecoder.decode("")
            putExtra(extraKey, StringDecoder.decode(""))
        }
        val shortcut1 = ShortcutInfoCompat.Builder(context, context.packageName + StringDecoder.decode(""))
            .setShortLabel(StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.tixian)).setIntent(intent1).build()

        val intent2 = Intent(context, StartActivity::class.java).apply {
            action = StringDecoder.decode("")
            putExtra(extraKey, StringDecoder.decode(""))

        }
        val shortcut2 = ShortcutInfoCompat.Builder(context, context.packageName + StringDecoder.decode(""))
            .setShortLabel(StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.zhuanqian)).setIntent(intent2).build()

        ShortcutManagerCompat.setDynamicShortcuts(context, listOf(shortcut1, shortcut2))
    }

    fun Intent.handleIntent() {
        getStringExtra(extraKey)?.also {
            pendingSource = it
        }

        getStringExtra(StringDecoder.decode(""))?.also {
            pendingSource = it
            // 这三种来源会记录当前时间
            when (it) {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> {
                    MmkvStore.recordCheckTime(System.currentTimeMillis())
                }
            }
        }

    }

}
