package unnamed

/** Where the player is as a whole; STOPPED once an expired subscription closes it (PlayerListener). */
enum class PlaybackPhase { STOPPED }
