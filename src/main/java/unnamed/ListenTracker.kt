package unnamed

/** The play time counted over all tracks (ms), as PlayerListener takes a new track's listen baseline from it. */
class ListenTracker(@JvmField val playedMs: Long)
