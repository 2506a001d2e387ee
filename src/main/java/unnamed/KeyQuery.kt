package unnamed

/**
 * A DAO body run in a transaction over one key; kind tells which (0: PlaylistTrackStore.remove,
 * dropping a playlist's stored paged tracks; 2: CachedLongReader.loadLong, when a playlist's pages
 * were last stored, or null; 21: WorkManager's incrementWorkSpecRunAttemptCount, giving the rows
 * changed; 22: WorkTagDao's getWorkSpecIdsWithTag, the ids of the work tagged key).
 */
class KeyQuery(@JvmField val key: String, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind.toInt()) {
            2 -> return (connection as DbConnection).prepare("SELECT lastUpdatedEpochMs FROM playlist_page_keys WHERE playlistId = ?").use { statement ->
                statement.bindText(1, key)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            }
            0 -> (connection as DbConnection).prepare("DELETE FROM playlist_paged_tracks WHERE playlistId = ?").use { statement ->
                statement.bindText(1, key)
                statement.step()
            }
            21 -> return (connection as WorkEntryDatabase).entries[key]?.let { it.runAttempts++; 1 } ?: 0
            22 -> return (connection as MemoryWorkDatabase).manager.workInfos().filter { key in it.tags }.map { it.id.toString() }
            else -> throw IllegalStateException("no key query of kind $kind")
        }
        return Unit
    }
}
