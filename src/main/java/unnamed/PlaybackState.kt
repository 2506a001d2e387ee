package unnamed

/**
 * Three stored levels taken together: TripleIntSuspendLambda builds one from their three flows,
 * PlaylistSyncTask's runStoreToken stores each: the lyrics background blur and the active and other lines' font sizes.
 */
data class PlaybackState(val primaryLevel: Int, val secondaryLevel: Int, val tertiaryLevel: Int)
