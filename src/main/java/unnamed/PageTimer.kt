package unnamed

object PageTimer {
    var timestamp1: Long = 0L
    var timestamp2: Long = 0L
    var timestamp3: Long = 0L
    var timestamp4: Long = 0L
    var timestamp5: Long = 0L
    var timestamp6: Long = 0L
    var timestamp7: Long = 0L
    var timestamp8: Long = 0L
    var timestamp9: Long = 0L
    var timestamp10: Long = 0L
    var timestamp11: Long = 0L
    var timestamp12: Long = 0L
    var timestamp13: Long = 0L
    var timestamp14: Long = 0L
    var timestamp15: Long = 0L
}
