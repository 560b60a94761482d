package com.common.game.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.ui.activity.StartActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NotificationService : Service() {
    private var notificationText:String = ""

    @SuppressLint("ServiceCast")
    private fun startAsForeground() {
        createNotificationChannel()
        val notification = buildNotification()
        startForeground(1111, notification)
    }

    @SuppressLint("WrongViewCast")
    private fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(applicationContext, StringDecoder.decode(""))
        builder.setSmallIcon(R.mipmap.ic_launcher)
        val views: RemoteViews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            views = RemoteViews(packageName, R.layout.custom_notification_big)
            builder.setCustomBigContentView(views)
        }else{
            views = RemoteViews(packageName, R.layout.custom_notification_small)
            builder.setCustomBigContentView(views)
        }
        val intent = Intent(this, StartActivity::class.java)
        views.setTextViewText(R.id.notification_content, notificationText)
        val flag = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookIntentGetActivity(this, 1, intent, flag)
        val intent_content: PendingIntent = PendingIntent.getActivity(this, 1, intent, flag)
        PushAutoTrackHelper.hookPendingIntentGetActivity(intent_content, this, 1, intent, flag)
        builder.setContentIntent(intent_content)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        val notificaiton = builder.build()
        return notificaiton
    }

    private fun createNotificationChannel() {
        val notificationManager = getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), importance).apply {
                description = StringDecoder.decode("")
                enableLights(true)
                lightColor = Color.RED
                enableVibration(false)
                vibrationPattern = longArrayOf(0)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this,intent,flags,startId)
        notificationText = intent?.getStringExtra(StringDecoder.decode(""))?:""
        startAsForeground()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private val notificationTag = StringDecoder.decode("")
    }
}
