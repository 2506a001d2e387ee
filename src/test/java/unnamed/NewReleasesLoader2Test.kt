/*
 * Checks that NewReleasesLoader2.loadGlobal stores a non-empty result under "global" in
 * NewReleasesCache. It also checks that a second load after the server has closed does not throw
 * and leaves that same entry in place.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewReleasesLoader2Test {
    @Test
    fun cachesTheGlobalPlaylistAndKeepsItWhenALaterLoadFails() {
        val server = BackendStubServer().start()
        val loader = NewReleasesLoader2(BackendApiFactory.create(server.baseUrl))
        try {
            runBlocking { loader.loadGlobal() }
        } finally {
            server.close()
        }
        val cached = NewReleasesCache.entries["global"]!!
        assertTrue(cached.result.items.isNotEmpty())

        // The server is gone: the failure is dropped and the cached entry stays.
        runBlocking { loader.loadGlobal() }
        // assertSame checks identity, so the entry must not have been replaced, not even by an
        // equal copy.
        assertSame(cached, NewReleasesCache.entries["global"])
    }
}
