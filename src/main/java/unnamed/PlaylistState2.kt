package unnamed

/**
 * The track the "add to playlist" choice is open for, and the ids of the playlists that hold it
 * already (ActionTask2 kind 6 puts one in the search screen's state; the choice adds the track).
 */
class PlaylistState2(@JvmField val track: TrackInfo, @JvmField val playlistIds: Set<String>)
