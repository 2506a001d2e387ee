package unnamed

/**
 * The playback state that AoiPlaybackService last wrote to the "playback-breadcrumb" preferences,
 * read back at the next start to describe what the process was doing when it died.
 */
class PlaybackBreadcrumb(
    val timestampMs: Long,
    val pid: Int,
    val playing: Boolean,
    val hasTrack: Boolean,
    val fgsForeground: Boolean,
    val importance: Int,
    val lowMemory: Boolean,
    val availMemMb: Long,
)
