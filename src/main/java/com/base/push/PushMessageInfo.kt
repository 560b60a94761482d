package com.base.push

import java.io.Serializable

/**
 * A push message's payload (JSON), handed to the notification's intent.
 */
class PushMessageInfo : Serializable {
    var title: String = ""
    var content: String = ""
    var label: String? = null
    var pushSource: Int = 0
    var pass_through: Int = 0
    var messageId: String? = null
    var taskId: String? = null
    var responseParams: String? = null
}
