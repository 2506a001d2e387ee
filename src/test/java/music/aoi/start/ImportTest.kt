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
import java.io.File

/** The library's import card through the start's path, signed in with Google: a link's preview and a file's tracks imported as playlists, and the import jobs' summary. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost
    private val device = Device()

    @Before
    fun signIn() {
        server = BackendStubServer().start()
        activity = launchAgainst(server, "importer@example.org")
        host = homeAfterSignIn(activity)
    }

    @After
    fun end() {
        endStart(activity)
        server.close()
    }

    /** Плейлисты, По ссылке (the import sheet's setup step), [service] chosen (Tidal is first), [link] typed and Далее. */
    private fun importLink(link: String, service: String? = null) {
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "По ссылке")
        assertTrue(host.tap("По ссылке"))
        screenWith(host, "Куда импортировать")
        if (service != null) assertTrue(host.tap(service))
        assertTrue(host.type(link))
        screenWith(host, "Field: $link")
        assertTrue(host.tap("Далее"))
    }

    /** The imported playlist's page, opened from its row on Плейлисты once listed. */
    private fun opened(row: String): String {
        screenWith(host, row, device)
        assertTrue(host.tap(row))
        return screenWith(host, row.replace(" • ", "\n"), device)
    }

    @Test
    fun aLinksPreviewedSelectionIsImportedAsAPlaylist() {
        importLink("https://listen.tidal.com/playlist/late-hours")
        val preview = screenWith(host, "Выбрано 3 из 3", device)
        assertTrue(preview, "Late Tram" in preview && "Lost Signal" in preview)
        // A new playlist holds no tracks yet: its preview offers no "Уже в плейлисте" filter.
        assertTrue(preview, "[tap] Найдены" in preview && "Уже в плейлисте" !in preview)
        assertTrue(host.tap("Late Tram"))
        assertTrue(screenWith(host, "Выбрано 2 из 3", device).contains("Трек не будет импортирован."))
        assertTrue(host.tap("Импортировать"))
        // The import is queued: its message shows over Плейлисты, which lists the new playlist.
        assertTrue(screenWith(host, "Импорт поставлен", device).contains("Импорт поставлен в очередь. Плейлист появится после завершения."))
        val page = opened("Late Hours • 2 трека")
        assertTrue(page, "Blue Hours — Lena Sol" in page && "Paper Lanterns — Mira Vale" in page && "Late Tram —" !in page)
    }

    @Test
    fun aRowsManualSearchPicksItsTrackWhichIsImported() {
        importLink("https://listen.tidal.com/playlist/late-hours")
        screenWith(host, "Найти вручную", device)
        assertTrue(host.tap("Найти вручную"))
        screenWith(host, "Исполнитель", device)
        assertTrue(host.tap("Исполнитель") && host.type("Kaito Ren") && host.tap("Название") && host.type("Neon Rain") && host.tap("Найти"))
        // A result shows its title, then its artist and album; the last is Night Signal's SoundCloud version.
        screenWith(host, "Kaito Ren • Neon Rain", device)
        assertTrue(host.tap("Night Signal"))
        screenWith(host, "[tap]\n    Выбрать", device)
        assertTrue(host.tap("Выбрать"))
        // The row (Lost Signal, found nowhere) now holds the picked track and counts as found.
        val preview = screenWith(host, "Выбрано 4 из 4", device)
        assertTrue(preview, "Найти вручную" !in preview && "Night Signal" in preview)
        // All matched now; the details line counts the row picked by hand and tells that Lost Signal had no match before the pick.
        assertTrue(preview, "Все треки сопоставлены" in preview && "вручную подобраны 1 трек" in preview && "исходно без совпадения 1 трек" in preview)
        assertTrue(host.tap("Импортировать"))
        assertTrue(opened("Late Hours • 4 трека").contains("Night Signal — Kaito Ren"))
    }

    @Test
    fun aFilterTappedInThePreviewIsChosenAndListsItsRows() {
        importLink("https://listen.tidal.com/playlist/late-hours")
        screenWith(host, "Выбрано 3 из 3", device)
        assertTrue(host.tap("Найдены"))
        screenWith(host, "[selected] [tap] Найдены", device)
        // Найдены lists the rows with a match (Lost Signal has none), and a tick still deselects one.
        assertTrue(host.tap("Late Tram"))
        val ticked = screenWith(host, "Трек не будет импортирован.", device)
        assertTrue(ticked, "[selected] [tap] Найдены" in ticked && "Выбрано 2 из 3" in ticked && "Lost Signal" !in ticked)
    }

    @Test
    fun aLinkedTrackAlreadyInAPlaylistIsMarkedInThePreview() {
        runBlocking {
            server.libraryStoreFor("importer@example.org").importLibrary("file://local-import", targetPlaylistTitle = "Mine",
                tracks = listOf(FileImportTrackDto("file:1", "Blue Hours", "Lena Sol")))
        }
        importLink("https://listen.tidal.com/playlist/late-hours")
        // The overlap map's sets of playlist ids: Blue Hours' row names the playlist (its id) that holds it.
        val preview = screenWith(host, "Уже в плейлисте: pl-", device)
        assertTrue(preview, preview.indexOf("Уже в плейлисте: pl-") in preview.indexOf("Blue Hours") until preview.indexOf("Late Tram"))
        assertTrue(host.tap("Импортировать"))
        assertTrue(opened("Late Hours • 3 трека").contains("Blue Hours — Lena Sol"))
    }

    @Test
    fun aSpotifyLinkIsPreviewedAndImported() {
        importLink("https://open.spotify.com/playlist/RoadTripAoiStandIn0001", "Spotify")
        val preview = screenWith(host, "Выбрано 2 из 2", device)
        assertTrue(preview, "Road Trip" in preview && "Harbor Lights" in preview && "Unknown Song" in preview)
        assertTrue(host.tap("Импортировать"))
        assertTrue(opened("Road Trip • 2 трека").contains("Neon Rain — Kaito Ren"))
    }

    @Test
    fun aLinkTheServiceCannotOpenShowsItsError() {
        importLink("https://listen.tidal.com/playlist/nothing-here")
        val setup = screenWith(host, "Не удалось открыть плейлист", device)
        assertTrue(setup, "Не удалось открыть плейлист по этой ссылке." in setup && "Куда импортировать" in setup)
    }

    @Test
    fun aFilesTracksAreImportedAsANewPlaylist() {
        val file = File.createTempFile("road-trip", ".txt").apply {
            writeText("Kaito Ren - Neon Rain\nLena Sol - Blue Hours\nNobody Known - Lost Song\n"); deleteOnExit()
        }
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Из файла")
        assertTrue(host.tap("Из файла"))
        screenWith(host, "Выбрать файл")
        assertTrue(host.tap("Выбрать файл"))
        screenWith(host, "-", device)
        assertTrue(device.pick(activity, file))
        assertTrue("3 трека" in screenWith(host, "3 трека", device))
        assertTrue(host.tap("Название") && host.type("Road Trip") && host.tap("Импортировать"))
        // Two of the three lines are in the catalogue: the new playlist holds them, and the job is done.
        val library = screenWith(host, "Road Trip •", device)
        assertTrue(library, "Road Trip • 2 трека" in library && "Импорт готов" in library && "Импорт из файла" !in library)
        // The card's details: the job's imported and unresolved tracks, and the line nothing matched.
        assertTrue(host.tap("Импорт готов"))
        val details = screenWith(host, "Не найдено", device)
        assertTrue(details, "Импортировано: 2\nНе найдено: 1\nNobody Known — Lost Song" in details)
        assertTrue(host.tap("Road Trip"))
        val playlist = screenWith(host, "Blue Hours — Lena Sol", device)
        assertTrue(playlist, "Neon Rain — Kaito Ren" in playlist && "Lost Song —" !in playlist)
    }

    @Test
    fun theImportJobsTheBackendHoldsAreSummedUpOnTheCard() {
        assertTrue(host.tap("Плейлисты"))
        assertTrue("Нет активных задач" !in screenWith(host, "Из файла"))
        // A job the account ran elsewhere: the card reads the backend's jobs when the screen comes back.
        runBlocking {
            server.libraryStoreFor("importer@example.org").importLibrary("file://local-import", targetPlaylistTitle = "Elsewhere",
                tracks = listOf(FileImportTrackDto("file:1", "Neon Rain", "Kaito Ren")))
        }
        assertTrue(host.tap("Главная"))
        screenWith(host, "Жанры", device)
        assertTrue(host.tap("Плейлисты"))
        val card = screenWith(host, "Импорт готов", device)
        assertTrue(card, "Нет активных задач" in card)
    }

    @Test
    fun aLinksSelectionIsAddedToTheExistingPlaylistTappedOnTheSetupStep() {
        runBlocking {
            server.libraryStoreFor("importer@example.org").importLibrary("file://local-import", targetPlaylistTitle = "Mine",
                tracks = listOf(FileImportTrackDto("file:1", "Blue Hours", "Lena Sol"), FileImportTrackDto("file:2", "Late Tram", "Lena Sol")))
        }
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Mine •", device)
        assertTrue(host.tap("По ссылке"))
        screenWith(host, "Куда импортировать")
        assertTrue(host.type("https://listen.tidal.com/playlist/late-hours"))
        // The target list (PlaylistChoiceContent) lists the user's playlists; a tap chooses one.
        assertTrue(host.tap("Добавить в существующий"))
        // Далее waits for a playlist to be chosen.
        val setup = screenWith(host, "Mine\nПорядок импорта", device)
        assertTrue(setup, "[off]\n  Далее" in setup && host.tap("Mine"))
        screenWith(host, "[tap]\n  Далее", device)
        assertTrue(host.tap("Далее"))
        // Two rows are in the target, not another playlist; Lost Signal alone is unmatched.
        val preview = screenWith(host, "Выбрано 1 из 1", device)
        assertTrue(preview, "Не удалось сопоставить 1 трек" in preview && "В других плейлистах" !in preview)
        // The target's "Уже в плейлисте" filter lists the rows it holds.
        assertTrue(host.tap("Уже в плейлисте"))
        val held = screenWith(host, "[selected] [tap] Уже в плейлисте", device)
        assertTrue(held, "Blue Hours" in held && "Paper Lanterns" !in held)
        assertTrue(host.tap("Импортировать"))
        assertTrue(screenWith(host, "Импорт поставлен", device).contains("Треки будут добавлены в «Mine» после завершения."))
        val page = opened("Mine • 3 трека")
        assertTrue(page, "Blue Hours — Lena Sol" in page && "Late Tram — Lena Sol" in page)
    }
}
