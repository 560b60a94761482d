package com.common.game.utils

import com.common.game.StringDecoder
import unnamed.SettingsReader

/** Switches of the app read from the server's ad config. */
object ConfigUtils {

    /** Whether the page's video ad is preloaded while the game page loads. */
    fun isPreloadEnabled(): Boolean = SettingsReader.getString(StringDecoder.decode(""), "").toBoolean()
}
