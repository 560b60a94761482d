package unnamed

object PageTimer {
    var appStartTime: Long = 0L
    private var endTime: Long = 0L
    var initTime: Long = 0L
    var loadUrlTime: Long = 0L
    var pageFinishedTime: Long = 0L
    var gameBeginTime: Long = 0L
    var privacyShownTime: Long = 0L
    var privacyStepTime: Long = 0L
    var privacyRejectedTime: Long = 0L
    var privacyCheckedTime: Long = 0L
    var permissionRequestedTime: Long = 0L
    var permissionFinishedTime: Long = 0L
    var launchTime: Long = 0L
    var timestamp14: Long = 0L
    var timestamp15: Long = 0L

    val startTime: Long @JvmName("startTime") get() = appStartTime
    fun getStartTime() = appStartTime
    fun appStartTime() = appStartTime
    fun getEndTime() = endTime
    fun setEndTime(time: Long) { endTime = time }
    fun initTime() = initTime
    fun loadStartTime() = loadUrlTime
    fun pageFinishedTime() = pageFinishedTime
    fun gameBeginTime() = gameBeginTime

    fun recordLoadStart(time: Long) { loadUrlTime = time }
    fun recordPageFinished(time: Long) { pageFinishedTime = time }
    fun recordGameBegin(time: Long) { gameBeginTime = time }
    fun recordPrivacyShown(time: Long) { privacyShownTime = time }
    fun recordPrivacyStep(time: Long) { privacyStepTime = time }
    fun recordPrivacyRejected(time: Long) { privacyRejectedTime = time }
    fun recordPrivacyChecked(time: Long) { privacyCheckedTime = time }
    fun recordPermissionRequested(time: Long) { permissionRequestedTime = time }
    fun recordPermissionFinished(time: Long) { permissionFinishedTime = time }
}
