package unnamed

/** An EventBus message: a code and an optional payload. */
data class EventMessage(val code: Int, val data: Any? = null)
