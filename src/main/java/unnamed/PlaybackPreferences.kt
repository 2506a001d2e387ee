package unnamed

/** The playback settings the download workers read: the quality streams are played at. */
data class PlaybackPreferences(@JvmField val streamQuality: AudioQuality)
