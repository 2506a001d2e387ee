package unnamed

/**
 * A DAO body run in a transaction over one key; kind tells which (0: PlaylistTrackStore.remove,
 * dropping a playlist's stored paged tracks).
 */
class KeyQuery(@JvmField val key: String, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind.toInt()) {
            0 -> (connection as DbConnection).prepare("DELETE FROM playlist_paged_tracks WHERE playlistId = ?").use { statement ->
                statement.bindText(1, key)
                statement.step()
            }
            else -> throw IllegalStateException("no key query of kind $kind")
        }
        return Unit
    }
}
