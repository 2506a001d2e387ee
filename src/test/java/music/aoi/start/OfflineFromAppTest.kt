/*
 * Runs offline downloads end to end under Robolectric, with each test launching the app against a
 * BackendStubServer. Tracks are enqueued through an OfflineStore and the app's backend client, and
 * the tests then check both the Compose screens, through ContentHost's screen text and taps, and
 * the files under app.filesDir. finishWork joins the WorkManager jobs before any file is checked,
 * and waitFor pumps the main looper so UI and notification updates land. Settings, session and
 * offline state held by the application survive between tests, so every finally block clears the
 * offline store's downloads, and the first also resets plan and session.
 */
package music.aoi.start

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.work.WorkManager
import com.talvador.music.AoiApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentHost
import unnamed.FavoriteResult
import unnamed.GoogleAccountLinker
import unnamed.Navigator
import unnamed.OfflineStore
import unnamed.PlaylistDetailRoute
import unnamed.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.xm2
import unnamed.TrackInfo
import unnamed.downloadTrack
import unnamed.downloadsRoute

/** Offline downloads from the app: the plan's refusal, a track, a playlist's "Скачать всё" and its summary, the downloads page and its cancel. */
@RunWith(RobolectricTestRunner::class)
class OfflineFromAppTest {
    /**
     * Read on each access rather than cached, so it always gives the application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AoiApplication

    /**
     * Polls done until it holds or 15 seconds pass, idling the main looper and sleeping 20 ms
     * between checks so posted UI and worker callbacks run. It returns nothing, so a timeout fails
     * only through the assertion that follows it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Blocks until the job of every entry in WorkManager's work map has finished, so the files and
     * offline states the workers write exist before they are checked; entries without a job are
     * skipped.
     */
    private fun finishWork() = runBlocking { WorkManager.getInstance(app).work.values.forEach { it.job?.join() } }

