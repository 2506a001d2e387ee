package unnamed

import com.sun.net.httpserver.HttpServer
import com.talvador.music.AoiApplication
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** ArtworkBitmap's fetch of an artwork URL: the session's token goes with a user track's artwork to the backend's host only. */
@RunWith(RobolectricTestRunner::class)
class ArtworkBitmapTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val seen = mutableListOf<String?>()

    init {
        server.createContext("/") { exchange ->
            synchronized(seen) { seen += exchange.requestHeaders.getFirst("Authorization") }
            val bytes = byteArrayOf(1, 2, 3)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("aoi.api.url")
    }

    @Test
    fun aUserTracksArtworkCarriesTheTokenOnlyToTheBackendsHost() {
        val auth = (RuntimeEnvironment.getApplication() as AoiApplication).store.authRepository
        // Once the empty stored session has been read (which clears the token), the session's token.
        runBlocking { auth.awaitReady() }
        ShadowLooper.idleMainLooper()
        auth.accessToken = "access-1"
        val port = server.address.port
        System.setProperty("aoi.api.url", "http://127.0.0.1:$port")
        ArtworkBitmap.fetchRemote("http://127.0.0.1:$port/user-tracks/t1/artwork")
        // The same path on another host: this server again, under the name localhost.
        ArtworkBitmap.fetchRemote("http://localhost:$port/user-tracks/t1/artwork")
        assertEquals(listOf("Bearer access-1", null), seen)
    }
}
