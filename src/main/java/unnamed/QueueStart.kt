package unnamed

/** Where a queue built from a track list starts: the track index, the position in it, and whether it plays shuffled. */
class QueueStart(@JvmField val startIndex: Int, private val positionMs: Long, @JvmField val shuffle: Boolean) {
    fun startPosition(): Long = positionMs
}
