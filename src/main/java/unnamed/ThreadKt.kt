package unnamed

public fun newThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: Function0<Unit>
) = object : Thread() {
    override fun run() {
        block.invoke()
    }
}.apply {
    if (isDaemon) {
        this.isDaemon = true
    }
    if (priority > 0) {
        this.priority = priority
    }
    if (name != null) {
        this.name = name
    }
    if (contextClassLoader != null) {
        this.contextClassLoader = contextClassLoader
    }
    if (start) {
        this.start()
    }
}


private inline fun <T> ThreadLocal<T>.getOrSet(defaultValue: Function0<out T>): T {
    var value = get()
    if (value == null) {
        value = defaultValue.invoke()
        set(value)
    }
    return value as T
}
