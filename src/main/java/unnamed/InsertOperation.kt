package unnamed

/**
 * A DAO insert run in a transaction; kind tells which (2: PlaylistTrackStore.insert, the store being
 * the playlist paging database's pageKeyDao: a playlist's row of playlist_page_keys, as OpenHelperImpl
 * creates it, from (entryValue, playlistId, keysEntry): the playlist, where its next page starts, when stored).
 */
class InsertOperation(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind.toInt()) {
            2 -> (connection as DbConnection).prepare(
                "INSERT OR REPLACE INTO `playlist_page_keys` (`playlistId`,`nextCursor`,`lastUpdatedEpochMs`) VALUES (?,?,?)"
            ).use { statement ->
                statement.bindText(1, second as String)
                val nextCursor = third as String?
                if (nextCursor == null) statement.bindNull(2) else statement.bindText(2, nextCursor)
                statement.bindText(3, first as String)
                statement.step()
            }
            else -> throw IllegalStateException("no insert of kind $kind")
        }
        return Unit
    }
}
