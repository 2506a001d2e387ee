/*
 * Opens MainActivity with deep links and push intents under Robolectric and checks which screen
 * shows, against a seeded BackendStubServer started fresh for each test. Backend data is prepared
 * through separate clients built by user, and the device signs in through signIn. open then
 * launches the activity and returns its ContentHost, whose screen text and taps the tests assert
 * on. waitFor pumps the main looper until a condition holds and returns it, so backend round trips
 * can be asserted, and stop undoes the shared state: the activity, the sign-in token, the session
 * and the backend URL property.
 */
package music.aoi.start

import android.app.Activity
import android.content.Intent
import com.talvador.music.AoiApplication
import com.talvador.music.MainActivity
import com.talvador.music.push.FamilyInviteActionReceiver
import com.talvador.music.widget.WidgetCommandReceiver
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.api.ListenTogetherSendInviteRequestDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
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
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost
import unnamed.GoogleAccountLinker
import unnamed.GoogleLoginCoroutine
import unnamed.wm4
import unnamed.SocialApiClient

/** The root screen hands each link and push tap MainActivity parsed on to what shows it, signed in through the launch screen. */
@RunWith(RobolectricTestRunner::class)
class PendingLinksTest {
    /**
     * Replaced for each test in start and closed in stop.
     */
    private lateinit var server: BackendStubServer
    private val app get() = RuntimeEnvironment.getApplication() as AoiApplication
    /**
     * The activity open launched last; stop finishes it if there is one.
     */
    private var activity: Activity? = null

    @Before fun start() {
        // The stand-in holds a Plus user (plusfan), who may join listen together, and a Pro family owner who has invited listener.
        server = seededServer()
        // Set before any test body runs and cleared in stop.
        System.setProperty("aoi.api.url", server.baseUrl)
    }

    @After fun stop() {
        // The activity is finished before the server closes, and the session is cleared so the
        // next test starts signed out.
        activity?.finish()
        GoogleAccountLinker.deviceIdToken = null
        runBlocking { app.store.clearSession(); app.store.clearCache(); app.store.setAuthenticated(false) }
        System.clearProperty("aoi.api.url")
        server.close()
    }

