/*
 * Drives the signed-in app under Robolectric against a stub backend, tapping and typing by visible
 * labels and reading the rendered screen as one string, to check library features: playlists and
 * their covers, favourites, search with album and artist pages, history and dislikes. Before each
 * test a fresh server starts and the same account signs in; after it the start ends and the server
 * closes, so no library state carries over between tests. Several tests change the backend
 * directly, through the account's library store or a second session's client, and then poll the
 * screen until the app shows the change.
 */
package music.aoi.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.HistoryMutationRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost
import unnamed.GoogleAccountLinker
import unnamed.WidgetIntents
import unnamed.libraryStoreFor
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The library's jobs through the start's path, signed in with Google: playlists and their editing, likes, the disliked tracks, search, album and artist pages. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    /**
     * Started fresh in signIn and closed in end, so each test begins with an empty library apart
     * from what it seeds itself.
     */
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost

    @Before
    fun signIn() {
        server = BackendStubServer().start()
        // This address is also the account that libraryStoreFor and authGoogle use in the tests
        // below; changing it here means changing them too.
        activity = launchAgainst(server, "tester@example.org")
        host = homeAfterSignIn(activity)
    }

    @After
    fun end() {
        // The app's side is ended first, while the server it talks to is still open.
        endStart(activity)
        server.close()
    }

    /** The screen once it shows [text]: a search's three lookups can take longer than screenWith waits. */
    private fun waitFor(text: String): String {
        // Up to three screenWith rounds; returns the first screen that contains the text.
        repeat(3) { screenWith(host, text).let { if (text in it) return it } }
        // On timeout the current screen is returned anyway, so the caller's `in` check fails
        // instead of this helper throwing.
        return host.screen()
    }

    @Test
    fun playlistsListFavouritesAndANewPlaylistNeedsAName() {
        assertTrue(host.tap("Плейлисты"))
        val library = screenWith(host, "Любимые")
        // A new account has the favourites row with zero tracks and the create button, and no
        // other playlists.
        assertTrue(library, "Любимые • 0 треков" in library && "Создать плейлист" in library)
        assertTrue(host.tap("Создать плейлист"))
        screenWith(host, "Новый плейлист")
        // Saving with an empty title keeps the dialog open and shows the name prompt; only after a
        // name is typed does the save close it.
        assertTrue(host.tap("Сохранить"))
        assertTrue("Введите название плейлиста." in screenWith(host, "Введите название"))
        assertTrue(host.type("Road Songs"))
        assertTrue(host.tap("Сохранить"))
        val saved = screenWith(host, "Road Songs •")
        assertTrue(saved, "Road Songs • 0 треков" in saved && "Новый плейлист" !in saved)
    }

    @Test
    fun aNewPlaylistsCoverTakesAPngAndRefusesATextAndALargeFile() {
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Создать плейлист")
        assertTrue(host.tap("Создать плейлист"))
        screenWith(host, "Выбрать обложку")
        val device = Device()
        fun pick(name: String, write: (File) -> Unit) {
            // Tapped by the word both labels share: Выбрать обложку before a pick, Заменить
            // обложку after one.
            assertTrue(host.tap("обложку"))
            screenWith(host, "-", device)
            assertTrue(device.pick(activity, File.createTempFile("cover", name).apply { deleteOnExit(); write(this) }))
        }
        // A text file is refused by its type before any size check.
        pick(".txt") { it.writeText("not a cover") }
        assertTrue("Подходит только JPG, PNG, GIF или MP4." in screenWith(host, "Подходит только"))
        // 10 * 1024 * 1024 + 1 = 10,485,761 bytes, one byte over the 10 МБ the message names; the
        // .png suffix shows the size check applies to an accepted type.
        pick(".png") { it.writeBytes(ByteArray(10 * 1024 * 1024 + 1)) }
        assertTrue("Файл слишком большой. Нужна обложка до 10 МБ." in screenWith(host, "Файл слишком большой"))
        // A real 4×4 PNG written through Bitmap.compress, so the file is a decodable image well
        // under the limit.
        pick(".png") { f -> f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val picked = screenWith(host, "Заменить обложку")
        assertTrue(picked, "Заменить обложку" in picked && "Файл слишком большой" !in picked)
        assertTrue(host.tap("Название") && host.type("Covered"))
        assertTrue(host.tap("Сохранить"))
        screenWith(host, "Covered •")
        // Reads the playlists straight from the backend; single throws unless exactly one is
        // titled Covered.
        val cover = runBlocking { server.libraryStoreFor("tester@example.org").backendApi.libraryPlaylists() }.playlists.single { it.title == "Covered" }.coverUrl
        // browse fetching the URL with a reply starting with 200 shows the cover was uploaded and
        // is served.
        assertTrue("$cover", cover != null && device.browse(cover).startsWith("200"))
    }

    @Test
    fun theFavouritesShortcutWithNoTracksSaysSo() {
        assertTrue(screenWith(host, "Избранное · 0"), host.tap("Избранное"))
        assertTrue(host.screen(), "В Избранном нет доступных треков" in waitFor("В Избранном нет доступных треков"))
    }

    @Test
    fun theFavouritesShortcutWithNoPlayableTrackSaysSo() {
        // A favourite the app finds no stream for: a Yandex track in the UUID form.
        runBlocking { server.libraryStoreFor("tester@example.org").backendApi.likeTrack(
            LibraryTrackWriteDto(id = "external:yandex:track:00000000-0000-0000-0000-000000000001", provider = "yandex", title = "Night Signal")) }
        assertTrue(host.tap("Плейлисты"))
        // Waiting until Плейлисты counts one track confirms the seeded like reached the app before
        // the home shortcut is read.
        screenWith(host, "Любимые • 1 трек")
        assertTrue(host.tap("Главная"))
        assertTrue(screenWith(host, "Избранное · 1"), host.tap("Избранное"))
        assertTrue(host.screen(), "В Избранном нет доступных треков" in waitFor("В Избранном нет доступных треков"))
    }

    @Test
    fun aTrackLikedFromItsSearchRowIsAFavourite() {
        assertTrue(host.screen(), host.tap("Плейлисты"))
        screenWith(host, "Любимые")
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Glass"))
        val results = waitFor("Quiet Static")
        // The overview's best match comes first.
        assertTrue(results, results.indexOf("Лучшее совпадение") in 0 until results.indexOf("Glass Rooms"))
        // The start taps the last ♡ shown: the last row's, Quiet Static's, is the one liked.
        assertTrue(host.tap("♡"))
        // The like is sent in the search screen's scope: the screen stays while it goes.
        assertTrue("♥" in screenWith(host, "♥"))
        assertTrue(host.tap("Главная"))
        // waitFor, because the home shortcut's count may update after the screen first appears.
        assertTrue("Избранное · 1" in waitFor("Избранное · 1"))
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Любимые •")
        assertTrue(host.tap("Любимые"))
        val favourites = screenWith(host, "1 трек")
        // Only the liked track is in favourites, not another row of the same results.
        assertTrue(favourites, "Quiet Static" in favourites && "Paper Lanterns" !in favourites)
    }

    @Test
    fun albumAndArtistPagesFromTheSearchChipsShowTheirTracksAndReleases() {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("zzqx"))
        // A query with no match shows the empty state; the next typed query must replace it with
        // results.
        assertTrue("Ничего не найдено" in waitFor("Ничего не найдено"))
        assertTrue(host.type("Mira"))
        screenWith(host, "Лучшее совпадение")
        assertTrue(host.tap("Альбомы"))
        screenWith(host, "Glass Rooms")
        assertTrue(host.tap("Glass Rooms"))
        val album = screenWith(host, "Paper Lanterns")
        assertTrue(album, "Paper Lanterns" in album && "Quiet Static" in album)
        // After going back the search is opened and the query typed again before switching to the
        // artists chip.
        host.back()
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Mira"))
        waitFor("Лучшее совпадение")
        assertTrue(host.tap("Исполнители"))
        screenWith(host, "Mira Vale")
        assertTrue(host.tap("Mira Vale"))
        val artist = screenWith(host, "Треков")
        assertTrue(artist, "Треков: 3" in artist && "Glass Rooms" in artist)
        assertFalse(artist, "Indie" in artist)
    }
    /** The screen once it shows [text] and not [gone] (within 15 s). */
    private fun showsWithout(text: String, gone: String): String {
        // A deadline of 15000 ms, checked every 100 ms, unlike waitFor's fixed three rounds.
        val end = System.currentTimeMillis() + 15000
        // gone lets a caller wait out the previous state, such as old results or a removed row,
        // not just for new text to appear.
        while (System.currentTimeMillis() < end) screenWith(host, text).let { if (text in it && gone !in it) return it else Thread.sleep(100) }
        return host.screen()
    }

    /** Adds the last track row of [query]'s results ([title], once [gone] left) to Road through its menu (the pick closes the picker). */
    private fun addFromSearch(query: String, title: String, gone: String) {
        // The second call passes the first call's title as gone, so its menu is not opened on the
        // previous query's results.
        assertTrue(host.type(query))
        showsWithout(title, gone)
        assertTrue(host.tap("Ещё"))
        screenWith(host, "Добавить в плейлист")
        assertTrue(host.tap("Добавить в плейлист"))
        screenWith(host, "Road")
        assertTrue(host.tap("Road"))
        // Twenty rounds of idling the main looper with 50 ms sleeps, about one second, for the add
        // to finish before the next step.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    @Test
    fun aPlaylistGetsTracksFromSearchLosesOneIsReorderedSharedAndRenamed() {
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Создать плейлист")
        assertTrue(host.tap("Создать плейлист"))
        screenWith(host, "Новый плейлист")
        assertTrue(host.type("Road"))
        assertTrue(host.tap("Сохранить"))
        screenWith(host, "Road •")
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        addFromSearch("Glass", "Quiet Static", "Ничего")
        addFromSearch("Paper", "Paper Lanterns", "Quiet Static")
        assertTrue(host.screen(), host.tap("Плейлисты"))
        // Both adds land: the playlist counts 2 трека.
        assertTrue("Road • 2 трека" in waitFor("Road • 2 трека"))
        assertTrue(host.tap("Road •"))
        val page = screenWith(host, "Paper Lanterns — Mira Vale")
        // Tracks keep the order they were added in: Quiet Static before Paper Lanterns.
        assertTrue(page, page.indexOf("Quiet Static — Mira Vale") in 0 until page.indexOf("Paper Lanterns — Mira Vale"))
        assertTrue(host.tap("↑"))
        val moved = screenWith(host, "Paper Lanterns — Mira Vale")
        // After the ↑ tap the two rows have swapped.
        assertTrue(moved, moved.indexOf("Paper Lanterns — Mira Vale") in 0 until moved.indexOf("Quiet Static — Mira Vale"))
        assertTrue(host.tap("Убрать"))
        // Quiet Static, now the second row, is the one removed; showsWithout waits for it to
        // leave.
        assertFalse("Quiet Static — Mira Vale" in showsWithout("Paper Lanterns — Mira Vale", "Quiet Static — Mira Vale"))
        assertTrue(host.tap("Поделиться"))
        val shared = generateSequence { screenWith(host, "Публичный"); shadowOf(activity.application).nextStartedActivity }.first()
        // The share starts a chooser whose EXTRA_INTENT holds the share intent; its text is the
        // title line followed by a link.
        val text = shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is under the server's base URL with the /s/ path.
        assertTrue(text, text.startsWith("Road\n${server.baseUrl}/s/"))
        assertTrue(host.tap("Переименовать"))
        screenWith(host, "Название")
        assertTrue(host.type("Night Road"))
        assertTrue(host.tap("Сохранить"))
        assertTrue("Night Road" in screenWith(host, "Night Road"))
    }
    @Test
    fun aPlaylistRenamedThenDeletedOnAnotherDeviceFollowsOnThePlaylistsPage() {
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Создать плейлист")
        assertTrue(host.tap("Создать плейлист"))
        screenWith(host, "Новый плейлист")
        assertTrue(host.type("Road Songs") && host.tap("Сохранить"))
        screenWith(host, "Road Songs •")
        // The same user on another device: its own session renames the playlist, then deletes it.
        val token = runBlocking { BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("tester@example.org")).tokens.accessToken }
        val api = BackendApiFactory.create(server.baseUrl, accessToken = token)
        val id = runBlocking { api.libraryPlaylists().playlists.single { it.title == "Road Songs" }.id }
        runBlocking { api.updateLibraryPlaylist(id, PlaylistMutationRequestDto(title = "Night Drive")) }
        // The app shows the new title only once the old one is gone, without any action in the
        // app.
        assertTrue(showsWithout("Night Drive •", "Road Songs").contains("Night Drive •"))
        val delete = HttpRequest.newBuilder(URI("${server.baseUrl}/library/playlists/$id")).DELETE().header("Authorization", "Bearer $token").build()
        // The delete goes through a plain HTTP client with the bearer token; the backend must
        // answer 200.
        assertEquals(200, HttpClient.newHttpClient().send(delete, HttpResponse.BodyHandlers.discarding()).statusCode())
        assertFalse(showsWithout("Любимые •", "Night Drive").contains("Night Drive"))
    }

    @Test
    fun theHistorysClearEmptiesItOnTheBackendSoItStaysEmptyWhenReopened() {
        val api = server.libraryStoreFor("tester@example.org").backendApi
        // One history entry with 60 listened seconds, seeded before the page is opened.
        runBlocking { api.addLibraryHistory(HistoryMutationRequestDto(LibraryTrackWriteDto(id = "up:1", title = "Night Signal"), listenedSeconds = 60)) }
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "История")
        assertTrue(host.tap("История"))
        screenWith(host, "Night Signal")
        assertTrue(host.tap("Очистить"))
        // Waits until the page no longer lists the cleared track.
        assertFalse("Night Signal" in showsWithout("История", "Night Signal"))
        assertTrue(host.tap("Назад"))
        assertTrue(screenWith(host, "Любимые •"), host.tap("История"))
        // The page reloads the history from the backend: it stays empty.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val reopened = screenWith(host, "История")
        // Checks both the shown page and the backend's own history list, so a clear kept only in
        // the app would fail.
        assertFalse(reopened, "Night Signal" in reopened || runBlocking { api.libraryHistory() }.items.isNotEmpty())
    }

    @Test
    fun aTrackDislikedFromThePlayerIsListedFromTheLibraryHeaderAndTakenBack() {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Harbor"))
        waitFor("Harbor Lights")
        assertTrue(host.tap("Harbor Lights"))
        // The player's pause control shows that the picked track is playing before the dislike is
        // sent.
        screenWith(host, "Rounded.Pause")
        // The widget's dislike button (the player's dislike, AppUpdateJob.saveTrack).
        WidgetIntents.broadcast(activity.application, "com.talvador.music.widget.DISLIKE").send()
        // Lets the broadcast's save reach the backend before the library is opened.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(host.tap("Плейлисты"))
        screenWith(host, "Не нравится")
        assertTrue(host.tap("Не нравится"))
        assertTrue("Harbor Lights — North Harbor" in screenWith(host, "Harbor Lights — North Harbor"))
        assertTrue(host.tap("Убрать из дизлайков"))
        // Taking the dislike back empties the list and shows its empty-state message.
        assertTrue("Нет дизлайкнутых треков" in screenWith(host, "Нет дизлайкнутых треков"))
    }
}
