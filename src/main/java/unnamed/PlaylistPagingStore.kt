package unnamed

import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase

/**
 * The library's paged playlist database (its page keys and paged tracks), built once for the app
 * and kept in PlaylistPagingDatabase.instance. Its file name is this build's own: the first commit
 * names none.
 */
val LibraryStore.pagingDatabase: PlaylistPagingDatabase
    get() = PlaylistPagingDatabase.instance ?: synchronized(PlaylistPagingDatabase::class.java) {
        PlaylistPagingDatabase.instance
            ?: DatabaseFactory.databaseBuilder(context.applicationContext, PlaylistPagingDatabase::class.java, "aoi_playlist_paging.db")
                .build()
                .also { PlaylistPagingDatabase.instance = it }
    }
