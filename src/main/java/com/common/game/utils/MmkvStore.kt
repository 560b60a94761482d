package com.common.game.utils

import com.common.game.StringDecoder
import com.base.util.DateTimeUtils
import com.tencent.mmkv.MMKV

object MmkvStore {
    private val keyCallShowEnabled = StringDecoder.decrypt("")
    private val keyFirstLaunch = StringDecoder.decrypt("")
    private val keyPrivacyAgreed = StringDecoder.decrypt("")
    private val keyVipEnabled = StringDecoder.decrypt("")
    private val keyTokenValid = StringDecoder.decrypt("")
    private val keyEnterCount = StringDecoder.decrypt("")
    private val keyCallCompleted = StringDecoder.decrypt("")
    private val keyLoggedIn = StringDecoder.decrypt("")
    private val keySessionCount = StringDecoder.decrypt("")
    private val keyChannel = StringDecoder.decrypt("")
    private val keyCallShowRequested = StringDecoder.decrypt("")
    private val keyDataReady = StringDecoder.decrypt("")
    private val keyLastShowTime = StringDecoder.decrypt("")
    private val keyReserved = StringDecoder.decrypt("")
    private val keyPageNumber = StringDecoder.decrypt("")
    private val keyCanShowAd = StringDecoder.decrypt("")
    private val keyShowBanner = StringDecoder.decrypt("")
    private val keyShowSplash = StringDecoder.decrypt("")
    private val keyDeviceId = StringDecoder.decrypt("")
    private val keyChannelId = StringDecoder.decrypt("")
    private val keyVersionCode = StringDecoder.decrypt("")
    private val keyReleaseEnvironment = StringDecoder.decrypt("")
    private val keyAppLaunchCount = StringDecoder.decrypt("")
    private val keySplashShown = StringDecoder.decrypt("")
    private val keyWelcomeShown = StringDecoder.decrypt("")
    private val keyGuideShown = StringDecoder.decrypt("")
    private val keyAgreementShown = StringDecoder.decrypt("")
    private val keyDialogTimes = StringDecoder.decrypt("")
    private val keyPermissionRequested = StringDecoder.decrypt("")
    private val keyRetryCount = StringDecoder.decrypt("")
    private val keyReservedSecond = StringDecoder.decrypt("")
    private val keyErrorCount = StringDecoder.decrypt("")
    private val keyReservedThird = StringDecoder.decrypt("")
    private val keyLastCheckTime = StringDecoder.decrypt("")
    private val keyRuleShown = StringDecoder.decrypt("")
    private val keyHomeShown = StringDecoder.decrypt("")
    private val keyReservedFourth = StringDecoder.decrypt("")
    private val keyNeedRefresh = StringDecoder.decrypt("")
    private val keyNewUser = StringDecoder.decrypt("")
    private val keyNeedUpdate = StringDecoder.decrypt("")
    private val keyNeedPermission = StringDecoder.decrypt("")
    private val keyNeedLocation = StringDecoder.decrypt("")
    private val keyNeedStorage = StringDecoder.decrypt("")
    private val keyNeedPhone = StringDecoder.decrypt("")
    private val keyDailyOpenCount = StringDecoder.decrypt("")
    private val keyPendingShow = StringDecoder.decrypt("")
    private val keyCooldownEnd = StringDecoder.decrypt("")
    private val keyAgreed = StringDecoder.decrypt("")
    private val keyLastUpdateTime = StringDecoder.decrypt("")
    private val keyOutCall = StringDecoder.decrypt("")
    private val keyToken = StringDecoder.decrypt("")
    private val keyHasRecord = StringDecoder.decrypt("")
    private val keyShowPopup = StringDecoder.decrypt("")
    private val keyHasGuide = StringDecoder.decrypt("")
    private val keyLastDate = StringDecoder.decrypt("")
    private val keyLastSaveTime = StringDecoder.decrypt("")
    private val keyRated = StringDecoder.decrypt("")
    private val keyRateShown = StringDecoder.decrypt("")
    private val keyHasRate = StringDecoder.decrypt("")
    private val keyDailyCount = StringDecoder.decrypt("")
    private val keyDayCount = StringDecoder.decrypt("")
    private val keyLastCountTime = StringDecoder.decrypt("")