    @Test
    fun aFreeUserIsRefusedAPaidOneDownloadsATrackAndAPlaylist() {
        // use closes the server however the test ends; the next line publishes its base URL under
        // aoi.api.url, which the finally block clears.
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            // The user's playlist on the backend: a catalogue track and one whose audio the backend does not have.
            val (roadId, userApi) = runBlocking {
                // A client with no token signs the user in, and its access token then builds the
                // client that owns the playlist.
                val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("saver@example.org"))
                val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
                // Both tracks go into one playlist so that a single Скачать всё on its page yields
                // one success and one failure.
                val road = api.createLibraryPlaylist(PlaylistMutationRequestDto("Road Mix")).playlist
                api.addTracksToLibraryPlaylist(road.id, PlaylistTracksAddRequestDto(tracks = listOf(
                    LibraryTrackWriteDto(id = "tr-2", title = "Glass Rooms"),
                    LibraryTrackWriteDto(id = "gone-1", provider = "aoi", providerId = "gone-1", title = "Lost Song", streamId = "gone-1"))))
                // Returns the playlist id for the page and the signed-in client for LibraryStore.
                road.id to api
            }
            // The settings store outlives other tests: from the launch screen, signed out.
            runBlocking { app.store.clearSession(); app.store.clearCache(); app.store.setAuthenticated(false) }
            // Set before launch so the launch screen's Google sign-in resolves to this account;
            // reset in finally.
            GoogleAccountLinker.deviceIdToken = "saver@example.org"
            val activity = launch("")
            try {
                // !! fails the test at once if no ContentHost is found under the decor view.
                val launcher = host(activity.window.decorView)!!
                screenWith(launcher, "Войти через Google")
                assertTrue(launcher.tap("Войти через Google"))
                // Waiting for Плейлисты shows the sign-in finished and the signed-in screen is up.
                screenWith(launcher, "Плейлисты")
                // Built directly over the application and its store, so the test can enqueue and
                // read offline states without going through the UI.
                val store = OfflineStore(app, app.store)
                // The backend client the application resolved after sign-in, passed to each
                // enqueue below.
                val api = runBlocking { app.resolveBackendApi() }
                val track = TrackInfo("tr-7", "Night Signal", "Aoi Artist", streamId = "tr-7", provider = "spotify", durationSeconds = 176)

                // Signed in on the free plan: the store refuses with the plan's reason, the row's save says it failed.
                assertEquals("Офлайн доступен только на Aoi Plus и Pro.", (runBlocking { store.enqueueTrack(track, api, false) } as FavoriteResult.Failure).message)
                // downloadTrack turns the same refusal into its own text rather than passing on
                // the plan's reason.
                assertEquals("Не удалось начать скачивание.", runBlocking { downloadTrack(track, store, api) })

                // A paid plan, set here by the test: the track's file is written.
                runBlocking { app.store.updateSettings("plus", true, "lossless", listOf("tidal", "deezer", "spotify"), null, null, null, null) }
                // The same call that was refused above, now made on a plan that allows offline.
                assertEquals("Трек добавлен в офлайн.", runBlocking { downloadTrack(track, store, api) })
                finishWork()
                // !! fails the test if no offline state was recorded for tr-7.
                val saved = runBlocking { store.loadTrackState("tr-7") }!!
                // localPath is taken relative to filesDir; a non-empty file shows the audio was
                // written, not just queued.
                assertTrue(File(app.filesDir, saved.localPath!!).length() > 0)

                // The playlist's page (the playlist-details route's body) downloads all its tracks: one is written, the
                // missing one fails; the batch's summary counts both.
                val library = LibraryStore(app, userApi, app.store, CoroutineScope(Dispatchers.IO))
                val playlistPage = ContentHost(activity)
                // Mounted as the activity's content so its screen text and taps are what the host
                // reports.
                activity.setContentView(playlistPage)
                @Suppress("UNCHECKED_CAST")
                playlistPage.setContent(composableLambdaInstance(3, true) @Composable {
                    // Every callback passed is empty, so any navigation the page asks for does
                    // nothing in this test.
                    PlaylistDetailRoute.f(roadId, library, app.repository, library.backendApi, store, {}, {}, {}, { _: Any? -> }, { _: Any? -> }, {},
                        { _: Any?, _: Any? -> }, false, xm2.of(currentComposer), 0)
                } as Function2<Composer, Int, Unit>)
                val host = playlistPage
                screenWith(host, "Скачать всё")
                assertTrue(host.tap("Скачать всё"))
                // The notification manager's shadow, so posted notifications can be read back.
                val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
                // Reads the text of notification 4001 on each call; a missing notification or text
                // yields an empty string, which keeps the waitFor below polling.
                val summary = { notifications.getNotification(4001)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty() }
                waitFor { summary().startsWith("Скачано") }
                finishWork()
                // tr-2 is counted under Скачано, and gone-1, whose audio the backend lacks, under
                // Не удалось.
                assertEquals("Скачано: 1 · Не удалось: 1", summary())
                val road = runBlocking { store.loadTrackState("tr-2") }!!
                // Glass Rooms' row must be both marked ready and backed by a non-empty file.
                assertTrue(road.status == "ready" && File(app.filesDir, road.localPath!!).length() > 0)

                // The downloads page lists them with their actions; its cancel empties a queue that is still downloading.
                val page = ContentHost(activity)
                activity.setContentView(page)
                @Suppress("UNCHECKED_CAST")
                page.setContent(composableLambdaInstance(2, true) @Composable {
                    // The downloads page over the same OfflineStore, so it lists the tr-7, tr-2
                    // and gone-1 states left by the steps above.
                    downloadsRoute(Navigator(activity), store, app.repository, {}, currentComposer)
                } as Function2<Composer, Int, Unit>)
                // The listing is read only once the failed row has appeared.
                waitFor { "Lost Song" in page.screen() }
                // Rows are matched as consecutive screen lines: two tap targets under Glass Rooms,
                // and one under Lost Song followed by its error; Отмена must be absent while
                // nothing is queued.
                val listed = page.screen()
                // A ready row has its play action besides its delete; a failed one only the delete, with its error.
                assertTrue(listed, "Glass Rooms\nMira Vale\n[tap]\n[tap]" in listed && "Night Signal" in listed && "Lost Song\n[tap]\nDownload failed" in listed && "Отмена" !in listed)
                // A batch that stays queued: the backend is gone.
                server.close()
                runBlocking { store.enqueueBatch(arrayListOf(TrackInfo("tr-5", "Low Tide", streamId = "tr-5", durationSeconds = 199)), api) }
                // Both the queued row and the Отмена action must show before the cancel is tapped.
                waitFor { "Low Tide" in page.screen() && "Отмена" in page.screen() }
                assertTrue(page.tap("Отмена"))
                waitFor { "Low Tide" !in page.screen() }
                assertTrue(page.screen(), "Low Tide" !in page.screen() && "Glass Rooms" in page.screen())
                // The cancel removes the track's offline state as well as its row.
                assertEquals(null, runBlocking { store.loadTrackState("tr-5") })
            } finally {
                // Reset first so no later sign-in resolves to saver.
                GoogleAccountLinker.deviceIdToken = null
                // The offline store outlives the test: its downloads go.
                runBlocking { OfflineStore(app, app.store).clearPlaybackCache() }
                activity.finish()
                System.clearProperty("aoi.api.url")
                // Puts back the free plan and a signed-out session, so later tests start from the
                // launch screen as this one did.
                runBlocking { app.store.updateSettings("free", false, "high", emptyList(), null, null, null, null); app.store.clearSession(); app.store.clearCache(); app.store.setAuthenticated(false) }
            }
        }
    }

    @Test
    fun aLikedTrackThatPlaysIsDownloadedWithAutoDownloadOn() {
        val server = seededServer()
        val activity = launchAgainst(server, "plusfan@example.org")
        try {
            val host = homeAfterSignIn(activity)
            val store = OfflineStore(app, app.store)
            // Proceeds only once the store reports that offline use is allowed.
            waitFor { store.canUseOffline() }
            // Each label is tapped, with the screen text as the failure message, and then waited
            // for before the next tap.
            for (t in listOf("Профиль", "Настройки", "Хранилище", "Избранные треки")) { assertTrue(host.screen(), host.tap(t)); screenWith(host, t) }
            // The page must show a switched-on toggle; finally turns auto-download of favourites
            // off again.
            assertTrue(host.screen(), "Switch: on" in screenWith(host, "Switch: on"))
            // Harbor Lights plays and is liked in the player; ⏭ and ⏮ bring it back, now in Любимые.
            assertTrue(host.tap("Поиск"))
            screenWith(host, "Альбомы")
            // Both steps must succeed: typing the query, then opening the Треки tab.
            assertTrue(host.type("Harbor") && host.tap("Треки"))
            screenWith(host, "North Harbor •")
            // The first tap plays the track, as the pause icon shows; the second tap on the same
            // title follows it.
            assertTrue(host.tap("Harbor Lights"))
            screenWith(host, "Rounded.Pause")
            assertTrue(host.tap("Harbor Lights"))
            // Once the library's favourites are known, the deck's heart likes it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
            screenWith(host, "[tap] Button: ♡")
            assertTrue(host.tap("♡"))
            screenWith(host, "Icon: Rounded.Favorite\n")
            // The id is read from the repository after the like, so the check below looks up that
            // same track.
            val liked = app.repository.getCurrentTrack()!!.id
            assertTrue(host.tap("⏭"))
            screenWith(host, "Low Tide")
            assertTrue(host.tap("⏮"))
            // Only the presence of an offline state for the liked track is checked, waited for up
            // to 15 seconds.
            waitFor { runBlocking { store.loadTrackState(liked) } != null }
            assertTrue(runBlocking { store.loadTrackState(liked) } != null)
        } finally {
            // Besides clearing downloads, turns auto-download back off, since the application's
            // store keeps the setting.
            runBlocking { OfflineStore(app, app.store).clearPlaybackCache(); app.store.setAutoDownloadFavorites(false) }
            endStart(activity)
            server.close()
        }
    }

    @Test
    fun deletingAllDownloadsEmptiesThePageAndTheDevicesFiles() {
        val server = seededServer()
        val activity = launchAgainst(server, "plusfan@example.org")
        try {
            val host = homeAfterSignIn(activity)
            val store = OfflineStore(app, app.store)
            val api = runBlocking { app.resolveBackendApi() }
            waitFor { store.canUseOffline() }
            for ((id, title) in listOf("tr-2" to "Glass Rooms", "tr-7" to "Night Signal"))
                // Both tracks go straight through downloadTrack, and each call must report that
                // the track was added.
                assertEquals("Трек добавлен в офлайн.", runBlocking { downloadTrack(TrackInfo(id, title, streamId = id), store, api) })
            finishWork()
            // Paths are resolved now, while the states exist, so the files can still be checked
            // after the deletion clears them.
            val files = listOf("tr-2", "tr-7").map { File(app.filesDir, runBlocking { store.loadTrackState(it) }!!.localPath!!) }
            assertTrue(files.all { it.length() > 0 })
            for (t in listOf("Профиль", "Настройки", "Загрузки")) { assertTrue(host.screen(), host.tap(t)); screenWith(host, t) }
            screenWith(host, "Glass Rooms")
            // The first Удалить opens a confirmation; the second, tapped in the dialog, confirms
            // it.
            assertTrue(host.tap("Удалить"))
            val dialog = screenWith(host, "Удалить все загрузки?")
            assertTrue(dialog, "Все скачанные треки будут удалены с устройства. Действие нельзя отменить." in dialog)
            assertTrue(host.tap("Удалить"))
            assertTrue(host.screen(), "Все скачанные треки удалены." in screenWith(host, "Все скачанные треки удалены."))
            val emptied = screenWith(host, "Пока ничего не скачано")
            assertTrue(emptied, "Пока ничего не скачано" in emptied && "Glass Rooms" !in emptied && "Удалить все загрузки?" !in emptied)
            // The files are gone from disk and tr-2's state is gone from the store.
            assertTrue(files.none { it.exists() } && runBlocking { store.loadTrackState("tr-2") } == null)
        } finally {
            runBlocking { OfflineStore(app, app.store).clearPlaybackCache() }
            endStart(activity)
            server.close()
        }
    }
}
