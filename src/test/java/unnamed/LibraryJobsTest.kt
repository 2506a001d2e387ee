/*
 * Runs the library actions the screens use against one stub backend server shared by the whole
 * class: toggling a favourite, making a playlist with a track, saving picked tracks to a playlist,
 * sharing a playlist and opening it as another user, playing favourites, and renaming. Each test
 * signs in under its own user name through storeFor, so one test's playlists do not show up in
 * another's lists. Most checks read both the server, through store.backendApi, and the store's
 * flows, so an action must leave remote and local state in agreement.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.SocialPlaylistDetailResponseDto
import music.aoi.shared.api.SocialProfileDto
import music.aoi.shared.api.userFacingApiErrorMessage
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Liking, making a playlist and sharing one, through the code the screens run, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    companion object {
        private lateinit var server: BackendStubServer

        /**
         * The server starts once before the class and closes after it, so all tests share its data
         * and are kept apart only by their distinct user names.
         */
        @JvmStatic @BeforeClass fun start() { server = BackendStubServer().start() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private fun storeFor(name: String) = server.libraryStoreFor(name)

    /**
     * This track has a stream id and a provider, unlike the local-1 track used later, which has
     * neither.
     */
    private val lowTide = TrackInfo("tr-5", "Low Tide", "North Harbor", streamId = "external:soundcloud:track:5", provider = "soundcloud")

    @Test
    fun aLikedTrackGoesIntoFavouritesAndOutAgainAndANullToggleIsReported() = runBlocking {
        val store = storeFor("liker@example.org")
        val favourites = store.backendApi.libraryPlaylists().user.favoritesPlaylistId!!
        val errors = mutableListOf<String?>()
        val toggle = MultiTaskCoroutine()

        // Adding passes a track entry and no id, and the like must reach both the server's
        // favourites playlist and the store's track flow.
        toggle.runFavoriteToggle(store, favourites, lowTide.toTrackEntry(favourites), { errors += it.message }, null, null)
        assertEquals(listOf("tr-5"), store.backendApi.libraryPlaylist(favourites).items.map { it.track.id })
        assertEquals(listOf("tr-5"), store.tracksFlow.value.filter { it.playlistId == favourites }.map { it.id })

        // Removing passes only the track id, with a null entry.
        toggle.runFavoriteToggle(store, favourites, null, { errors += it.message }, "tr-5", null)
        assertEquals(emptyList<String>(), store.backendApi.libraryPlaylist(favourites).items.map { it.track.id })
        assertTrue(store.tracksFlow.value.none { it.playlistId == favourites })

        // Neither a track nor an id: nothing is sent, the failure goes to onError.
        toggle.runFavoriteToggle(store, favourites, null, { errors += it.message }, null, null)
        // Only the third call fails, so errors holds exactly one message; the two successful
        // toggles add nothing.
        assertEquals(listOf<String?>("Не удалось определить трек для лайка."), errors)
    }

    @Test
    fun aNewPlaylistIsMadeWithTheTrackAndATrackWithNoStreamIsLeftOut() = runBlocking {
        val store = storeFor("maker@example.org")
        val status = mutableStateOf<String?>(null)
        // On success, status receives a message that names the new playlist.
        MultiTaskCoroutine().runPlaylistEntry(store, "Road", lowTide, status)
        val made = store.playlistsFlow.value.single { it.title == "Road" }
        assertEquals(listOf("tr-5"), store.backendApi.libraryPlaylist(made.id).items.map { it.track.id })
        assertEquals("Трек добавлен в новый плейлист «Road».", status.value)

        status.value = null
        // A track with only an id and a title still gets a playlist created, but nothing is added
        // to it and status stays null.
        MultiTaskCoroutine().runPlaylistEntry(store, "Empty", TrackInfo("local-1", "Demo"), status)
        val empty = store.playlistsFlow.value.single { it.title == "Empty" }
        assertEquals(0, store.backendApi.libraryPlaylist(empty.id).items.size)
        assertNull(status.value)
    }

    @Test
    fun thePickedPlaylistTakesTheSelectedTracksAndThenTheSheetAndSelectionClose() = runBlocking {
        val store = storeFor("picker@example.org")
        val source = store.createPlaylist("Found")
        store.setFavorite(lowTide.toTrackEntry(source.id)!!, source.id)
        val selected = store.backendApi.libraryPlaylist(source.id).items
        val target = store.createPlaylist("Picked")
        val sheet = mutableStateOf(true)
        val selection = mutableStateOf(true)
        val ids = mutableStateOf(selected.map { it.itemId }.toSet())
        // coroutineScope waits for anything SaveLambda launches in this scope, so the checks below
        // run only after the save finishes.
        coroutineScope { SaveLambda(this, selected, store, sheet, selection, ids).invoke(target.id) }
        assertEquals(listOf("tr-5"), store.backendApi.libraryPlaylist(target.id).items.map { it.track.id })
        // After the save, both the sheet flag and the selection flag are false, and the selected
        // ids are cleared.
        assertEquals(listOf(false, false), listOf(sheet.value, selection.value))
        assertEquals(emptySet<String>(), ids.value)
    }

    @Test
    fun aSharedPlaylistTurnsPublicGoesOutAsALinkAndOpensForAnother() = runBlocking {
        val owner = storeFor("sharer@example.org")
        val playlist = owner.createPlaylist("Shared")
        owner.setFavorite(lowTide.toTrackEntry(playlist.id)!!, playlist.id)
        val loading = mutableStateOf(true)
        val dialog = mutableStateOf(true)
        val app = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined starts the share job on the calling thread, so its work begins
        // before invoke returns.
        StreamActionCoroutine(owner, playlist, loading, app, dialog, null).invoke(CoroutineScope(Dispatchers.Unconfined))

        assertTrue(owner.backendApi.libraryPlaylist(playlist.id).playlist.isPublic)
        assertFalse(loading.value || dialog.value)
        // The started activity's EXTRA_INTENT extra holds the intent that was sent, and the link
        // is the last line of its text.
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = sent.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        assertEquals("Shared", sent.getStringExtra(Intent.EXTRA_SUBJECT))

        // Another listener opens the link: its owner's public id and the playlist's code.
        val (userId, code) = link.split("/").takeLast(2)
        val listener = storeFor("guest@example.org")
        val detail = mutableStateOf<SocialPlaylistDetailResponseDto?>(null)
        val error = mutableStateOf<String?>(null)
        val opening = mutableStateOf(false)
        val profile = mutableStateOf<SocialProfileDto?>(null)
        // The guest's store loads the playlist for the owner's id and code, and the first argument
        // is a key built from that code.
        AoiTaskLambda.loadPublicPlaylist("shared:$code", detail, opening, error, null, listener, userId.toInt(), code, profile)
        assertEquals(listOf("tr-5"), detail.value!!.items.map { it.track.id })
        assertFalse(detail.value!!.restricted)
        assertEquals(listOf(false, null), listOf(opening.value, error.value))

        // No code to open: the error is shown while nothing is.
        val none = mutableStateOf<SocialPlaylistDetailResponseDto?>(null)
        // A blank code cannot be opened. detail stays null, and the error text, cut before any
        // part in parentheses, is the fixed failure message.
        AoiTaskLambda.loadPublicPlaylist("shared:none", none, opening, error, null, listener, userId.toInt(), " ", profile)
        assertNull(none.value)
        assertEquals("Не удалось открыть публичный плейлист.", error.value?.substringBefore(" ("))
    }

    @Test
    fun theFavouritesShortcutPlaysTheLikedTracksAsTheFavouritesQueue() {
        val store = storeFor("fan@example.org")
        val favourites = runBlocking { store.backendApi.libraryPlaylists().user.favoritesPlaylistId!! }
        runBlocking { store.setFavorite(lowTide.toTrackEntry(favourites)!!, favourites) }
        val app = RuntimeEnvironment.getApplication()
        val player = PlaybackController(app)
        var done = false
        // The action runs on Dispatchers.IO and reports that it has finished through the callback
        // that sets done.
        CoroutineScope(Dispatchers.IO).launch {
            LibraryActionCoroutine(store, OfflineStore(app, store.scope), store.scope, store.backendApi, player, SessionLock(), { done = true }, null).invoke(this)
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so that work posted there
        // can run while the action proceeds.
        while (!done && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(listOf("tr-5"), player.getQueue().map { it.track.id })
        // The player's playlist id is the favourites id with a favorites: prefix.
        assertEquals("favorites:$favourites", player.getPlaylistId())
    }

    @Test
    fun theEditorCannotRenameTheFavouritesPlaylistAndTheStoreKeepsItsName() = runBlocking {
        val store = storeFor("renamer@example.org")
        store.loadLists()
        val favourites = store.playlistsFlow.value.single { it.id == store.backendApi.libraryPlaylists().user.favoritesPlaylistId }
        // The cast matches the state type TextStyleLoader takes for the visibility flag.
        val public = StateFactory.mutableStateOf<Any?>(false) as ObservableValue<Any?>
        val failure = runCatching {
            // The call tries to retitle favourites as Mine, and runCatching keeps the thrown error
            // so it can be checked instead of failing the test.
            TextStyleLoader(store, favourites.id, false, favourites, "Mine", "", 0f, 0f, true, "", public).load()
        }.exceptionOrNull()
        assertEquals("Системный плейлист нельзя переименовать.", failure?.userFacingApiErrorMessage())
        // After the refusal, the store's favourites entry still equals the one read before the
        // call.
        assertEquals(favourites, store.playlistsFlow.value.single { it.id == favourites.id })
    }
}
