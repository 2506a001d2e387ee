package music.aoi.start

import android.app.Activity
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.FileImportTrackDto
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContentHost
import unnamed.libraryStoreFor

/** One's own playlist page through the start's path, signed in with Google: its edits show on the page at once, and its search adds to it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPagesTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost
    private val device = Device()

    @Before
    fun openLateHours() {
        server = BackendStubServer().start()
        activity = launchAgainst(server, "pages@example.org")
        host = homeAfterSignIn(activity)
        // The user's playlist, made on the backend once signed in (the library tab loads it when opened).
        runBlocking {
            server.libraryStoreFor("pages@example.org").importLibrary("file://local-import", targetPlaylistTitle = "Late Hours", tracks = listOf(
                FileImportTrackDto("file:1", "Blue Hours", "Lena Sol"), FileImportTrackDto("file:2", "Late Tram", "Lena Sol"),
                FileImportTrackDto("file:3", "Paper Lanterns", "Mira Vale")))
        }
        assertTrue(host.tap("Плейлисты"))
        assertTrue(screenWith(host, "Late Hours • 3 трека", device), host.tap("Late Hours • 3 трека"))
    }

    @After
    fun end() {
        endStart(activity)
        server.close()
    }

    /** The playlist screen's part of the page (its title down) once [done] holds of it, or as it is after ten seconds. */
    private fun page(done: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            val shown = screenWith(host, "Late Hours\n", device).substringAfter("Late Hours\n")
            if (done(shown) || System.currentTimeMillis() > end) return shown
            Thread.sleep(20)
        }
    }

    private fun String.lists(vararg titles: String) = titles.map { indexOf("  $it\n") }.let { at -> at.all { it >= 0 } && at == at.sorted() }

    @Test
    fun aMoveAndARemovalShowInThePagesListAtOnce() {
        val shown = page { it.startsWith("3 трека") && it.lists("Blue Hours", "Late Tram", "Paper Lanterns") }
        assertTrue(shown, shown.startsWith("3 трека"))
        // The last row's ↑: Paper Lanterns goes above Late Tram.
        assertTrue(host.tap("↑"))
        val moved = page { it.lists("Blue Hours", "Paper Lanterns", "Late Tram") }
        assertTrue(moved, moved.lists("Blue Hours", "Paper Lanterns", "Late Tram"))
        // The last row's Убрать: Late Tram goes.
        assertTrue(host.tap("Убрать"))
        val removed = page { it.startsWith("2 трека") }
        assertTrue(removed, removed.startsWith("2 трека") && "Late Tram" !in removed && removed.lists("Blue Hours", "Paper Lanterns"))
    }

    @Test
    fun aTrackAddedFromThePagesSearchIsListedOnIt() {
        assertTrue(screenWith(host, "Добавить треки", device), host.tap("Добавить треки"))
        screenWith(host, "Альбомы", device)
        assertTrue(host.type("Neon Rain"))
        assertTrue(screenWith(host, "Лучшее совпадение", device), host.tap("Ещё"))
        assertTrue(screenWith(host, "Добавить в плейлист", device), host.tap("Добавить в плейлист"))
        val added = screenWith(host, "Трек добавлен", device)
        assertTrue(added, "Трек добавлен в плейлист «Late Hours»." in added)
        if (!host.back()) activity.onBackPressed()
        val listed = page { it.startsWith("4 трека") }
        assertTrue(listed, listed.startsWith("4 трека") && listed.lists("Paper Lanterns", "Neon Rain"))
    }
}
