package com.common.game

import com.relax.game.data.net.NetConfig

/** The app's receiver of the network module's events. */
class NetCallback : NetConfig.Callback
