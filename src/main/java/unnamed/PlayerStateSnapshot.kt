package unnamed

/**
 * What listen together's host loop reads from the player on each poll; the playback service's
 * watchdog also reads the player state and the queue's length.
 */
class PlayerStateSnapshot(
    @JvmField val trackId: String?,
    @JvmField val index: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val playWhenReady: Boolean,
    @JvmField val positionMs: Long,
    @JvmField val playbackState: Int,
    @JvmField val itemCount: Int,
)
