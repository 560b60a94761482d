package com.common.game.common

import unnamed.EventTracker

/** Records a user action as an analytics event (through unnamed.EventTracker). */
class ActionLog private constructor() {

    fun record(action: String) = EventTracker.trackEvent(action)

    companion object {
        val instance = ActionLog()
    }
}
