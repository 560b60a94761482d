package unnamed

/** An inclusive range of HTTP status codes. */
data class CodeRange(val first: Int, val last: Int)
