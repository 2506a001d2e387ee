package unnamed

/**
 * The open delegate of the app's two Room databases: the offline downloads database (version 5,
 * table offline_tracks) and the playlist paging database (version 1, playlist_paged_tracks and
 * playlist_page_keys). Columns are those the DAOs read and write.
 */
class OpenHelperImpl(val database: Storage) :
    OpenHelper(if ("offline_tracks" in database.invalidationTracker.tableNames) 5 else 1) {
    // The tables come from the database's tracker, which names every table it holds.
    val tables: Map<String, String> = database.invalidationTracker.tableNames.associateWith {
        when (it) {
            "offline_tracks" -> OFFLINE_TRACKS
            "playlist_paged_tracks" -> PLAYLIST_PAGED_TRACKS
            else -> PLAYLIST_PAGE_KEYS
        }
    }

    override fun createAllTables(connection: DbConnection) {
        for ((name, columns) in tables) execute(connection, "CREATE TABLE IF NOT EXISTS `$name` ($columns)")
    }

    override fun dropAllTables(connection: DbConnection) {
        for (name in tables.keys) execute(connection, "DROP TABLE IF EXISTS `$name`")
    }

    companion object {
        // Each column of offline_tracks as created; the older tables get the missing ones added.
        val OFFLINE_COLUMNS = listOf(
            "`trackId` TEXT NOT NULL", "`title` TEXT NOT NULL", "`subtitle` TEXT", "`albumTitle` TEXT",
            "`streamId` TEXT", "`provider` TEXT", "`isrc` TEXT", "`artworkUrl` TEXT", "`encryptedRelativePath` TEXT",
            "`byteSize` INTEGER NOT NULL DEFAULT 0", "`status` TEXT NOT NULL DEFAULT 'queued'", "`errorMessage` TEXT",
            "`createdAtEpochMs` INTEGER NOT NULL DEFAULT 0", "`updatedAtEpochMs` INTEGER NOT NULL DEFAULT 0",
            "`qualityLabel` TEXT", "`playlistOrder` INTEGER NOT NULL DEFAULT 0", "`lyricsRelativePath` TEXT",
        )
        val OFFLINE_TRACKS = OFFLINE_COLUMNS.joinToString(", ") + ", PRIMARY KEY(`trackId`)"
        const val PLAYLIST_PAGED_TRACKS = "`playlistId` TEXT NOT NULL, `itemId` TEXT NOT NULL, " +
            "`sortOrder` INTEGER NOT NULL, `addedAtEpochMs` INTEGER NOT NULL, `trackId` TEXT NOT NULL, " +
            "`title` TEXT NOT NULL, `subtitle` TEXT, `albumTitle` TEXT, `isrc` TEXT, `albumProviderId` TEXT, " +
            "`streamId` TEXT, `qualityLabel` TEXT, `provider` TEXT, `artworkUrl` TEXT, `durationSeconds` INTEGER, " +
            "`explicit` INTEGER NOT NULL, `unavailable` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemId`)"
        const val PLAYLIST_PAGE_KEYS = "`playlistId` TEXT NOT NULL, `nextCursor` TEXT, " +
            "`lastUpdatedEpochMs` INTEGER NOT NULL, PRIMARY KEY(`playlistId`)"

        fun execute(connection: DbConnection, sql: String) {
            connection.prepare(sql).use { it.step() }
        }

        /**
         * One step of the offline schema: adds each column of offline_tracks that the older table
         * lacks (creating the table when it is missing), so every step ends at the columns above.
         */
        @JvmStatic
        fun migrateOfflineTracks(connection: DbConnection) {
            val present = HashSet<String>()
            connection.prepare("PRAGMA table_info(`offline_tracks`)").use { st ->
                val nameColumn = CursorColumns.columnIndex(st, "name")
                while (st.step()) present.add(st.getText(nameColumn))
            }
            if (present.isEmpty()) {
                execute(connection, "CREATE TABLE IF NOT EXISTS `offline_tracks` ($OFFLINE_TRACKS)")
                return
            }
            for (column in OFFLINE_COLUMNS) {
                val name = column.substringAfter('`').substringBefore('`')
                if (name !in present) execute(connection, "ALTER TABLE `offline_tracks` ADD COLUMN $column")
            }
        }
    }
}
