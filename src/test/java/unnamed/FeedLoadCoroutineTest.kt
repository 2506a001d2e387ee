/*
 * Runs the home-feed load coroutine three times with snapshot states for enabled, loading, feed
 * and error: once against a live stub server, then twice after it is closed, with and without a
 * feed already loaded.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.HomeFeedDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedLoadCoroutineTest {
    /**
     * Structural equality means writing an equal value is not counted as a change.
     */
    private fun state(value: Any?) = SnapshotState<Any?>(value, structuralEqualityPolicy())

    @Test
    fun loadsTheHomeFeedAndKeepsItWhenALaterLoadFails() {
        val server = BackendStubServer().start()
        val api = BackendApiFactory.create(server.baseUrl)
        val enabled = state(true)
        val loading = state(false)
        val feed = state(null)
        val error = state(false)
        try {
            // invoke runs on the runBlocking scope, so the load is over before the server is
            // closed.
            runBlocking { FeedLoadCoroutine(api, enabled, loading, feed, error).invoke(this) }
        } finally {
            server.close()
        }
        val loaded = feed.value as HomeFeedDto
        assertTrue(loaded.genres.any { it.kind == "genre" })
        assertEquals(false, error.value)
        assertEquals(false, loading.value)

        // The server is gone: the feed already shown stays and no error is flagged.
        runBlocking { FeedLoadCoroutine(api, enabled, loading, feed, error).invoke(this) }
        // assertSame shows the feed object from the first load was left in place, not replaced.
        assertSame(loaded, feed.value)
        assertEquals(false, error.value)

        // With no feed to show, the failure is flagged; loading is cleared either way.
        feed.value = null
        runBlocking { FeedLoadCoroutine(api, enabled, loading, feed, error).invoke(this) }
        assertEquals(true, error.value)
        assertFalse(loading.value as Boolean)
    }
}
