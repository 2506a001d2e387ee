/*
 * Runs MinDelayLoader, the playlist sync started from a playlist screen, twice: once for a
 * playlist created on a BackendStubServer and once for an id the server does not know. busy and
 * shown are the busy flag and the done mark, and the PagingRemoteSource counts refresh calls. A
 * success refreshes the list and puts the playlist into LibraryStore.playlistsFlow. A failure does
 * neither, yet both runs end with both flags false.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A playlist sync from its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MinDelayLoaderTest {
    @Test
    fun aSyncedPlaylistRefreshesItsListAndAFailedOneDoesNotButBothEnd() = runBlocking {
        BackendStubServer().start().use { server ->
            val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("sync@example.org"))
            val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            val context = RuntimeEnvironment.getApplication()
            val store = LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
            val playlist = api.createLibraryPlaylist(PlaylistMutationRequestDto(title = "Night")).playlist
            var refreshed = 0
            val list = object : PagingRemoteSource { override fun refresh() { refreshed++ } }
            val busy = mutableStateOf(true)
            val shown = mutableStateOf(false)

            val start = System.currentTimeMillis()
            // run() returns only after its whole timeline has finished, so elapsed time, the flags
            // and the refresh count can be checked straight away.
            MinDelayLoader(start, store, playlist.id, list, busy, shown).run()
            // busy for at least half a second, then the done mark shows for 0.9 s
            assertTrue(System.currentTimeMillis() - start >= 1400)
            assertEquals(1, refreshed)
            assertTrue(store.playlistsFlow.value.any { it.id == playlist.id })
            assertFalse(busy.value || shown.value)

            // busy is set back to true, so the failing run must clear it on its own.
            busy.value = true
            MinDelayLoader(System.currentTimeMillis(), store, "no-such-playlist", list, busy, shown).run()
            // The count is still 1 because the failed sync never refreshed the list.
            assertEquals(1, refreshed)
            assertFalse(busy.value || shown.value)
        }
    }
}
