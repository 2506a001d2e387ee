/*
 * Checks that PlaylistTrackMapper copies one playlist's items into another, both on the server and
 * in the LibraryStore, and then resets the UI states it was given. The test signs in on a
 * BackendStubServer and creates a source and a target playlist through the API. It adds two tracks
 * to the source and hands those items and three mutable states to the mapper. After mapTracks
 * returns, it reads the target back from the server and from tracksFlow, then checks all three
 * states.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment

/** Copying another playlist's items into a playlist (PlaylistTrackMapper) over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTrackMapperTest {
    @Test
    fun itemsAreAddedOnTheServerAndInTheStoreThenTheStatesReset() = runBlocking {
        BackendStubServer().start().use { server ->
            val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("copier@example.org"))
            val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            val context = RuntimeEnvironment.getApplication()
            // The store receives the signed-in api, so its writes go to the same server that
            // libraryPlaylist reads from below.
            val store = LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
            val source = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "From")).playlist
            val write = listOf("tr-1", "tr-2").map { LibraryTrackWriteDto(id = it, title = "") }
            val items = api.addTracksToLibraryPlaylist(source.id, PlaylistTracksAddRequestDto(tracks = write)).items
            val target = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "To")).playlist
            // All three states start at non-reset values (true, true and a one-id set), so the
            // last assertion passes only if mapTracks resets each one.
            val busy = mutableStateOf(true)
            val loading = mutableStateOf(true)
            val status = mutableStateOf(setOf("tr-1"))

            PlaylistTrackMapper(store, target.id, ArrayList(items), busy, loading, status).mapTracks()

            assertEquals(listOf("tr-1", "tr-2"), api.libraryPlaylist(target.id).items.map { it.track.id })
            // tracksFlow is read as soon as mapTracks returns, with no waiting, so the local
            // insert must be done by then, in the source items' order.
            assertEquals(listOf("tr-1", "tr-2"), store.tracksFlow.value.filter { it.playlistId == target.id }.map { it.id })
            assertEquals(listOf(false, false, emptySet<String>()), listOf(busy.value, loading.value, status.value))
        }
    }
}
