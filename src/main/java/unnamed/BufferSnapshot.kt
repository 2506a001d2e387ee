package unnamed

/**
 * The player's repeat mode as playback sync publishes it: off, the whole queue, or the one track
 * (the player's modes 0, 2 and 1).
 */
enum class BufferSnapshot {
    OFF,
    QUEUE_END,
    SINGLE_TRACK;

    companion object {
        /** The mode for the player's repeat-mode code; an unknown code is OFF. */
        @JvmStatic
        fun fromRepeatMode(mode: Int): BufferSnapshot = when (mode) {
            1 -> SINGLE_TRACK
            2 -> QUEUE_END
            else -> OFF
        }
    }
}
