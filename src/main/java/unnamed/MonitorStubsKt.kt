package unnamed

private inline fun monitorEnter(@Suppress("UNUSED_PARAMETER") monitor: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private inline fun monitorExit(@Suppress("UNUSED_PARAMETER") monitor: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
