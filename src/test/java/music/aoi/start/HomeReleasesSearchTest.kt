/*
 * Tests the signed-in home, new releases, search, and album and artist pages against a stub
 * backend, reading the screen's text dump and the app's player repository. Each test gets its own
 * server and activity from signIn, starts on the home after Google sign-in, and both are stopped
 * in end. The helpers rowMenu, tracksSearch and artistsAlbumCard tap their way to a starting point
 * that several tests share, and miniPlayerShows checks a fixed block of the dump. Where an effect
 * runs off the test thread, a test polls up to 250 times, idling the main looper or passing a
 * Device between looks, then asserts once.
 */
package music.aoi.start

import android.app.Activity
import android.content.Intent
import com.talvador.music.AoiApplication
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import unnamed.ContentHost

/** The home's genre tiles and new releases, a search row's wave and share, and an album page, signed in with Google. */
@RunWith(RobolectricTestRunner::class)
class HomeReleasesSearchTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost

    @Before
    fun signIn() {
        server = BackendStubServer().start()
        activity = launchAgainst(server, "tester@example.org")
        host = homeAfterSignIn(activity)
    }

    @After
    fun end() {
        // The activity is ended before the backend it talks to is closed.
        endStart(activity)
        server.close()
    }

    /** The search's row menu for [query]'s best match (Neon Rain). */
    private fun rowMenu(query: String) {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type(query))
        screenWith(host, "Icon: Ещё")
        assertTrue(host.tap("Ещё"))
        screenWith(host, "Начать волну")
    }

    /** Whether the mini player shows [title] by [artist] playing (its pause button). */
    private fun miniPlayerShows(title: String, artist: String): Boolean {
        // The expected text is a block of the screen dump: the cover image, the title and artist
        // indented four spaces, and the Pause icon indented six under the tappable row. Matching
        // the whole block ties the title to a playing state. A change to the dump's indentation or
        // to the icon's name breaks every test that calls this.
        val mini = "Image: $title\n    $title\n    $artist\n    [tap]\n      Icon: Rounded.Pause"
        return mini in screenWith(host, mini)
    }

    @Test
    fun aGenreTileOpensItsCollectionWhoseTrackPlays() {
        // The home shows the backend's genres once the library is ready (its refresh runs on the looper's clock).
        val end = System.currentTimeMillis() + 15000
        // Each round moves the main looper's clock on by one second, so a refresh scheduled
        // seconds ahead runs without waiting that long in real time. After 15 s of wall time the
        // loop gives up and the assertion prints the screen.
        while ("Jazz" !in host.screen() && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(host.screen(), host.tap("Jazz"))
        screenWith(host, "Late Tram — Lena Sol")
        assertTrue(host.tap("Blue Hours — Lena Sol"))
        assertTrue(miniPlayerShows("Blue Hours", "Lena Sol"))
    }

    @Test
    fun newReleasesListEachReleaseOnceAndOpenItsAlbum() {
        assertTrue(host.tap("Новые релизы"))
        val releases = screenWith(host, "Neon Rain · Kaito Ren")
        // Splitting on the row's text gives one more piece than it has occurrences, for example "a
        // X b" gives 2 pieces and so 1 occurrence. A release listed twice gives 2 and fails.
        assertEquals(releases, 1, releases.split("Neon Rain · Kaito Ren").size - 1)
        assertTrue(host.tap("Neon Rain · Kaito Ren"))
        assertTrue("Night Signal" in screenWith(host, "Night Signal"))
    }

    @Test
    fun newReleasesTracksPlayTheListFromTheTappedOne() {
        assertTrue(host.tap("Новые релизы"))
        screenWith(host, "Glass Rooms · Mira Vale")
        assertTrue(host.tap("Tracks"))
        screenWith(host, "Night Signal · Kaito Ren")
        assertTrue(host.tap("Neon Rain · Kaito Ren"))
        assertTrue(miniPlayerShows("Neon Rain", "Kaito Ren"))
        assertTrue(host.tap("Albums"))
        // Back on Albums, the track row must be gone, so the Tracks list is not drawn under the
        // albums.
        assertTrue("Night Signal · Kaito Ren" !in screenWith(host, "Glass Rooms · Mira Vale"))
        // The player (its title tapped) goes on to the list's next track.
        assertTrue(host.tap("Neon Rain"))
        // The ⏭ button only shows once the full player is open.
        screenWith(host, "⏭")
        assertTrue(host.tap("⏭"))
        assertTrue(miniPlayerShows("Night Signal", "Kaito Ren"))
    }

    @Test
    fun aSearchRowStartsAWave() {
        rowMenu("Neon")
        assertTrue(host.tap("Начать волну"))
        assertTrue(miniPlayerShows("Neon Rain", "Kaito Ren"))
        // The wave goes on to another track of the artist's.
        assertTrue("Волна: Kaito Ren" in host.screen() && host.tap("⏭"))
        assertTrue(miniPlayerShows("Night Signal", "Kaito Ren"))
    }

    @Test
    fun aSearchRowSharesItsTrackLink() {
        rowMenu("Neon")
        assertTrue(host.tap("Поделиться"))
        // Share is checked as a started activity: nextStartedActivity takes the chooser intent,
        // which carries the share intent under EXTRA_INTENT. Its EXTRA_TEXT holds the title, the
        // artist and a stream link on three lines.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Neon Rain\nKaito Ren\n${server.baseUrl}/audio/stream/"))
    }

    /** The search's Треки results for [query]; [device] passes the time the search's effects wait on. */
    private fun tracksSearch(query: String, device: Device) {
        assertTrue(host.tap("Поиск"))
        // Only this first wait gets the device; later waits in each test pass it themselves.
        screenWith(host, "Альбомы", device)
        assertTrue(host.tap("Треки"))
        assertTrue(host.type(query))
    }

    @Test
    fun aTracksSearchsRowsGainTheirOtherPlatformsAndReopenFromTheCache() {
        val device = Device()
        // The search lists Neon Rain as tidal holds it; a search of all kinds, 600 ms on, finds it on deezer too.
        tracksSearch("Neon", device)
        assertTrue(host.screen(), "[tap] deezer" in screenWith(host, "[tap] deezer", device))
        // With the backend gone, the same search reopens from the cache, its platforms with it.
        server.close()
        assertTrue(host.tap("Исполнители"))
        screenWith(host, "Повторить", device)
        assertTrue(host.tap("Треки"))
        assertTrue(host.screen(), "[tap] deezer" in screenWith(host, "[tap] deezer", device))
    }

    @Test
    fun aTracksRowsPlatformChipShowsAndPlaysThatVersion() {
        val device = Device()
        tracksSearch("Neon", device)
        screenWith(host, "[tap] deezer", device)
        assertTrue(host.tap("deezer"))
        // After the deezer chip is tapped, the row shows that version, and the chip now offered is
        // tidal's.
        assertTrue(host.screen(), "[tap] tidal" in screenWith(host, "[tap] tidal", device))
        // A long press opens the row's menu.
        assertTrue(host.press("Neon Rain"))
        assertTrue(host.screen(), "Начать волну" in screenWith(host, "Начать волну", device))
        assertTrue(host.tap("Neon Rain"))
        assertTrue(miniPlayerShows("Neon Rain", "Kaito Ren"))
        // The provider of the player's current item proves the tap played the chip's version, not
        // the one listed first.
        assertEquals("deezer", (RuntimeEnvironment.getApplication() as AoiApplication).repository.currentItem()!!.track.provider)
    }

    @Test
    fun aTracksRowsHeartLikesAndUnlikesItsTrack() {
        val device = Device()
        // A second client signed in as the same account reads the backend's library, so liked()
        // checks what the server holds rather than what the screen shows.
        val api = runBlocking { BackendApiFactory.create(server.baseUrl, accessToken = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("tester@example.org")).tokens.accessToken) }
        fun liked() = runBlocking { api.libraryPlaylist(api.libraryPlaylists().user.favoritesPlaylistId!!).items.any { it.track.title == "Neon Rain" } }
        tracksSearch("Neon", device)
        screenWith(host, "Rounded.FavoriteBorder", device)
        assertTrue(host.tap("Rounded.FavoriteBorder"))
        // The loop ends early once the like reaches the backend. If it never does, the assertion
        // below fails.
        for (i in 1..250) if (!liked()) { device.pass(); Thread.sleep(20) }
        // The heart's icon turns from FavoriteBorder to Favorite once the track is liked.
        assertTrue(liked() && host.tap("Rounded.Favorite"))
        for (i in 1..250) if (liked()) { device.pass(); Thread.sleep(20) }
        assertFalse(host.screen(), liked())
    }

    @Test
    fun theTopResultsStreamIsResolvedBeforeATapThatPlaysIt() {
        val device = Device()
        tracksSearch("Harbor", device)
        // resolved records the stream lookups the backend served. Expecting exactly tr-4 before
        // any tap means only the top result was looked up ahead of time.
        for (i in 1..250) if (server.backend.resolved.isEmpty()) { device.pass(); Thread.sleep(20) }
        assertEquals(listOf("tr-4"), server.backend.resolved)
        assertTrue(host.tap("Harbor Lights"))
        assertTrue(miniPlayerShows("Harbor Lights", "North Harbor"))
    }

    @Test
    fun theTracksListLoadsItsNextPageOnceItsLastRowShows() {
        val device = Device()
        tracksSearch("Etude", device)
        // The first page holds 20 of the 21 tracks; the next waits for its last row.
        screenWith(host, "Etude No. 20", device)
        // screenWith hands back the screen even when the text never shows, which is what lets
        // assertFalse check that the second page has not loaded yet.
        assertFalse(host.screen(), "Etude No. 21" in screenWith(host, "Etude No. 21", device))
        // Scrolling to the first page's last row is what loads the next page.
        assertTrue(host.scroll("Etude No. 20"))
        assertTrue(host.screen(), "Etude No. 21" in screenWith(host, "Etude No. 21", device))
    }

    @Test
    fun anAlbumListsItsTracksInItsOrderAndItsArtistOpensTheArtist() {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Mira"))
        screenWith(host, "Лучшее совпадение")
        assertTrue(host.tap("Альбомы"))
        screenWith(host, "Glass Rooms")
        assertTrue(host.tap("Glass Rooms"))
        // Cutting at the artist's link drops the page's heading, so the indexOf of Glass Rooms
        // below finds the track, not the album's title.
        val album = screenWith(host, "Quiet Static").substringAfter("[tap] Mira Vale")
        // The range 0 until also fails when Paper Lanterns is missing, since indexOf gives -1.
        assertTrue(album, album.indexOf("Paper Lanterns") in 0 until album.indexOf("Glass Rooms") && album.indexOf("Glass Rooms") < album.indexOf("Quiet Static"))
        assertTrue(host.tap("Mira Vale"))
        assertTrue("Треков: 3" in screenWith(host, "Треков: 3"))
    }

    @Test
    fun anAlbumsTrackWithoutASoundCloudVersionPlaysTheOneTheAlbumPageFound() {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Kaito"))
        screenWith(host, "Лучшее совпадение")
        assertTrue(host.tap("Альбомы"))
        screenWith(host, "Neon Rain")
        assertTrue(host.tap("Neon Rain"))
        screenWith(host, "Night Signal")
        // The page looks up the SoundCloud versions once its tracks are in (Night Signal, on Spotify, has one).
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertTrue(host.tap("Night Signal"))
        assertTrue(miniPlayerShows("Night Signal", "Kaito Ren"))
        assertEquals("soundcloud", (RuntimeEnvironment.getApplication() as AoiApplication).repository.currentItem()!!.track.provider)
    }

    /** Kaito Ren's page from the search, its Neon Rain card's preview shown. */
    private fun artistsAlbumCard() {
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Kaito"))
        screenWith(host, "Лучшее совпадение")
        assertTrue(host.tap("Kaito Ren"))
        screenWith(host, "Альбом · ")
        assertTrue(host.tap("Развернуть"))
        screenWith(host, "Открыть альбом")
    }

    @Test
    fun anArtistsAlbumCardOpensItsAlbumAndPlaysATrackOfItsPreview() {
        artistsAlbumCard()
        assertTrue(host.tap("Открыть альбом"))
        val album = screenWith(host, "[tap] Kaito Ren")
        assertFalse(album, "Треков: 2" in album)
        // If the host does not take the back press, the activity's own back handling runs instead.
        if (!host.back()) activity.onBackPressed()
        screenWith(host, "Развернуть")
        assertTrue(host.tap("Развернуть"))
        screenWith(host, "Открыть альбом")
        // The preview's second track, by its number (the artist's own track list shows none).
        assertTrue(host.tap("2"))
        assertTrue(miniPlayerShows("Night Signal", "Kaito Ren"))
        assertTrue(host.screen(), "Альбом: Neon Rain" in host.screen())
    }

    @Test
    fun anArtistsAlbumCardsMixPlaysItsTracksShuffled() {
        artistsAlbumCard()
        assertTrue(host.tap("Микс"))
        assertTrue("Icon: Rounded.Pause" in screenWith(host, "Альбом: Neon Rain • микс"))
        // A queue of 2 is the album's two tracks, shuffled.
        assertEquals(2, (RuntimeEnvironment.getApplication() as AoiApplication).repository.queue.size)
    }

    @Test
    fun anArtistsAlbumCardMakesANewPlaylistOfItsTracks() {
        artistsAlbumCard()
        assertTrue(host.tap("В плейлист"))
        screenWith(host, "Field: Neon Rain")
        // The && taps Новый плейлист only if the name was typed.
        assertTrue(host.type("Kaito Mix") && host.tap("Новый плейлист"))
        assertTrue(host.tap("Плейлисты"))
        // "2 трека" shows that both of the preview's tracks went into the new playlist.
        screenWith(host, "Kaito Mix • 2 трека")
    }

    @Test
    fun anAlbumOpenedWithAutoplayPlaysFromItsFirstTrack() {
        // A route handed to the activity (navigate_to, as a push's intent carries it) opens the album with autoplay.
        val app = RuntimeEnvironment.getApplication()
        // The route is built by appendQuery from album-details and its parameters, and autoplay is
        // set to true. The new activity uses the same backend, which signIn started.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("navigate_to",
            unnamed.AuthSessionUtils.appendQuery("album-details", mapOf("title" to "Glass Rooms", "artistName" to "Mira Vale", "providerId" to "al-glass", "autoplay" to "true"))))
        assertTrue(miniPlayerShows("Paper Lanterns", "Mira Vale"))
        assertTrue(host.screen(), "Альбом: Glass Rooms" in host.screen())
    }
}
