package com.relax.game.data.net

import android.app.Application
import com.base.net.NetEngine

/**
 * The app's network module: the addresses and mode it gives the base library's [NetEngine].
 */
object NetConfig {

    /** Implemented by the app to receive the network module's events. */
    interface Callback

    class Builder {
        var baseUrl = ""
            private set
        var host = ""
            private set
        var extUrl = ""
            private set
        var debug = false
            private set
        var callback: Callback? = null
            private set

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun setHost(host: String) = apply { this.host = host }
        fun setExtUrl(extUrl: String) = apply { this.extUrl = extUrl }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setCallback(callback: Callback) = apply { this.callback = callback }
    }

    var config = Builder()
        private set

    fun start(builder: Builder, app: Application) {
        config = builder
        NetEngine.instance.configure(app, builder.debug)
    }
}
