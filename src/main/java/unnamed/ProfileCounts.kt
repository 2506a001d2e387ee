package unnamed

/**
 * A profile's counts as its header shows them (PlaylistScreenContent kind 1's stat row: the
 * tracks, and the playlists that open the list).
 */
data class ProfileCounts(@JvmField val trackCount: Int, @JvmField val playlistCount: Int)
