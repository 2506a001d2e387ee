package unnamed

/**
 * Track helpers the screens call under the name MediaResolver. trackIdentity is the key a track is
 * kept under in the screens' sets of ids (TrackItem.identityKey: its playlist item id, or else a key
 * built from its playlist, id, time added and title).
 */
object MediaResolver {
    @JvmStatic
    fun trackIdentity(track: TrackEntry): String = track.identityKey()
}
