/*
 * Writes playlist track entries into the playlist_paged_tracks table. createQuery gives an INSERT
 * OR REPLACE statement with seventeen placeholders, and bind fills them from one entry in column
 * order. Nullable text goes through bindNullable, and booleans are stored as 1 or 0.
 */
package unnamed

/** The playlist_paged_tracks DAO's insert: one row per entry, replacing a row with the same key. */
class PlaylistTrackInsertAdapter : EntityInsertAdapter<PlaylistKeysEntry>() {
    /**
     * OR REPLACE makes a row that clashes with an existing row's key overwrite it instead of
     * failing; the column list's order must match the bind indices below.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `playlist_paged_tracks` (`playlistId`,`itemId`,`sortOrder`,`addedAtEpochMs`,`trackId`,`title`,`subtitle`,`albumTitle`,`isrc`,`albumProviderId`,`streamId`,`qualityLabel`,`provider`,`artworkUrl`,`durationSeconds`,`explicit`,`unavailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: DbCursor, entity: PlaylistKeysEntry) {
        statement.bindText(1, entity.playlistId)
        statement.bindText(2, entity.itemId)
        statement.bindLong(3, entity.sortOrder.toLong())
        statement.bindLong(4, entity.addedAtEpochMs)
        statement.bindText(5, entity.trackId)
        statement.bindText(6, entity.title)
        bindNullable(statement, 7, entity.subtitle)
        bindNullable(statement, 8, entity.albumTitle)
        bindNullable(statement, 9, entity.isrc)
        bindNullable(statement, 10, entity.albumProviderId)
        bindNullable(statement, 11, entity.streamId)
        bindNullable(statement, 12, entity.qualityLabel)
        bindNullable(statement, 13, entity.provider)
        bindNullable(statement, 14, entity.artworkUrl)
        val duration = entity.durationSeconds
        // A null duration is stored as SQL NULL, not 0, so an unknown length stays distinct from
        // zero seconds.
        if (duration == null) statement.bindNull(15) else statement.bindLong(15, duration.toLong())
        // Booleans become integers here, so explicit true binds 1 and false binds 0.
        statement.bindLong(16, if (entity.explicit) 1L else 0L)
        statement.bindLong(17, if (entity.unavailable) 1L else 0L)
    }

    /**
     * Indices are 1-based, as in bind; a null value binds SQL NULL instead of text.
     */
    private fun bindNullable(statement: DbCursor, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
