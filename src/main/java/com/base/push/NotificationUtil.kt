package com.base.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.base.AppCore
import com.base.R
import com.base.channel.ChannelConfig
import com.common.game.StringDecoder
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NotificationUtil(val context: Context) {
    val channelId: String = StringDecoder.decode("")
    val channelName: String = ChannelConfig.userId
    private lateinit var cachedManager: NotificationManager

    /**
     * 低版本通知 Builder
     */
    private fun buildLegacyBuilder(
        pi: PendingIntent,
        title: String,
        content: String,
        timeInMillis: Long
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(context)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setWhen(timeInMillis)
            .setContentIntent(pi)

    private fun notificationManager(): NotificationManager {
        if (!::cachedManager.isInitialized) {
            cachedManager =
                AppCore.application.getSystemService(NotificationManager::class.java)
        }
        return cachedManager
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel() {
        val notificationChannel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager().createNotificationChannel(notificationChannel)
    }

    fun showNotification(
        pi: PendingIntent,
        requestCode: Int,
        title: String,
        content: String,
        timeInMillis: Long
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            val build = buildChannelBuilder(pi, title, content, timeInMillis)
                .build()
            val nm = notificationManager()
            nm.notify(requestCode, build)
            PushAutoTrackHelper.onNotify(nm, requestCode, build)
        } else {
            val build = buildLegacyBuilder(pi, title, content, timeInMillis).build()
            val nm = notificationManager()
            nm.notify(requestCode, build)
            PushAutoTrackHelper.onNotify(nm, requestCode, build)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildChannelBuilder(
        pi: PendingIntent,
        title: String,
        content: String,
        timeInMillis: Long
    ): Notification.Builder =
        Notification.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setWhen(timeInMillis)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setContentIntent(pi)
}