    private val mmkv: MMKV = MMKV.mmkvWithID(StringDecoder.decrypt(""))!!

    @JvmStatic
    fun isNeedPhone(): Boolean {
        return getBoolOrDefault(keyNeedPhone, true)
    }

    @JvmStatic
    fun setVersionCode(versionCode: Int) {
        writeInt(keyVersionCode, versionCode)
    }

    @JvmStatic
    fun shouldShowCallShow(): Boolean {
        return getBoolOrDefault(keyCallShowRequested, true) && !isDataReady()
    }

    @JvmStatic
    fun setNeedUpdate(
        need: Boolean
    ) {
        writeBool(keyNeedUpdate, need)
    }

    @JvmStatic
    fun isNeedPermission(): Boolean {
        return getBoolOrDefault(keyNeedPermission, true)
    }

    @JvmStatic
    fun setNeedPhone(
        need: Boolean
    ) {
        writeBool(keyNeedPhone, need)
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return getBoolOrDefault(keyLoggedIn, true)
    }

    @JvmStatic
    fun setNeedPermission(need: Boolean) {
        writeBool(keyNeedPermission, need)
    }

    @JvmStatic
    fun setNeedStorage(need: Boolean) {
        writeBool(keyNeedStorage, need)
    }

    @JvmStatic
    fun isFirstOpenToday(): Boolean {
        return !DateTimeUtils.isToday(getLastCountTime()) || readInt(keyDailyOpenCount) < 2
    }

    @JvmStatic
    fun setNeedLocation(
        need: Boolean
    ) {
        writeBool(keyNeedLocation, need)
    }

    @JvmStatic
    fun isNeedStorage(): Boolean {
        return getBoolOrDefault(keyNeedStorage, true)
    }

    @JvmStatic
    fun setNeedRefresh(need: Boolean) {
        writeBool(keyNeedRefresh, need)
    }

    @JvmStatic
    fun isNeedLocation(): Boolean {
        return getBoolOrDefault(keyNeedLocation, true)
    }

    @JvmStatic
    fun isCooldownOver(): Boolean {
        return System.currentTimeMillis() > readLong(keyCooldownEnd)
    }

