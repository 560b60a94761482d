package com.common.game

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.common.game.R
import com.common.game.ui.activity.MainActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.LaunchCounter

object NotificationHelper {

    fun showNotification(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        val title = Texts.text("")
        val description = Texts.text("")
        intent.putExtra(Texts.text(""), Texts.text(""))
        intent.putExtra(Texts.text(""), title)
        intent.putExtra(Texts.text(""), description)

        val channelId = context.packageName + Texts.text("")

        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)

        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, flags)
        val openIntentPending =
            PendingIntent.getActivity(context, 0, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(openIntentPending, context, 0, intent, flags)

        val openNotification: Notification = builder
            .setContentIntent(openIntentPending)
            .build()

        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                Texts.text(""),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = Texts.text("")
            manager.createNotificationChannel(channel)
        }

        manager.notify(10000, openNotification)
        LaunchCounter.launchCount++
    }
}
