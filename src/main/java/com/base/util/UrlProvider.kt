package com.base.util

import com.common.game.StringDecoder

/**
 * The game server's address. The system property [BASE_URL_PROPERTY] points the app at another
 * server (e.g. a local test server); otherwise the built-in address is used.
 */
object UrlProvider {
    const val BASE_URL_PROPERTY = "game.base.url"

    @JvmStatic
    fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: StringDecoder.decode("")

    /** The base address without its trailing slash. */
    @JvmStatic
    fun getHost(): String = getBaseUrl().trimEnd('/')
}
