package unnamed

/** How many pull-back notifications this process has shown. */
object LaunchCounter {
    var launchCount = 0

    fun getCount() = launchCount
}
