/*
 * The loopback server logs each request's path, Authorization header and Range header. It also
 * decides each answer: /health always returns 200, and other paths return 200 only while the
 * stream flag is set. The host check on a stream URL is tested first. Recovery is then awaited
 * twice, once with the stream answering and once with it failing.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The playback recovery wait against a loopback server whose health answers and whose stream may not. */
@RunWith(RobolectricTestRunner::class)
class PlaybackRecoveryTest {
    @Test
    fun recoveryWaitsForHealthAndStreamAndGivesUpOnADeadStream() = runBlocking {
        val seen = mutableListOf<String>()
        var streamUp = true
        // Port 0 lets the system choose a free port, and the base URL is built from the port that
        // was chosen.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            seen += "$path ${ex.requestHeaders.getFirst("Authorization")} ${ex.requestHeaders.getFirst("Range")}"
            val code = if (path == "/health" || streamUp) 200 else 500
            // A length of -1 sends headers with no body, so only the status code counts.
            ex.sendResponseHeaders(code, -1)
            ex.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val stream = "$base/audio/stream/tr-1"
            assertTrue(PlaybackRecovery.isAudioStreamOnHost(stream, "$base/health"))
            assertFalse(PlaybackRecovery.isAudioStreamOnHost("http://elsewhere.test/audio/stream/tr-1", "$base/health"))

            // The base URL ends with a slash here but not in the second call. The token goes out
            // as a Bearer header.
            assertTrue(PlaybackRecovery.awaitRecovery("$base/", "tok", "guest", stream, { true }, 10_000L))
            // One health request without a Range header, then one stream probe for bytes 0 to
            // 4095, is enough when both answer.
            assertEquals(listOf("/health Bearer tok null", "/audio/stream/tr-1 Bearer tok bytes=0-4095"), seen)

            // Health up, stream failing: the third failure ends the wait.
            streamUp = false
            seen.clear()
            assertFalse(PlaybackRecovery.awaitRecovery(base, null, "guest", stream, { true }, 30_000L))
            // Each round asks for health and then probes the stream. Three failing rounds give 6
            // logged requests.
            assertEquals(6, seen.size)
        } finally {
            server.stop(0)
        }
    }
}
