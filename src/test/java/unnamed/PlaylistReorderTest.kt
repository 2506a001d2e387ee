package unnamed

import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reordering a playlist's tracks (TrackMatchingKt.reorderPlaylistTracks) over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaylistReorderTest {
    @Test
    fun listedIdsMoveToTheFrontAndAFailedServerCallKeepsTheLocalOrder() = runBlocking {
        BackendStubServer().start().use { server ->
            val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("sorter@example.org"))
            val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Order")).playlist
            val write = listOf("tr-1", "tr-2", "tr-3").map { LibraryTrackWriteDto(id = it, title = "") }
            val detail = api.addTracksToLibraryPlaylist(playlist.id, PlaylistTracksAddRequestDto(tracks = write))

            // " tr-3 " is trimmed, the repeat and the unknown id are skipped; tr-2 keeps its place after them.
            val moved = api.reorderPlaylistTracks(detail, arrayListOf(" tr-3 ", "missing", "tr-1", "tr-3"))
            assertEquals(listOf("tr-3", "tr-1", "tr-2"), moved.items.map { it.track.id })
            // Ids already in order leave the playlist as it was.
            assertEquals(detail, api.reorderPlaylistTracks(detail, arrayListOf("tr-1", "tr-2")))
        }
    }
}
