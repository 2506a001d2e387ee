package unnamed

/** What listen together's host loop reads from the player on each poll. */
class PlayerStateSnapshot(
    @JvmField val trackId: String?,
    @JvmField val index: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val playWhenReady: Boolean,
    @JvmField val positionMs: Long,
)
