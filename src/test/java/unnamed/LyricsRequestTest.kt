/*
 * Runs one LyricsRequest against a BackendStubServer with a title, two empty strings, a provider
 * id and name, and a duration. It checks the plain lyrics and the provider id in the result.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricsRequestTest {
    @Test
    fun fetchesTheTracksLyricsByProviderAndId() {
        val server = BackendStubServer().start()
        try {
            val api = BackendApiFactory.create(server.baseUrl)
            val found = runBlocking {
                LyricsRequest(api, "Paper Lanterns", "", "", "100001", "tidal", 180_000).invoke()
            }
            assertEquals("Paper lanterns in the hall\nEvery light is yours to call", found.plainLyrics)
            assertEquals("100001", found.providerId)
        } finally {
            server.close()
        }
    }
}