    @JvmStatic
    fun readBool(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    @JvmStatic
    fun setPrivacyAgreed(value: Boolean) {
        writeBool(keyPrivacyAgreed, value)
    }

    @JvmStatic
    fun getBoolOrDefault(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    @JvmStatic
    fun resetPendingShow() {
        if (getBoolOrDefault(keyPendingShow, true)) {
            writeBool(keyPendingShow, false)
            writeLong(keyCooldownEnd, System.currentTimeMillis() + 3 * 60 * 60 * 1000)
        }
    }

    @JvmStatic
    fun readDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    @JvmStatic
    fun setDialogTimes(times: Int) {
        var newTimes = times
        if (newTimes < 0) {
            newTimes = getDialogTimes() + 1
        }
        writeInt(keyDialogTimes, newTimes)
    }

    @JvmStatic
    fun setPageNumber(page: Int) {
        writeInt(keyPageNumber, page)
    }

    @JvmStatic
    fun readFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    @JvmStatic
    fun setLastCheckTime(time: Long) {
        writeLong(keyLastCheckTime, time)
    }

    @JvmStatic
    fun readInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    @JvmStatic
    fun setErrorCount(count: Int) {
        writeInt(keyErrorCount, count)
        recordCheckTime(System.currentTimeMillis())
    }

    @JvmStatic
    fun getIntOrDefault(key: String, value: Int): Int {
        return mmkv.decodeInt(key, value)
    }

    @JvmStatic
    fun setRetryCount(count: Int) {
        writeInt(keyRetryCount, count)
        recordCheckTime(System.currentTimeMillis())
    }

    @JvmStatic
    fun readLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    @JvmStatic
    fun recordCheckTime(time: Long) {
        writeLong(keyLastCheckTime, time)
    }

    @JvmStatic
    fun readString(key: String): String {
        return mmkv.decodeString(key, "") as String
    }

    @JvmStatic
    fun setLastUpdateTime(time: Long) {
        writeLong(keyLastUpdateTime, time)
    }

    @JvmStatic
    fun readStringOrDefault(key: String, defaultValue: String): String {
        return mmkv.decodeString(key, defaultValue) as String
    }

    fun setCallShowEnabled(useCallShow: Boolean) {
        writeBool(keyCallShowEnabled, useCallShow)
    }

    @JvmStatic
    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    @JvmStatic
    fun setOutCall(isOut: Boolean) {
        writeBool(keyOutCall, isOut)
    }

    @JvmStatic
    fun clearAll() {
        mmkv.clearAll()
    }

    @JvmStatic
    fun incrementDailyOpenCount() {
        val count = if (DateTimeUtils.isToday(getLastCountTime())) readInt(keyDailyOpenCount) else 0
        writeInt(keyDailyOpenCount, count + 1)
        setLastCountTime(System.currentTimeMillis())
    }

    @JvmStatic
    fun setSplashShown(show: Boolean) {
        writeBool(keySplashShown, show)
    }

    @JvmStatic
    fun setFirstLaunch(firstLaunch: Boolean) {
        writeBool(keyFirstLaunch, firstLaunch)
    }

    @JvmStatic
    fun isPrivacyAgreed(): Boolean {
        return getBoolOrDefault(keyPrivacyAgreed, true)
    }

    @JvmStatic
    fun incrementLaunchCount() {
        writeInt(keyAppLaunchCount, getAppLaunchCount() + 1)
    }

    @JvmStatic
    fun setToken(token: String) {
        writeString(keyToken, token)
    }

    @JvmStatic
    fun writeBool(key: String, value: Boolean): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun writeDouble(key: String, value: Double): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun setHasRecord(has: Boolean) {
        writeBool(keyHasRecord, has)
    }

    @JvmStatic
    fun getVersionCode(): Int {
        return readInt(keyVersionCode)
    }

    @JvmStatic
    fun getDialogTimes(): Int {
        return getIntOrDefault(keyDialogTimes, 0)
    }

    @JvmStatic
    fun setAgreed(agree: Boolean) {
        writeBool(keyAgreed, agree)
    }

    @JvmStatic
    fun getSessionCount(): Int {
        return getIntOrDefault(keySessionCount, 0)
    }

    @JvmStatic
    fun isReleaseEnvironment(): Boolean {
        return readBool(keyReleaseEnvironment)
    }

    @JvmStatic
    fun getPageNumber(): Int {
        return getIntOrDefault(keyPageNumber, 1)
    }

    @JvmStatic
    fun setNewUser(isFirst: Boolean) {
        writeBool(keyNewUser, isFirst)
    }

    @JvmStatic
    fun writeFloat(key: String, value: Float): Boolean {
        return mmkv.encode(key, value)
    }


    @JvmStatic
    fun isShowPopup(): Boolean {
        return getBoolOrDefault(keyShowPopup, false)
    }

    @JvmStatic
    fun getLastCheckTime(): Long {
        return readLong(keyLastCheckTime)
    }

    @JvmStatic
    fun writeInt(key: String, value: Int): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun setRuleShown(isFirst: Boolean) {
        writeBool(keyRuleShown, isFirst)
    }

    @JvmStatic
    fun getLastOpenTime(): Long {
        return readLong(keyLastCheckTime)
    }

    @JvmStatic
    fun setGuideShown(isFirst: Boolean) {
        writeBool(keyGuideShown, isFirst)
    }

    @JvmStatic
    fun writeLong(key: String, value: Long): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun getLastUpdateTime(): Long {
        return readLong(keyLastUpdateTime)
    }

    @JvmStatic
    fun setWelcomeShown(isFirst: Boolean) {
        writeBool(keyWelcomeShown, isFirst)
    }

    @JvmStatic
    fun writeString(key: String, value: String): Boolean {
        return mmkv.encode(key, value)
    }

    @JvmStatic
    fun isAgreed(): Boolean {
        return getBoolOrDefault(keyAgreed, false)
    }

    @JvmStatic
    fun setAgreementShown(isFirst: Boolean) {
        writeBool(keyAgreementShown, isFirst)
    }

    @JvmStatic
    fun isShowBanner(): Boolean {
        return getBoolOrDefault(keyShowBanner, true)
    }

    @JvmStatic
    fun setChannelId(channelId: String) {
        writeString(keyChannelId, channelId)
    }

    @JvmStatic
    fun getAppLaunchCount(): Int {
        return getIntOrDefault(keyAppLaunchCount, 0)
    }

    @JvmStatic
    fun isCanShowAd(): Boolean {
        return getBoolOrDefault(keyCanShowAd, true)
    }

    @JvmStatic
    fun setSessionCount(count: Int) {
        writeInt(keySessionCount, count)
    }

    @JvmStatic
    fun isSplashShown(): Boolean {
        return getBoolOrDefault(keySplashShown, false)
    }

    @JvmStatic
    fun setDeviceId(deviceId: String) {
        writeString(keyDeviceId, deviceId)
    }

    @JvmStatic
    fun incrementEnterCount() {
        writeInt(keyEnterCount, getEnterCount() + 1)
    }

    @JvmStatic
    fun getEnterCount(): Int {
        return getIntOrDefault(keyEnterCount, 0)
    }

    @JvmStatic
    fun isVipEnabled(): Boolean {
        return getBoolOrDefault(keyVipEnabled, true)
    }

    @JvmStatic
    fun setCallCompleted(firstCallComplete: Boolean) {
        writeBool(keyCallCompleted, firstCallComplete)
    }

    @JvmStatic
    fun getToken(): String {
        return readString(keyToken)
    }

    @JvmStatic
    fun isNewUser(): Boolean {
        return getBoolOrDefault(keyNewUser, true)
    }

    @JvmStatic
    fun isHasRecord(): Boolean {
        return readBool(keyHasRecord)
    }

    @JvmStatic
    fun isCallCompleted(): Boolean {
        return getBoolOrDefault(keyCallCompleted, true)
    }

    @JvmStatic
    fun setDataReady(value: Boolean) {
        writeBool(keyDataReady, value)
    }

    @JvmStatic
    fun isPermissionRequested(): Boolean {
        return getBoolOrDefault(keyPermissionRequested, true)
    }

    @JvmStatic
    fun setShowSplash(show: Boolean) {
        writeBool(keyShowSplash, show)
    }

    @JvmStatic
    fun isFirstLaunch(): Boolean {
        return getBoolOrDefault(keyFirstLaunch, true)
    }

    @JvmStatic
    fun setShowBanner(show: Boolean) {
        writeBool(keyShowBanner, show)
    }

    @JvmStatic
    fun isRuleShown(): Boolean {
        return getBoolOrDefault(keyRuleShown, true)
    }

    @JvmStatic
    fun setPermissionRequested(isFirst: Boolean) {
        writeBool(keyPermissionRequested, isFirst)
    }

    @JvmStatic
    fun getLastShowTime(): Long {
        return readLong(keyLastShowTime)
    }

    @JvmStatic
    fun isHomeShown(): Boolean {
        return getBoolOrDefault(keyGuideShown, true)
    }

    @JvmStatic
    fun setShowPopup(isShow: Boolean) {
        writeBool(keyShowPopup, isShow)
    }

    @JvmStatic
    fun isWelcomeShown(): Boolean {
        return getBoolOrDefault(keyWelcomeShown, true)
    }

    @JvmStatic
    fun setVipEnabled(value: Boolean) {
        writeBool(keyVipEnabled, value)
    }

    @JvmStatic
    fun setLastShowTime(time: Long) {
        writeLong(keyLastShowTime, time)
    }

    @JvmStatic
    fun isAgreementShown(): Boolean {
        return getBoolOrDefault(keyAgreementShown, true)
    }

    @JvmStatic
    fun setChannel(channel: String) {
        writeString(keyChannel, channel)
    }

    @JvmStatic
    fun isDataReady(): Boolean {
        return getBoolOrDefault(keyDataReady, true)
    }

    @JvmStatic
    fun setReleaseEnvironment(releaseEnvironment: Boolean){
        writeBool(keyReleaseEnvironment, releaseEnvironment)
    }

    @JvmStatic
    fun isNeedUpdate(): Boolean {
        return getBoolOrDefault(keyNeedUpdate, true)
    }

    @JvmStatic
    fun setCanShowAd(canShow: Boolean) {
        writeBool(keyCanShowAd, canShow)
    }

    @JvmStatic
    fun isNeedRefresh(): Boolean {
        return getBoolOrDefault(keyNeedRefresh, false)
    }

    @JvmStatic
    fun setCallShowRequested(value: Boolean) {
        writeBool(keyCallShowRequested, value)
    }

    @JvmStatic
    fun getDeviceId(): String? {
        return readString(keyDeviceId)
    }

    @JvmStatic
    fun getChannel(): String? {
        return readString(keyChannel)
    }

    @JvmStatic
    fun getChannelId(): String {
        return readString(keyChannelId)
    }

    @JvmStatic
    fun isCallShowEnabled(): Boolean {
        return getBoolOrDefault(keyCallShowEnabled, true)
    }

    @JvmStatic
    fun setLoggedIn(value: Boolean) {
        writeBool(keyLoggedIn, value)
    }

    @JvmStatic
    fun isOutCall(): Boolean {
        return getBoolOrDefault(keyOutCall, false)
    }

    @JvmStatic
    fun setTokenValid(value: Boolean) {
        writeBool(keyTokenValid, value)
    }

    @JvmStatic
    fun isDisabled(): Boolean {
        return false
    }

    fun setHasRate(value: Boolean) {
        writeBool(keyHasRate, value)
    }

    fun setRateShown(value: Boolean) {
        writeBool(keyRateShown, value)
    }

    fun setLastSaveTime(value: Long) {
        writeLong(keyLastSaveTime, value)
    }

    fun getDayCount(): Int {
        return readInt(keyDayCount)
    }

    fun getLastCountTime(): Long {
        return readLong(keyLastCountTime)
    }

    fun setLastDate(value: Long) {
        writeLong(keyLastDate, value)
    }

    fun setHasGuide(value: Boolean) {
        writeBool(keyHasGuide, value)
    }

    // The stored value is a timestamp and a count joined by a separator
    fun getDailyCount(): Int {
        val lastDate = readStringOrDefault(
            keyDailyCount,
            System.currentTimeMillis().toString() + StringDecoder.decrypt("")
        )
        val parts = lastDate.split(StringDecoder.decrypt(""))
        val lastTime = parts[0].toLong()
        val count = parts[1].toInt()
        if (!DateTimeUtils.isToday(lastTime)) {
            writeString(
                keyDailyCount,
                System.currentTimeMillis().toString() + StringDecoder.decrypt("")
            )
            return 0
        }
        return count
    }

    fun setRated(value: Boolean) {
        writeBool(keyRated, value)
    }

    fun getLastSaveTime(): Long {
        return readLong(keyLastSaveTime)
    }

    fun setDayCount(value: Int) {
        writeInt(keyDayCount, value)
    }

    fun setLastCountTime(value: Long) {
        writeLong(keyLastCountTime, value)
    }

    fun isHasGuide(): Boolean {
        return getBoolOrDefault(keyHasGuide, true)
    }

    fun setHomeShown(isFirst: Boolean) {
        writeBool(keyHomeShown, isFirst)
    }

    fun isHasRate(): Boolean {
        return getBoolOrDefault(keyHasRate, true)
    }

    fun isBannerShown(): Boolean {
        return getBoolOrDefault(keyShowSplash, true)
    }

    fun getLastDate(): Long {
        return readLong(keyLastDate)
    }

    fun isRateShown(): Boolean {
        return getBoolOrDefault(keyRateShown, true)
    }

    fun isHomeShownFlag(): Boolean {
        return getBoolOrDefault(keyHomeShown, true)
    }

    fun isRated(): Boolean {
        return getBoolOrDefault(keyRated, false)
    }

    fun incrementDailyCountInfo() {
        val lastDate = readStringOrDefault(
            keyDailyCount,
            System.currentTimeMillis().toString() + StringDecoder.decrypt("")
        )
        val parts = lastDate.split(StringDecoder.decrypt(""))
        // throws if the stored timestamp is malformed
        parts[0].toLong()
        var count = parts[1].toInt()
        count++
        writeString(keyDailyCount, System.currentTimeMillis().toString() + "#" + count)
    }

}
