package unnamed

/** A callback without arguments that hands back a value. */
typealias Callback0<T> = () -> T
