package com.base.channel

import com.base.R
import com.common.game.StringDecoder

/**
 * 渠道配置，通过 [Builder] 设置
 */
object ChannelConfig {

    @JvmField
    val NULL_PLACEHOLDER: String? = null

    @JvmField
    val UNSET_VALUE: String? = null

    @JvmField
    val KEY_PREFIX: String = StringDecoder.decode("")

    var serverHost: String = ""
    var reportUrl: String = ""
    var proxyHost: String = ""
    var buildType: String = ""
    var sdkVersion: String = ""
    var userAgent: String = ""
    var appVersion: String = ""
    var packageName: String = ""
    var channelName: String = ""
    var channelId: String = ""
    var sessionId: String = ""
    var tagName: String = ""
    var userId: String = ""
    var logTag: String = StringDecoder.decode("")
    var eventKey: String = ""
    var eventValue: String = ""
    var appName: String = ""
    var adPlatform: String = ""
    var eventId: String = ""
    var secretKey: String = ""
    var deviceId: String = ""
    var timeZone: String = ""
    var networkType: String = ""
    var region: String = ""
    var sourceName: String = ""
    var retryCount: Int = 0
    var appToken: String = ""
    var uploadLimit: Int = 100
    var iconResId: Int = R.mipmap.ic_launcher
    var receiverClass: Class<*>? = null
    var className: String = ""
    var activityClass: Class<*>? = null
    var productId: String = ""
    var appKey: String = ""
    var mediaId: String = ""
    var mediaKey: String = ""
    var productName: String = ""
    var flavor: String = ""
    var module: String = ""
    var extra: String = ""

    class Builder {

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }

        fun withProductId(productId: String): Builder {
            ChannelConfig.productId = productId
            return this
        }

        fun withVersionCode(versionCode: String): Builder {
            ChannelConfig.appVersion = versionCode
            return this
        }

        fun withExtra(extra: String): Builder {
            ChannelConfig.extra = extra
            return this
        }

        fun withAppKey(appKey: String): Builder {
            ChannelConfig.appKey = appKey
            return this
        }

        fun withMediaId(mediaId: String): Builder {
            ChannelConfig.mediaId = mediaId
            return this
        }

        fun withMediaKey(mediaKey: String): Builder {
            ChannelConfig.mediaKey = mediaKey
            return this
        }

        fun withProductName(productName: String): Builder {
            ChannelConfig.productName = productName
            return this
        }

        fun withFlavor(flavor: String): Builder {
            ChannelConfig.flavor = flavor
            return this
        }

        fun withModule(module: String): Builder {
            ChannelConfig.module = module
            return this
        }

        fun withLogTag(logTag: String): Builder {
            ChannelConfig.logTag = logTag
            return this
        }

        fun withActivityClass(clazz: Class<*>): Builder {
            ChannelConfig.activityClass = clazz
            return this
        }

        fun withTimeZone(timeZone: String): Builder {
            ChannelConfig.timeZone = timeZone
            return this
        }

        fun withEventValue(eventValue: String): Builder {
            ChannelConfig.eventValue = eventValue
            return this
        }

        fun withSessionId(sessionId: String): Builder {
            ChannelConfig.sessionId = sessionId
            return this
        }

        fun withRegion(region: String): Builder {
            ChannelConfig.region = region
            return this
        }

        fun withEventId(eventId: String): Builder {
            ChannelConfig.eventId = eventId
            return this
        }

        fun withSdkEndpoint(endpoint: String): Builder {
            ChannelConfig.reportUrl = endpoint
            return this
        }

        fun withServerHost(serverHost: String): Builder {
            ChannelConfig.serverHost = serverHost
            return this
        }

        fun withChannelId(channelId: String): Builder {
            ChannelConfig.channelId = channelId
            return this
        }

        fun withSecretKey(secretKey: String): Builder {
            ChannelConfig.secretKey = secretKey
            return this
        }

        fun withDeviceId(id: String): Builder {
            ChannelConfig.deviceId = id
            return this
        }

        fun withTagName(tagName: String): Builder {
            ChannelConfig.tagName = tagName
            return this
        }

        fun withProxyHost(proxyHost: String): Builder {
            ChannelConfig.proxyHost = proxyHost
            return this
        }

        fun withEventKey(eventKey: String): Builder {
            ChannelConfig.eventKey = eventKey
            return this
        }

        fun withSdkVersion(id: String): Builder {
            ChannelConfig.sdkVersion = id
            return this
        }

        fun withUploadLimit(limit: Int): Builder {
            ChannelConfig.uploadLimit = limit
            return this
        }

        fun withClassName(className: String): Builder {
            ChannelConfig.className = className
            return this
        }

        fun withIcon(resId: Int): Builder {
            ChannelConfig.iconResId = resId
            return this
        }

        fun withRetryCount(count: Int): Builder {
            ChannelConfig.retryCount = count
            return this
        }

        fun withAdPlatform(platform: String): Builder {
            ChannelConfig.adPlatform = platform
            return this
        }

        fun withReceiverClass(receiverClass: Class<*>): Builder {
            ChannelConfig.receiverClass = receiverClass
            return this
        }

        fun withChannelName(channelName: String): Builder {
            ChannelConfig.channelName = channelName
            return this
        }

        fun withAppToken(appToken: String): Builder {
            ChannelConfig.appToken = appToken
            return this
        }

        fun withSource(sourceName: String): Builder {
            ChannelConfig.sourceName = sourceName
            return this
        }

        fun withBuildType(buildType: String): Builder {
            ChannelConfig.buildType = buildType
            return this
        }

        fun withUserId(userId: String): Builder {
            ChannelConfig.userId = userId
            return this
        }

        fun withAppName(appName: String): Builder {
            ChannelConfig.appName = appName
            return this
        }
    }
}
