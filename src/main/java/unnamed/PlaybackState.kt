package unnamed

/**
 * Three stored levels taken together: TripleIntSuspendLambda builds one from their three flows,
 * PlaylistSyncTask's runStoreToken stores each. Which settings they are is not told.
 */
data class PlaybackState(val primaryLevel: Int, val secondaryLevel: Int, val tertiaryLevel: Int)