    /** Another user of the backend, signed in through its own client. */
    private fun user(email: String): Pair<AuthResponseDto, BackendApi> = runBlocking {
        // A client with no token signs the user in; the second client carries the returned access
        // token. Each call builds two new clients.
        val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(email))
        auth to BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
    }

    /** Signs in as [email] as the launch screen's Google button does (GoogleLoginCoroutine over the account GoogleAccountLinker holds). */
    private fun signIn(email: String) {
        // Left set after the sign-in; stop resets it.
        GoogleAccountLinker.deviceIdToken = email
        // Runs to completion here, so the session exists before open launches the activity.
        runBlocking { GoogleLoginCoroutine(app, app.store, app.store.createBackendApi("", null, null), "", {}, wm4.of<String?>(null), wm4.of(false))() }
    }

    /** The start's `open`: the link (or the intent) reaches the running activity, or starts one. */
    private fun open(uri: String?, intent: Intent? = null): ContentHost {
        // A null uri becomes an empty link, and an intent, when given, is launched instead of any
        // link. The activity is kept for stop and for tests that read its fields.
        activity = if (intent != null) launch(intent) else launch(uri.orEmpty())
        // !! fails the test at once if no ContentHost is found.
        return host(activity!!.window.decorView)!!
    }

    /**
     * Gives up after 10 seconds and returns the final check, so callers assert on its result.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return done()
    }

    /**
     * Each pair becomes a string extra on an intent aimed at MainActivity.
     */
    private fun push(vararg extras: Pair<String, String>) =
        Intent(app, MainActivity::class.java).apply { extras.forEach { (k, v) -> putExtra(k, v) } }

    @Test
    fun aSharedPlaylistLinkShowsItsTracks() {
        // The playlist belongs to owner while the device signs in as listener, so the link is
        // opened by another user.
        val (owner, api) = user("owner@example.org")
        val playlist = runBlocking {
            val created = api.createLibraryPlaylist(PlaylistMutationRequestDto("Evening", isPublic = true)).playlist
            api.addTracksToLibraryPlaylist(created.id, PlaylistTracksAddRequestDto(LibraryTrackWriteDto("tr-3", "deezer", "200003", "Quiet Static")))
            created
        }
        signIn("listener@example.org")
        // The link is built from the owner's publicId after /id, then /playlist/ and the playlist
        // id.
        val screen = screenWith(open("https://app.example/id${owner.user.publicId}/playlist/${playlist.id}"), "Quiet Static")
        assertTrue(screen, "Quiet Static" in screen)
    }

    @Test
    fun aPrivatePlaylistsLinkShowsItIsPrivate() {
        val (owner, api) = user("owner@example.org")
        val playlist = runBlocking { api.createLibraryPlaylist(PlaylistMutationRequestDto("Diary", isPublic = false)).playlist }
        signIn("listener@example.org")
        val screen = screenWith(open("https://app.example/id${owner.user.publicId}/playlist/${playlist.id}"), "Приватный")
        // The lines must appear in this order: the title, a zero track count, then the private
        // badge.
        assertTrue(screen, "Diary\n0 треков\nПриватный" in screen)
    }

    @Test
    fun aLinkOverASharedPlaylistShowsTheLinkedOne() {
        val (owner, api) = user("owner@example.org")
        val playlist = runBlocking { api.createLibraryPlaylist(PlaylistMutationRequestDto("Evening", isPublic = true)).playlist }
        signIn("listener@example.org")
        // The first link's playlist must show before the second link is opened.
        screenWith(open("https://app.example/id${owner.user.publicId}/playlist/${playlist.id}"), "Публичный")
        val screen = screenWith(open("https://app.example/id${owner.user.publicId}/playlist/pl-nope"), "Плейлист не найден.")
        // pl-nope names no playlist, and the earlier playlist's title must not remain on screen.
        assertTrue(screen, "Плейлист не найден." in screen && "Evening" !in screen)
    }

    @Test
    fun aRowOfAPublicPlaylistPlaysItAndOpensThePlayer() {
        val (owner, api) = user("owner@example.org")
        val playlist = runBlocking {
            api.createLibraryPlaylist(PlaylistMutationRequestDto("Evening", isPublic = true)).playlist.also {
                api.addTracksToLibraryPlaylist(it.id, PlaylistTracksAddRequestDto(tracks = listOf(LibraryTrackWriteDto(id = "tr-2", title = "Glass Rooms"))))
            }
        }
        signIn("listener@example.org")
        val host = open("https://app.example/id${owner.user.publicId}/playlist/${playlist.id}")
        // Tapping the row starts it and opens the player, which the lyrics button and the track's
        // artwork show.
        assertTrue(screenWith(host, "Glass Rooms").let { host.tap("Glass Rooms") })
        val player = screenWith(host, "Button: Текст песни")
        assertTrue(player, "Button: Текст песни" in player && "Image: Glass Rooms" in player)
    }

    @Test
    fun aRowAfterAnUnplayableOnePlaysItself() {
        val (owner, api) = user("owner@example.org")
        val playlist = runBlocking {
            api.createLibraryPlaylist(PlaylistMutationRequestDto("Evening", isPublic = true)).playlist.also {
                api.addTracksToLibraryPlaylist(it.id, PlaylistTracksAddRequestDto(tracks = listOf(LibraryTrackWriteDto(id = "lost-1", title = "Lost Demo"),
                    LibraryTrackWriteDto(id = "tr-1", title = "Paper Lanterns"), LibraryTrackWriteDto(id = "tr-2", title = "Glass Rooms"))))
            }
        }
        signIn("listener@example.org")
        val host = open("https://app.example/id${owner.user.publicId}/playlist/${playlist.id}")
        assertTrue(screenWith(host, "Paper Lanterns").let { host.tap("Paper Lanterns") })
        val player = screenWith(host, "Button: Текст песни")
        // lost-1, which sits ahead of the tapped row, is not in the queue; playback starts at
        // tr-1.
        assertEquals(listOf("tr-1", "tr-2"), app.repository.queue.map { it.track.id })
        assertTrue(player, "Image: Paper Lanterns" in player && app.repository.getCurrentTrack()?.id == "tr-1")
    }

    @Test
    fun blankOrMalformedLinksAreIgnored() {
        signIn("listener@example.org")
        // For each link the home must show, and neither the listen code nor the playlist token may
        // be set on MainActivity.
        for (link in listOf("aoi://listen/", "aoi://ref/%20", "https://app.example/idx/playlist/key")) {
            val screen = screenWith(open(link), "Главная")
            assertTrue(screen, "Главная" in screen)
            val main = activity as MainActivity
            assertEquals(null, main.listenSessionCode.value)
            assertEquals(null, main.playlistToken.value)
        }
    }

    @Test
    fun aListenLinkJoinsTheHostsSessionAndPlaysItsQueue() {
        val (_, host) = user("host@example.org")
        val session = runBlocking {
            // The session's queue has two tracks with tr-2 current, so a joined player sits at
            // index 1.
            host.listenTogetherCreate(ListenTogetherCreateRequestDto(queue = listOf(ListenTogetherTrackRefDto("tr-1", title = "Paper Lanterns"),
                ListenTogetherTrackRefDto("tr-2", title = "Glass Rooms")), currentTrackId = "tr-2", positionMs = 0L)).session
        }
        signIn("plusfan@example.org")
        // The invite code goes into the link in lower case, and joining must still succeed as the
        // asserts below require.
        val screen = open("aoi://listen/${session.inviteCode.lowercase()}")
        val player = app.repository
        // Waits until both the host's queue and playback have been taken over.
        assertTrue(waitFor { player.queue.map { it.track.id } == listOf("tr-1", "tr-2") && player.isPlaying })
        assertEquals(1, player.currentIndex)
        val shown = screenWith(screen, "Совместное прослушивание")
        assertTrue(shown, "Совместное прослушивание" in shown && "Glass Rooms" in shown)
        // Pauses playback so the player is not left running after the test.
        player.pausePlayback2()
    }

    @Test
    fun aReferralLinkIsClaimedForTheSignedInUser() {
        signIn("listener@example.org")
        open("https://app.example/ref/host2024")
        // Waits until MainActivity's referralCode holds no value.
        assertTrue(waitFor { (activity as MainActivity).referralCode.value == null })
        val (_, api) = user("listener@example.org")
        // A second claim, with the code in upper case, reports the user as already attributed,
        // which shows the link's claim went through.
        assertEquals("already_attributed", runBlocking { api.claimReferralAttribution("HOST2024") }.reason)
    }

    @Test
    fun aFriendRequestPushOpensTheRequests() {
        val (listener, _) = user("listener@example.org")
        val (friend, _) = user("friend@example.org")
        // friend, through SocialApiClient with its own token, sends listener the request the push
        // refers to.
        runBlocking { SocialApiClient(HttpClientFactory.create(tokenProvider = { friend.tokens.accessToken }), Url(server.baseUrl)).addFriend(listener.user.id) }
        signIn("listener@example.org")
        // open with a null link launches the push intent instead.
        val screen = screenWith(open(null, push("push_type" to "friend_request", "friendship_id" to "f-1")), "Заявки в друзья")
        assertTrue(screen, "Заявки в друзья" in screen)
    }

    @Test
    fun aNewReleasePushOpensTheAlbum() {
        signIn("listener@example.org")
        // The album is described only by the push's extras.
        val intent = push("push_type" to "new_release", "release_id" to "r-1", "album_title" to "Glass Rooms", "artist_name" to "Mira Vale",
            "provider" to "aoi", "provider_id" to "al-glass")
        // The album page of the release's own fields (its tracks are the album page's to load).
        val screen = screenWith(open(null, intent), "Glass Rooms")
        // Новые релизы shows on the home, as the mini player test checks, so its absence shows the
        // album page is shown instead.
        assertTrue(screen, "Glass Rooms" in screen && "Новые релизы" !in screen)
    }

    /** The listener's plan as the backend reports it. */
    private fun plan(): String = runBlocking { user("listener@example.org").second.mySubscription().subscription.entitlements.plan }

    @Test
    fun aFamilyInvitePushShowsItsDialogWhoseAcceptJoinsAndCloses() {
        signIn("listener@example.org")
        // single throws unless the backend holds exactly one invite for listener.
        val intent = push("push_type" to "family_invite", "invite_id" to server.backend.familyInvitesFor("listener").single(),
            "owner_display_name" to "Host Family", "owner_handle" to "hostfamily")
        val host = open(null, intent)
        val screen = screenWith(host, "Принять")
        assertTrue(screen, "Host Family" in screen && "Отклонить" in screen)
        assertTrue(host.tap("Принять"))
        // plan() signs listener in again on each call, so each poll reads the plan fresh;
        // accepting must both give the pro plan and close the dialog.
        assertTrue(waitFor { plan() == "pro" && "Принять" !in host.screen() })
    }

    @Test
    fun aFamilyInviteTheBackendRefusesKeepsItsDialogWithTheMessage() {
        signIn("listener@example.org")
        // fi-gone names no invite the backend holds.
        val host = open(null, push("push_type" to "family_invite", "invite_id" to "fi-gone", "owner_display_name" to "Host Family", "owner_handle" to "hostfamily"))
        assertTrue(screenWith(host, "Принять").let { host.tap("Принять") })
        assertTrue(host.screen(), waitFor { "Приглашение не найдено или устарело." in host.screen() })
        // After the error, the dialog still offers both actions.
        assertTrue(host.screen(), "Принять" in host.screen() && "Отклонить" in host.screen())
    }

    @Test
    fun aFamilyInviteAcceptedFromItsNotificationWithNoScreenJoins() {
        signIn("listener@example.org")
        // No screen: the receiver takes the client the application resolved at its start.
        assertTrue(waitFor { app.getBackendApi() != null })
        // Only the invite id travels in the intent.
        FamilyInviteActionReceiver().onReceive(app, Intent("com.talvador.music.ACTION_ACCEPT_FAMILY_INVITE")
            .putExtra("invite_id", server.backend.familyInvitesFor("listener").single()))
        assertTrue(waitFor { plan() == "pro" })
    }

    @Test
    fun anUpdatePutOffOnTheLaunchScreenIsNotOfferedOnTheHome() {
        // Signed out, so open shows the launch screen with its update offer.
        runBlocking { app.store.clearSession(); app.store.setAuthenticated(false) }
        GoogleAccountLinker.deviceIdToken = "listener@example.org"
        val host = open(null)
        assertTrue(screenWith(host, "Версия 1.4.0").contains("Версия 1.4.0"))
        // Позже puts the offer off, then the Google button signs in as listener.
        assertTrue(host.tap("Позже") && host.tap("Войти через Google"))
        val home = screenWith(host, "Версия 1.4.0")
        // The home must show without the offer.
        assertTrue(home, "Главная" in home && "Версия 1.4.0" !in home)
    }

    @Test
    fun aListenInviteFromTheSocialSocketShowsOnTheHome() {
        val (listener, _) = user("listener@example.org")
        val (host, hostApi) = user("host@example.org")
        signIn("listener@example.org")
        val screen = open(null)
        // The invite is sent only after the backend reports a socket listener for listener, so it
        // has somewhere to go.
        assertTrue(waitFor { server.backend.hasSocialListener(listener.user.id) })
        runBlocking { SocialApiClient(HttpClientFactory.create(tokenProvider = { host.tokens.accessToken }), Url(server.baseUrl))
            .sendInvite(ListenTogetherSendInviteRequestDto(listOf(listener.user.id), trackId = "tr-1")) }
        // The host's display name showing is what proves the invite arrived.
        val shown = screenWith(screen, host.user.displayName)
        assertTrue(shown, host.user.displayName in shown)
    }

    /** Plays the search's "Neon Rain" and goes back to the home, where the mini player shows it. */
    private fun playNeonRain(): ContentHost {
        val host = open(null)
        assertTrue(host.tap("Поиск"))
        screenWith(host, "Альбомы")
        assertTrue(host.type("Neon"))
        screenWith(host, "Треки")
        assertTrue(host.tap("Треки"))
        // Kaito Ren • marks the track list, in which Neon Rain is then tapped.
        screenWith(host, "Kaito Ren •")
        assertTrue(host.tap("Neon Rain"))
        // currentTrack() is polled until Neon Rain is the current track.
        assertTrue(waitFor { app.repository.currentTrack()?.title == "Neon Rain" })
        assertTrue(host.tap("Главная"))
        // The mini player (its heart), not only Подборки' Neon Rain album.
        screenWith(host, "Rounded.FavoriteBorder")
        return host
    }

    @Test
    fun tappingTheMiniPlayerAfterPlayingATrackOpensThePlayer() {
        signIn("listener@example.org")
        val host = playNeonRain()
        val home = host.screen()
        // Neon Rain is now tapped on the home, where the mini player shows it.
        assertTrue(host.tap("Neon Rain"))
        val player = screenWith(host, "Текст песни")
        // home was read before the tap; it has Новые релизы, while the player lacks it and shows
        // the lyrics button.
        assertTrue(player, "Новые релизы" in home && "Новые релизы" !in player && "Текст песни" in player)
    }

    @Test
    fun aLikeFromTheWidgetReachesTheBackend() {
        signIn("listener@example.org")
        playNeonRain()
        // The like is sent the way the widget sends it, with no screen interaction.
        WidgetCommandReceiver().onReceive(app, Intent().putExtra("command", "like"))
        val (_, api) = user("listener@example.org")
        assertTrue(waitFor {
            runBlocking {
                // !! throws inside waitFor if the user has no favourites playlist, which fails the
                // test rather than retrying.
                val favorites = api.libraryPlaylists().user.favoritesPlaylistId!!
                api.libraryPlaylist(favorites).items.any { it.track.title == "Neon Rain" }
            }
        })
    }
}
