package com.base.push

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.base.AppCore
import com.base.channel.ChannelConfig
import com.base.remote.source.CommonSource
import com.base.util.PreferenceStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.common.game.StringDecoder
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.nio.charset.StandardCharsets
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EventTracker

/**
 * 管理 GT 的上报和 PushMessage 的解析
 */

object PushMessageHandler {
    val typeOne: Int = 1
    val typeTwo: Int = 2
    val typeThree: Int = 3
    val typeFour: Int = 4
    val typeFive: Int = 5
    val typeSix: Int = 6

    val pushTokenKey: String = StringDecoder.decode("")
    val intentExtraKey: String = StringDecoder.decode("")
    val messageExtraKey: String = StringDecoder.decode("")
    val tagName: String = StringDecoder.decode("")

    private val scope = CoroutineScope(Dispatchers.IO)
    private val request by lazy { CommonSource() }

    fun uploadGt(type: Int, token: String) {
        AppCore.versionCode = type
        AppCore.channelId = token
        scope.launch {
            request.uploadGt(type.toString(), token)
        }
    }

    fun reportGtIfChanged(gtType: Int, gtId: String) {
        if (StringUtils.isSpace(gtId)) return
        // 同一 token 时根据已存的时间判断是否重新上报
        if (!(AppCore.versionCode == gtType && AppCore.channelId == gtId) ||
            (AppCore.channelId == gtId &&
                !TimeUtils.isToday(PreferenceStore.getLong(StringDecoder.decode(""))))
        ) {
            uploadGt(gtType, gtId)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun handleRawMessage(
        context: Context, payload: ByteArray,
        messageId: String,
        taskId: String
    ) {
        try {
            val json: PushMessageInfo = Gson().fromJson(String(payload, StandardCharsets.UTF_8), PushMessageInfo::class.java)
            if (json.responseParams == null && !TextUtils.isEmpty(json.title)) {
                EventTracker.trackPush(messageId, json.title ?: "", json.content, json.label ?: "", json.pushSource)
            }
            if (json.pass_through == 0) {
                if (ChannelConfig.className != null) {
                    json.pass_through = 0
                    json.messageId = messageId
                    json.taskId = taskId
                    val mIntent = Intent()
                    val notificationId = Random().nextInt(9000) + 1000
                    val intent = Intent()
                    intent.setClassName(context, ChannelConfig.className)
                    mIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    intent.putExtras(mIntent)
                    intent.putExtra(StringDecoder.decode(""), json)
                    PushAutoTrackHelper.hookIntentGetActivity(context, notificationId,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, notificationId,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    NotificationUtil(context)
                        .showNotification(pendingIntent, notificationId,
                            json.title, json.content, TimeUtils.getNowMills())
                    if (json.responseParams != null || TextUtils.isEmpty(json.title)) {
                        EventTracker.trackPush(messageId, json.title ?: "", json.content, json.label ?: "", json.pushSource)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
