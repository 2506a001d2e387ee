/*
 * Feeds one raw seek message to ListenTogetherSocket.handleMessage and reads the first event on
 * eventFlow. A serverNowMs a minute past this device's clock must leave positionMs exactly as
 * sent.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenTogetherSocketTest {
    @Test
    fun seekFromASkewedServerClockGetsNoLatency() = runBlocking {
        val socket = ListenTogetherSocket(HttpClient(), MutableStateFlow(null))
        // UNDISPATCHED starts collecting before handleMessage runs, so the first emitted event
        // cannot be missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { socket.eventFlow.first() }
        // A server time a minute ahead of this clock is skew, so the position is taken as sent.
        val ahead = System.currentTimeMillis() + 60_000L
        // Both numbers arrive as JSON strings, and "10000" still comes out as 10 000 ms.
        socket.handleMessage("""{"type":"seek","payload":{"positionMs":"10000","serverNowMs":"$ahead"}}""")
        assertEquals(10_000L, (event.await() as SeekEvent).positionMs)
    }
}
