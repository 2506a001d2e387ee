/*
 * Integration tests that make real HTTP and WebSocket calls through BackendApi clients built by
 * BackendApiFactory. The calls go to one BackendStubServer, which seededServer() starts once for
 * the class and which is closed after the last test. The guest client carries no token, and signIn
 * builds a second client with the access token from a Google sign-in. Because the server is
 * shared, each test that signs in uses an address no other test uses, which keeps accounts,
 * playlists and sessions apart. Failures pass through failure(), so the assertions check the same
 * Russian texts the user would see.
 */
package music.aoi.shared.api

import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import music.aoi.start.seededServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each group of BackendApi calls, made through BackendApiFactory against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    companion object {
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = seededServer() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private val guest = BackendApiFactory.create(server.baseUrl)

    private fun signIn(name: String): Pair<BackendApi, AuthResponseDto> = runBlocking {
        val auth = guest.authGoogle(GoogleAuthRequestDto(name))
        BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken) to auth
    }

    /** The text the user is shown for the call's failure. */
    private fun failure(call: suspend () -> Any?): String =
        runBlocking { runCatching { call() }.exceptionOrNull()!!.userFacingApiErrorMessage() }

    /**
     * This is a minimal write DTO that carries only the track id and an empty title.
     */
    private fun track(id: String) = LibraryTrackWriteDto(id = id, title = "")

    @Test
    fun searchPagesAndPutsTheAskedProviderFirst() = runBlocking {
        // With a limit of 1, the first page holds one match and reports that more remain.
        val first = guest.search("harbor", SearchType.Tracks, limit = 1, source = "soundcloud")
        assertEquals(listOf("Low Tide"), first.items.map { it.title })
        assertTrue(first.hasMore)
        // The next page of one result holds the other match.
        assertEquals(listOf("Harbor Lights"), guest.search("harbor", SearchType.Tracks, 1, 1, source = "soundcloud").items.map { it.title })
        assertEquals("North Harbor", guest.quickArtists("north", "tidal").single().title)
        // Both of the artist's tracks come back, with no filters, a limit of 30 and offset 0.
        assertEquals(listOf("Harbor Lights", "Low Tide"), guest.artistTracks("north harbor", null, null, null, null, 30, 0).items.map { it.title })
        // A blank query fails with the "enter a query" message.
        assertEquals("Введите запрос.", failure { guest.search("  ") })
    }

    @Test
    fun signInRefreshAndTelegramLogin() = runBlocking {
        val (api, auth) = signIn("mika@example.org")
        assertEquals("mika", api.authMe().user.handle)
        // The user agent is set on the session making the call, which mySessions then flags as
        // current.
        api.updateCurrentDevice("AoiMusic/test")
        assertEquals("AoiMusic/test", api.mySessions().sessions.single { it.current }.userAgent)
        // Refreshing rotates the tokens. The old access token is refused afterwards (401, so the
        // session-expired text), and the old refresh token cannot be used a second time.
        val refreshed = guest.authRefresh(auth.tokens.refreshToken)
        assertEquals("Сессия истекла. Войдите снова.", failure { api.authMe() })
        assertEquals("mika", BackendApiFactory.create(server.baseUrl, accessToken = refreshed.tokens.accessToken).authMe().user.handle)
        assertEquals("Сессия больше не активна. Войдите снова.", failure { guest.authRefresh(auth.tokens.refreshToken) })

        // Telegram sign-in is not ready when polled until its auth URL has been visited with a
        // username.
        val authUrl = guest.initTelegramOidc("state-1", "verifier", "challenge", false).authUrl
        assertFalse(guest.pollTelegramAuth("state-1").ready)
        // A plain OkHttp call visits the page as a browser would. Its username parameter decides
        // the handle that the next poll returns.
        OkHttpClient().newCall(Request.Builder().url("$authUrl&username=tg_user").build()).execute().close()
        assertEquals("tg_user", guest.pollTelegramAuth("state-1").result!!.user.handle)
    }

    @Test
    fun aRefusedTokenIsRefreshedOnceAndTheCallReplayed() = runBlocking {
        val (_, auth) = signIn("replay@example.org")
        // This refresh invalidates auth's access token, so the client below starts with a stale
        // token.
        val rotated = guest.authRefresh(auth.tokens.refreshToken).tokens
        var token = auth.tokens.accessToken
        val refreshes = mutableListOf<String?>()
        // tokenProvider reads the mutable token on each request. onUnauthorized receives the
        // refused token, stores a new one and returns true to ask for the call to be replayed.
        val api = BackendApiFactory.create(server.baseUrl, tokenProvider = { token }, onUnauthorized = { stale ->
            refreshes += stale
            token = guest.authRefresh(rotated.refreshToken).tokens.accessToken
            true
        })
        assertEquals("replay", api.authMe().user.handle)
        // Exactly one refresh happened, and it was triggered by the original stale token.
        assertEquals(listOf<String?>(auth.tokens.accessToken), refreshes)
        // rotated's access token was itself replaced by the refresh inside the callback above.
        // With onUnauthorized returning false, the 401 reaches the caller.
        val refused = BackendApiFactory.create(server.baseUrl, accessToken = rotated.accessToken, onUnauthorized = { false })
        assertEquals("Сессия истекла. Войдите снова.", failure { refused.authMe() })
    }

    @Test
    fun likesFillFavouritesAndPlaylistsAddPageAndReorder() = runBlocking {
        val (api, _) = signIn("lib@example.org")
        // The first like creates the favourites playlist, which is then the account's only library
        // playlist, holding one track.
        val liked = api.likeTrack(track("tr-4"))
        val favourites = api.libraryPlaylists().playlists.single()
        assertEquals(liked.favoritesPlaylistId, favourites.id)
        assertEquals(1, favourites.trackCount)
        // tr-4 is already present, so it keeps its first place while tr-1 and tr-6 are appended in
        // request order.
        val added = api.addTracksToLibraryPlaylist(favourites.id, PlaylistTracksAddRequestDto(tracks = listOf(track("tr-1"), track("tr-4"), track("tr-6"))))
        assertEquals(listOf("tr-4", "tr-1", "tr-6"), added.items.map { it.track.id })
        // A page of two leaves tr-6 for the page fetched with its nextCursor.
        val page = api.libraryPlaylistItemsPage(favourites.id, limit = 2)
        assertEquals(listOf("tr-6"), api.libraryPlaylistItemsPage(favourites.id, page.nextCursor, 2).items.map { it.track.id })
        // Reversed item ids give tr-6, tr-1, tr-4, and sortOrder is renumbered from 1.
        val reordered = api.reorderLibraryPlaylist(favourites.id, PlaylistReorderRequestDto(added.items.map { it.itemId }.reversed()))
        assertEquals(listOf("tr-6", "tr-1", "tr-4"), api.libraryPlaylist(favourites.id).items.map { it.track.id })
        assertEquals(listOf(1, 2, 3), reordered.items.map { it.sortOrder })
        // An id list that does not match the playlist's items is refused with the playlist-changed
        // message.
        assertEquals("Плейлист изменился, обновите его.", failure { api.reorderLibraryPlaylist(favourites.id, PlaylistReorderRequestDto(listOf("x"))) })
    }

    @Test
    fun playlistsAreCreatedRenamedAndTrimmedAndLikesUndone() = runBlocking {
        val (api, _) = signIn("edit@example.org")
        val favourites = api.likeTrack(track("tr-2")).favoritesPlaylistId!!
        val created = api.createLibraryPlaylist(PlaylistMutationRequestDto("Road")).playlist
        api.addTracksToLibraryPlaylist(created.id, PlaylistTracksAddRequestDto(tracks = listOf(track("tr-3"), track("tr-5"))))
        assertEquals("Trip", api.updateLibraryPlaylist(created.id, PlaylistMutationRequestDto("Trip", isPublic = true)).playlist.title)
        // The track is removed by its track id, and the response lists what remains.
        val left = api.removeTrackFromLibraryPlaylist(created.id, PlaylistTrackRemoveRequestDto(trackId = "tr-3"))
        assertEquals(listOf("tr-5"), left.items.map { it.track.id })
        // The unlike names the provider and provider id, not the track id. Favourites then being
        // empty shows this pair identified tr-2.
        api.unlikeTrack(UnlikeTrackRequestDto(provider = "tidal", providerId = "100002"))
        assertEquals(0, api.libraryPlaylist(favourites).items.size)
        // The favourites playlist is a system playlist and cannot be renamed.
        assertEquals("Системный плейлист нельзя переименовать.", failure {
            api.updateLibraryPlaylist(favourites, PlaylistMutationRequestDto("Mine"))
        })
    }

    @Test
    fun profileSettingsHistoryAndNotifications() = runBlocking {
        val (api, _) = signIn("prof@example.org")
        assertEquals("prof_2", api.updateProfile(ProfileUpdateRequestDto(handle = "prof_2", bio = " hi ")).user.handle)
        // The handle of the existing account "hostfamily" is refused as taken.
        assertEquals("Этот ник уже занят.", failure { api.updateProfile(ProfileUpdateRequestDto(handle = "hostfamily")) })
        // The uploaded image's coverUrl becomes the profile's avatarUrl.
        val avatar = api.uploadProfileAvatar(byteArrayOf(1, 2, 3), "me.png", "image/png").coverUrl
        assertEquals(avatar, api.profileMe().user.avatarUrl)
        assertEquals("Обложка слишком большая для загрузки. Выберите файл поменьше или уменьшите изображение.", failure {
            // A background of 6 × 1024 × 1024 bytes is refused with the cover-too-large message.
            api.uploadBackground(ByteArray(6 * 1024 * 1024), "bg.jpg", "image/jpeg")
        })
        // The true value comes back as the string "true", and the key sent with null is absent
        // from the result.
        assertEquals(mapOf("theme" to "dark", "cross_device_settings_sync" to "true"),
            api.updateAccountSettings(mapOf("theme" to "dark", "cross_device_settings_sync" to true, "unset" to null)))
        // The 90 listened seconds appear in the summary, and clearing reports that one entry was
        // removed.
        api.addLibraryHistory(HistoryMutationRequestDto(track("tr-8"), listenedSeconds = 90))
        assertEquals(90, api.librarySummary().stats.listenedSeconds)
        assertEquals(1, api.clearLibraryHistory().cleared)
        assertEquals(1, api.notificationsInbox().unreadCount)
        assertEquals(0, api.markAllNotificationsRead().unreadCount)
    }

    @Test
    fun profileAndAccountDeletion() = runBlocking {
        val (api, auth) = signIn("pat@example.org")
        // The social profile is looked up by user id, not by handle.
        assertEquals("pat", api.socialProfile(auth.user.id).profile.handle)
        val request = api.requestAccountDeletion("leaving")
        // The status reads back the same scheduled time that the request returned, until the
        // request is cancelled.
        assertEquals(request.scheduledAt, api.getAccountDeletionRequestStatus().scheduledAt)
        assertTrue(api.cancelAccountDeletion().cancelled)
        assertFalse(api.getAccountDeletionRequestStatus().pending)
        assertEquals("Профиль не найден.", failure { api.socialProfile("nobody") })
    }

    @Test
    fun familyInviteSharesTheOwnersPlanAndReferralCodes() = runBlocking {
        val (api, _) = signIn("listener@example.org")
        assertEquals("free", api.mySubscription().subscription.entitlements.plan)
        // The pending invite is read straight from the server's backend state by handle.
        val invite = server.backend.familyInvitesFor("listener").single()
        api.acceptFamilyInvite(invite)
        val entitlements = api.mySubscription().subscription.entitlements
        // Accepting moves the plan from free to pro, sourced from the family owned by hostfamily.
        assertEquals(Triple("pro", "family", "hostfamily"), Triple(entitlements.plan, entitlements.source, entitlements.sharedBy?.handle))
        assertEquals(2, entitlements.friendSeatsUsed)
        // An invite that has already been accepted can no longer be declined.
        assertEquals("Приглашение не найдено или устарело.", failure { api.declineFamilyInvite(invite) })
        assertEquals("member" to 2, api.familyInfo().let { it.role to it.slotsUsed })
        // A member who does not own the family cannot invite, and gets the no-family-subscription
        // message.
        assertEquals("Семейная подписка не оформлена.", failure { api.inviteFamilyMember(FamilyInviteRequestDto("host")) })
        api.leaveFamily()
        assertEquals("none" to "free", api.familyInfo().role to api.mySubscription().subscription.entitlements.plan)
        // The first claim of the code is attributed, and the second claim is refused with reason
        // "already_attributed".
        assertTrue(api.claimReferralAttribution("HOST2024").attributed)
        assertEquals("already_attributed", api.claimReferralAttribution("HOST2024").reason)
    }

    @Test
    fun importPreviewMatchesTheSourcePlaylist() = runBlocking {
        val (api, _) = signIn("imp@example.org")
        // Liking tr-6 first makes it count as a track already in the library in the preview.
        api.likeTrack(track("tr-6"))
        val started = api.startImportPreviewSession(ImportPreviewRequestDto("https://open.spotify.com/playlist/RoadTripAoiStandIn0001"))
        var session = api.importPreviewSession(started.session.id).session
        // The session is polled until its status is "completed".
        while (session.status != "completed") session = api.importPreviewSession(session.id).session
        val preview = session.preview!!
        // One track is importable, one is already in the library and one could not be resolved.
        assertEquals(listOf(1, 1, 1), listOf(preview.importableTracks, preview.existingLibraryTracks.size, preview.unresolvedTracks))
        assertEquals("Не удалось открыть плейлист по этой ссылке.", failure {
            api.startImportPreviewSession(ImportPreviewRequestDto("https://example.org/nothing"))
        })
    }

    @Test
    fun uploadsCountAgainstTheQuota() = runBlocking {
        val (api, _) = signIn("up@example.org")
        val bytes = ByteArray(2048) { it.toByte() }
        // Plain lyrics are sent with the upload, which is why the stored track reports hasLyrics.
        val uploaded = api.uploadUserTrack("Demo", "Me", "private", bytes, "demo.mp3", "audio/mpeg", null, "plain", "la la", null, null, null, 61_000L)
        val list = api.listUserUploadedTracks(1)
        // The list reports the uploaded byte count as quota used.
        assertEquals(2048L to listOf("Demo"), list.usedBytes to list.items.map { it.title })
        assertTrue(uploaded.track!!.hasLyrics)
        assertTrue(api.deleteUserUploadedTrack(uploaded.track!!.id).ok)
        // Deleting the track frees its bytes from the quota.
        assertEquals(0L, api.listUserUploadedTracks(1).usedBytes)
        assertEquals("Укажите название трека.", failure {
            // A blank title is refused even though the remaining optional fields are null.
            api.uploadUserTrack(" ", "Me", "private", bytes, "a.mp3", "audio/mpeg", null, null, null, null, null, null, null)
        })
    }

    @Test
    fun audioResolvesToAStreamOfTheTracksLengthAndWarmsTheCache() = runBlocking {
        val resolved = guest.resolveAudioStream("tr-7", "lossless", "Night Signal")
        // The resolved URL is fetched directly, and the body must have exactly the byte length
        // asserted next.
        val bytes = OkHttpClient().newCall(Request.Builder().url(resolved.url!!).build()).execute().use { it.body!!.bytes() }
        assertEquals(44 + 8000 * 176, bytes.size)
        // Reading the stream does not complete the cache, but audioWarm does.
        assertFalse(guest.audioCacheStatus("tr-7", "lossless").complete)
        guest.audioWarm("tr-7", "lossless")
        assertTrue(guest.audioCacheStatus("tr-7", "lossless").complete)
        assertEquals("Трек недоступен.", failure { guest.resolveAudioStream("nope", "high", null) })
    }

    @Test
    fun playbackStateAndTrackPositionsFollowTheAccount() = runBlocking {
        val (api, _) = signIn("play@example.org")
        val queue = listOf(PlaybackQueueItemRefDto("tr-1", "Paper Lanterns"), PlaybackQueueItemRefDto("tr-2", "Glass Rooms"))
        // This is the account's first update, so the stored state has version 1.
        api.updatePlaybackState(PlaybackSyncUpdateRequestDto(currentTrackId = "tr-2", queue = queue, queueIndex = 1, positionMs = 42_000, isPlaying = true))
        val state = api.getPlaybackState().playback!!
        assertEquals(Triple("tr-2", 42_000L, 1L), Triple(state.currentTrackId, state.positionMs, state.version))
        api.saveTrackPositions(listOf(BackendApi.TrackPositionDto("tr-2", 42_000, 187_000)))
        // Only tr-2 has a saved position, so the unknown tr-9 gives no entry.
        assertEquals(listOf(42_000L), api.getTrackPositions(listOf("tr-2", "tr-9")).map { it.positionMs })
        assertEquals("Позиция не может быть отрицательной.", failure { api.saveTrackPositions(listOf(BackendApi.TrackPositionDto("tr-1", -1))) })
        // clear = true removes the stored state, and the response carries no playback.
        assertNull(api.updatePlaybackState(PlaybackSyncUpdateRequestDto(clear = true)).playback)
    }

    @Test
    fun listenTogetherJoinCommandAndLeave() = runBlocking {
        val (host, _) = signIn("host@example.org")
        val (guestUser, friend) = signIn("friend@example.org")
        val queue = listOf(ListenTogetherTrackRefDto("tr-1"), ListenTogetherTrackRefDto("tr-2"))
        val created = host.listenTogetherCreate(ListenTogetherCreateRequestDto(queue = queue))
        // The friend joins with the invite code from the host's create response, and members are
        // listed host first.
        val joined = guestUser.listenTogetherJoin(created.session.inviteCode).session
        assertEquals(listOf("host", "friend"), joined.members.map { it.handle })
        // A track command moves the session to tr-2 and resets the position to 0.
        val moved = host.listenTogetherCommand(joined.sessionId, ListenTogetherCommandRequestDto("track", trackId = "tr-2"))
        assertEquals("tr-2", guestUser.listenTogetherGetSession(joined.sessionId).currentTrackId)
        assertEquals(0L, moved.positionMs)
        val events = LinkedBlockingQueue<String>()
        // The socket URL comes from the host's client but is authorised with the friend's token.
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url(host.listenTogetherWsUrl(joined.sessionId)).header("Authorization", "Bearer ${friend.tokens.accessToken}").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { events.add(text) }
            },
        )
        // The first message is a state snapshot. poll waits up to 5 s, and the !! fails the test
        // if nothing arrives.
        assertTrue("\"type\":\"state\"" in events.poll(5, TimeUnit.SECONDS)!!)
        host.listenTogetherCommand(joined.sessionId, ListenTogetherCommandRequestDto("pause", positionMs = 1500))
        // Messages are skipped until the pause event, which carries the given position. A 5 s
        // timeout ends the sequence, and first then throws.
        assertTrue("\"positionMs\":1500" in generateSequence { events.poll(5, TimeUnit.SECONDS) }.first { "\"type\":\"pause\"" in it })
        socket.close(1000, null)
        // Only the host may send commands, so the guest is refused.
        assertEquals("Управлять может только ведущий.", failure {
            guestUser.listenTogetherCommand(joined.sessionId, ListenTogetherCommandRequestDto("pause"))
        })
        guestUser.listenTogetherLeave(joined.sessionId)
        assertEquals(listOf("host"), host.listenTogetherGetSession(joined.sessionId).members.map { it.handle })
        // After leaving, the guest client no longer holds a guest id.
        assertNull(guestUser.currentGuestId())
    }
}
