package unnamed

/**
 * The stored playlist edit's selectors (AppActionCoroutine2 kind 4, the only caller): kind 0 keeps
 * the stored entries of playlist [playlistId] (PlaylistIdPredicate), kind 29 gives an entry's
 * track id (IdentityFunction), which the tracks to add are matched against.
 */
class PlaylistIdPredicate(private val playlistId: String, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = (entry as TrackItem).playlistId == playlistId
}

class IdentityFunction(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as TrackItem).id
}
