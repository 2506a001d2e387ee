/*
 * Checks appendQueueChunk, which moves up to 500 track refs from the pending state into a
 * listen-together session's queue on the server. Each call gets the listener's current position
 * and sends only when few already-sent tracks remain ahead of it. On a send it drops the sent refs
 * from pending and adds their count to appended. inFlight must read false again after every call,
 * including one whose send fails.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A long listen-together queue sent in chunks, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QueueChunkAppendTest {
    @Test
    fun chunksOf500GoOnlyWhenFewSyncedTracksAreLeftAhead() = runBlocking {
        BackendStubServer().start().use { server ->
            val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("host@example.org"))
            val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            val session = api.listenTogetherCreate(ListenTogetherCreateRequestDto()).session
            val pending = mutableStateOf(List(1200) { ListenTogetherTrackRefDto("t$it") })
            val inFlight = mutableStateOf(false)
            val appended = mutableStateOf(0)

            // First call at position 0 with nothing sent yet: pending goes from 1200 to 700 and
            // appended from 0 to 500.
            appendQueueChunk(0, pending, inFlight, appended, api, session)
            assertEquals(700 to 500, pending.value.size to appended.value)
            // 499 synced tracks still ahead of the listener: nothing is sent
            appendQueueChunk(0, pending, inFlight, appended, api, session)
            assertEquals(500, appended.value)
            // At position 450 only 49 synced tracks are ahead (500 - 450 - 1), so the next 500 go:
            // pending drops from 700 to 200 and appended reaches 1000.
            appendQueueChunk(450, pending, inFlight, appended, api, session)
            assertEquals(200 to 1000, pending.value.size to appended.value)
            // The second chunk starts at queue index 500 with t500, so chunks land in order after
            // the first one.
            assertEquals("t500", api.listenTogetherGetSession(session.sessionId).queue[500].trackId)

            // a failed send keeps the chunk for the next call
            appendQueueChunk(950, pending, inFlight, appended, api, session.copy(sessionId = "gone"))
            assertEquals(200 to 1000, pending.value.size to appended.value)
            // inFlight is back to false even though the send to the unknown session failed.
            assertFalse(inFlight.value)
        }
    }
}
