package unnamed

/** The channel list read (with Gson) from the assets. */
class AssetChannelConfig(private val channelList: List<String>? = null) {
    fun getChannelList(): List<String> = channelList ?: emptyList()
}
