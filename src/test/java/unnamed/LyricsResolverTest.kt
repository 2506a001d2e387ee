package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Lyrics resolution through LyricsResolver against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LyricsResolverTest {
    @Test
    fun resolvesProviderLyricsAndReportsTracksWithoutThem() {
        val server = BackendStubServer().start()
        try {
            val api = BackendApiFactory.create(server.baseUrl)
            val context = RuntimeEnvironment.getApplication()
            val library = LibraryStore(context, api, AuthSessionManager(context), CoroutineScope(Dispatchers.IO))
            fun resolve(track: TrackInfo) = runBlocking {
                LyricsResolver.resolveFlow(track, track.durationSeconds!! * 1000L, api, library, LoadOptions.Aoi).toList()
            }

            // A deezer track: the backend's lyrics by provider and id, parsed into timed lines.
            val found = resolve(TrackInfo("external:deezer:track:200004", "Harbor Lights", "North Harbor", durationSeconds = 265))
            val lyrics = found.single() as LyricsResult
            assertEquals(listOf(9_000L, 15_000L), lyrics.synced.map { it.time })
            assertEquals("Salt and stone", lyrics.synced[1].text)
            assertEquals("aoi", lyrics.source)

            // The same track with its provider written with a capital: the same lyrics, by provider and id.
            val capital = resolve(TrackInfo("external:Deezer:track:200004", "Harbor Lights", "North Harbor", durationSeconds = 265))
            assertEquals(listOf(lyrics), capital)

            // No lyrics from the provider nor from lrclib: the not-found message.
            val missing = resolve(TrackInfo("external:deezer:track:200003", "Quiet Static", "Mira Vale", durationSeconds = 241))
            assertEquals(listOf(LyricsState.ErrorResult("Текст для этого трека пока не найден.")), missing)

            // No artist: no request at all, the missing-data message.
            val noArtist = resolve(TrackInfo("tr-2", "Glass Rooms", durationSeconds = 187))
            assertEquals(listOf(LyricsState.ErrorResult("Для этого трека не хватает данных исполнителя или названия.")), noArtist)

            // The lyrics panel's lookup asks by the track's artist and title.
            val byArtist = runBlocking { TrackTextLoader(TrackInfo("tr-4", "Harbor Lights", "North Harbor", "Low Tide"), 0L, api, LyricsResolver)() }
            assertEquals("Salt and stone", (byArtist as? LoadedState)?.value?.synced?.get(1)?.text)
        } finally {
            server.close()
        }
    }
}
