package unnamed

import java.util.UUID

object RuntimeInfo {
    /** A fresh random nonce for a signed request. */
    fun nonce(): String = UUID.randomUUID().toString().replace("-", "")
}
