/*
 * Builds the paging database and upserts two rows for pl-1 and one for pl-2. The second pl-1 row
 * must replace the first even though its cursor is null. Deleting pl-1 must leave pl-2's cursor in
 * place.
 */
package com.talvador.music.data.playlistpaging

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DatabaseFactory
import unnamed.PlaylistPageEntry

/** The playlist paging database as the library builds it (PlaylistPagingStore): its page-key rows stored, replaced, read and removed. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPagingDatabaseTest {
    @Test
    fun aPlaylistsPageCursorIsStoredReplacedAndRemoved() = runBlocking {
        val database = DatabaseFactory.databaseBuilder(RuntimeEnvironment.getApplication(), PlaylistPagingDatabase::class.java, "aoi_playlist_paging.db").build()
        val dao = database.pagedTrackDao()
        dao.upsert(PlaylistPageEntry("pl-1", "cursor-2", 1_000L))
        // This row has the same playlist id, a null cursor and a later time, so getSyncState must
        // return it rather than cursor-2.
        dao.upsert(PlaylistPageEntry("pl-1", null, 2_000L))
        dao.upsert(PlaylistPageEntry("pl-2", "cursor-9", 3_000L))
        assertEquals(PlaylistPageEntry("pl-1", null, 2_000L), dao.getSyncState("pl-1"))
        dao.deleteByPlaylistId("pl-1")
        assertNull(dao.getSyncState("pl-1"))
        assertEquals("cursor-9", dao.getSyncState("pl-2")?.nextCursor)
    }
}
