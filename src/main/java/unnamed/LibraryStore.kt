package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.FamilyInfoResponseDto
import music.aoi.shared.api.FamilyInviteRequestDto
import music.aoi.shared.api.FamilyInviteResponseDto
import music.aoi.shared.api.FamilyRevokeResponseDto
import music.aoi.shared.api.HistoryItemDto
import music.aoi.shared.api.HistoryMutationRequestDto
import music.aoi.shared.api.FileImportTrackDto
import music.aoi.shared.api.ImportJobCreateRequestDto
import music.aoi.shared.api.ImportJobDto
import music.aoi.shared.api.ImportSelectedTrackDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.NotificationItemDto
import music.aoi.shared.api.PlaylistDetailResponseDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.PlaylistTrackRemoveRequestDto
import music.aoi.shared.api.PlaylistTrackSwitchProviderRequestDto
import music.aoi.shared.api.PlaylistTracksAddRequestDto
import music.aoi.shared.api.PlaylistTracksRemoveRequestDto
import music.aoi.shared.api.ProfileUpdateRequestDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchType

/**
 * The signed-in user's library as the screens see it: playlists and their tracks, notifications,
 * listening history, kept in state flows and filled from [backendApi]. [scope] is the signed-in
 * session (tokens refreshed along the way go to it). Work that outlives a screen runs in [scope2];
 * [mutex] serialises changes to the playlists.
 */
class LibraryStore(
    @JvmField val context: Context,
    @JvmField val backendApi: BackendApi,
    @JvmField val scope: AuthSessionManager,
    @JvmField val scope2: CoroutineScope,
) {
    /** The profile this device keeps for the user (the session's profileFlow), as the profile editor reads it. */
    @JvmField val profileState: Flow<CodeHolder?> = scope.profileFlow

    /** The user's playlists, in the library's order. */
    @JvmField val playlistsFlow = MutableStateFlow<List<PlaylistEntry>>(emptyList())

    /** The tracks of every playlist; a track's playlistId names the playlist holding it. */
    @JvmField val tracksFlow = MutableStateFlow<List<TrackItem>>(emptyList())

    /** How many tracks each playlist holds, by playlist id, as tracksFlow gives them. */
    @JvmField val playlistCountsFlow: Flow<Map<String, Int>> = tracksFlow.map { tracks -> tracks.groupingBy { it.playlistId }.eachCount() }

    @JvmField val notificationsFlow = MutableStateFlow<List<NotificationItemDto>>(emptyList())

    /** Ids of the notifications the user has read, and of those dismissed. */
    @JvmField val readIds = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val dismissedIds = MutableStateFlow<Set<String>>(emptySet())

    /** The listening history, newest first. */
    @JvmField val recentFlow = MutableStateFlow<List<HistoryItemDto>>(emptyList())

    /** True while [refresh] pulls the library from the server. */
    @JvmField val refreshingFlow = MutableStateFlow(false)

    /** The library screen's settings; nothing sets any yet, so it holds EmptyValue. */
    @JvmField val settingsFlow = MutableStateFlow<Any>(EmptyValue)

    /** Set once the initial refresh has run (InitialRefreshJob); waitForReady waits on it. */
    @JvmField val isSyncingFlow = MutableStateFlow(false)

    /** Whether the library has synced once (the library screen shows its rows then, placeholders before). */
    @JvmField val busyFlow: Flow<Boolean> = isSyncingFlow

    /**
     * The entries the home screen's chip offers again (the latest by timestamp shows), by key; the
     * home screen reads it, and nothing in the first commit fills it.
     */
    @JvmField val recentEntries = MutableStateFlow<Map<String, RecentEntry>>(emptyMap())

    /** The account's import jobs as the store last had them from the server. */
    @JvmField val importJobsFlow = MutableStateFlow<List<ImportJobDto>>(emptyList())

    @JvmField val mutex = Mutex()

    /** The user's family subscription as last fetched; null before the first fetch. */
    @JvmField val familyInfoFlow = MutableStateFlow<FamilyInfoResponseDto?>(null)

    /** Metadata keys asked for lately (ScheduledTask2's metadata task drops each after 90 s). */
    @JvmField val metadataRequests: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Stream ids whose health check runs now. */
    @JvmField val streamHealthChecks = MutableStateFlow<Set<String>>(emptySet())

    /** The running artwork sync of each playlist, by playlist id. */
    @JvmField val artworkJobs = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.Job>()

    /** An artwork address as the backend gave it, resolved (a relative one against the backend's). */
    val coverResolver: (String?) -> String? = { url -> url?.let { resolveUrl(it, backendApi.baseUrlString) } }

    /** The local mode the toggles set (SetEnabledAction modes 0 and 1); no code reads it yet. */
    @JvmField val localModeFlow = MutableStateFlow(false)

    fun setLocalMode(enabled: Boolean) { localModeFlow.value = enabled }

    /** The library summary's stats as last fetched (refreshProfileAndHistory); null before. */
    @JvmField val libraryStatsFlow = MutableStateFlow<LibraryStats?>(null)

    /**
     * The listening statistics screen's state (ParcelAndComposeUtils' stats screen collects it):
     * ContinuationLambda kind 1 folds the library summary's stats into it.
     */
    @JvmField val cachedPages: kotlinx.coroutines.flow.StateFlow<PlayerState> = kotlinx.coroutines.flow.combine(
        kotlinx.coroutines.flow.flowOf(PlayerState()), libraryStatsFlow,
        ContinuationLambda(3, null, 1) as suspend (PlayerState, LibraryStats?) -> PlayerState,
    ).stateIn(scope2, kotlinx.coroutines.flow.SharingStarted.Eagerly, PlayerState())

    /** What the library keeps on the device between starts (InitialRefreshJob restores it). */
    @JvmField val settings = LibrarySettings(scope.dataStore)

    /** Track keys whose artwork was not found, with when each miss expires, by track key. */
    @JvmField val expiry = java.util.concurrent.ConcurrentHashMap<String, CacheExpiry>()

    /** The playlists' automatic cover addresses, by playlist id. */
    @JvmField val coverCache2 = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Likes waiting to be sent to the favorites playlist (flushPendingFavorites sends them). */
    @JvmField val pendingFavorites = java.util.concurrent.ConcurrentLinkedQueue<PendingFavoriteLike>()

    /**
     * Starts in [scope2] the artwork sync of each of [playlists] (as ScheduledTask2's artwork task
     * does) unless one runs for it already; with [force] a running one is cancelled and started anew.
     */
    fun requestCoverSync(force: Boolean, playlists: List<PlaylistEntry>) {
        for (entry in playlists) {
            val existing = artworkJobs[entry.id]
            if (existing != null && existing.isActive) {
                if (!force) continue
                existing.cancel()
            }
            artworkJobs[entry.id] = scope2.launch { syncPlaylistArtwork(entry.id) }
        }
    }

    /** Sends the waiting likes in their order; a failed one stays first in the queue for the next flush. */
    suspend fun flushPendingFavorites() {
        while (true) {
            val pending = pendingFavorites.peek() ?: return
            try {
                setFavorite(pending.track, pending.favoritesPlaylistId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.w("LibraryStore", "pending favorite failed playlist=${pending.favoritesPlaylistId}: ${e.message}")
                return
            }
            pendingFavorites.poll()
        }
    }

    /** False when the store did not get ready within [timeoutMs]. */
    suspend fun waitForReady(timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { isSyncingFlow.first { it } } != null

    /** Marks every notification read on the server, then takes its inbox and adds the ids to [readIds], kept on the device too. */
    suspend fun markAllAsRead() {
        val items = backendApi.markAllNotificationsRead().items
        notificationsFlow.value = items
        readIds.value = readIds.value + items.map { it.id }
        keepReadIds(items.map { it.id })
    }

    /** Adds [ids] to the read ids the device keeps (SuspendPlaylistTask kind 5), which InitialRefreshJob reads back at each start. */
    suspend fun keepReadIds(ids: Collection<String>) {
        @Suppress("UNCHECKED_CAST")
        scope.dataStore.edit(SuspendPlaylistTask(scope, ids, null, 5.toByte()) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    /**
     * Records one listen of [track] (from [startedAtMs] to [finishedAtMs], [listenedMs] of it
     * heard, played from [source]) in the server's history, and puts it first in [recentFlow].
     */
    suspend fun addLibraryHistory(track: TrackInfo, startedAtMs: Long, finishedAtMs: Long, listenedMs: Long, source: String) {
        val write = LibraryTrackWriteDto(
            id = track.id,
            provider = track.provider,
            title = track.title,
            subtitle = track.artist,
            albumTitle = track.album,
            isrc = track.isrc,
            albumProviderId = track.albumProviderId,
            streamId = track.streamId,
            qualityLabel = track.qualityLabel,
            artworkUrl = track.artworkUrl,
            explicit = track.explicit,
            playable = track.streamId != null,
            durationSeconds = track.durationSeconds,
        )
        val request = HistoryMutationRequestDto(
            track = write,
            source = source,
            startedAt = Instant.ofEpochMilli(startedAtMs).toString(),
            finishedAt = Instant.ofEpochMilli(finishedAtMs).toString(),
            listenedSeconds = (listenedMs / 1000L).toInt(),
        )
        val item = backendApi.addLibraryHistory(request).item
        recentFlow.value = listOf(item) + recentFlow.value
    }

    /** Reloads the listening history from the server into [recentFlow]. */
    suspend fun refreshHistory() {
        recentFlow.value = backendApi.libraryHistory().items
    }

    suspend fun clearHistory() {
        recentFlow.value = emptyList()
    }

    /** Keeps the playlists as the store holds them on the device (playlists_json, a JSON list). */
    suspend fun persistPlaylists() {
        val playlists = playlistsFlow.value
        scope.dataStore.edit { prefs -> prefs[PreferenceKeys.playlistsJson] = kotlinx.serialization.json.Json.encodeToString(playlists) }
    }

    /** Brings [session]'s tokens up to date before calls that need them (an expired access token is refreshed). */
    suspend fun refreshSession(session: AuthSessionManager) {
        AuthRefresher.checkSession(session, backendApi)
    }

    /** Reloads the user's profile into the session, then the listening history and the library summary's stats. */
    suspend fun refreshProfileAndHistory() {
        scope.applyAuthMe(backendApi.authMe())
        refreshHistory()
        libraryStatsFlow.value = backendApi.librarySummary().toLibraryStats()
    }

    /** Reloads the notification inbox from the server into [notificationsFlow], holding [mutex]. */
    suspend fun refreshNotificationsLocked() {
        mutex.withLock { notificationsFlow.value = backendApi.notificationsInbox().items }
    }

    /** Deletes every notification on the server and takes the inbox it leaves. */
    suspend fun clearAllNotifications() {
        notificationsFlow.value = backendApi.clearAllNotifications().items
    }

    /** The server's message on success ("you joined ..."), or the failure. */
    suspend fun acceptFamilyInvite(inviteId: String): Result<String> =
        runCatching { backendApi.acceptFamilyInvite(inviteId).message }

    suspend fun declineFamilyInvite(inviteId: String): Result<String> =
        runCatching { backendApi.declineFamilyInvite(inviteId).message }

    /**
     * Candidates for an imported track that found no match: the catalogue is searched for
     * "artist title" on each of [providers] in turn, keeping that provider's tracks; the ones
     * with the source's ISRC come first.
     */
    suspend fun searchImportedTracks(title: String, artist: String, providers: List<String>, isrc: String?): List<SearchItem> {
        val query = "$artist $title".trim()
        if (query.isEmpty()) return emptyList()
        val found = LinkedHashMap<String, SearchItem>()
        for (provider in providers) {
            val items = backendApi.search(query, SearchType.Tracks, 10, source = provider).items
            for (item in items) {
                if (item.type == "tracks" && item.provider.equals(provider, ignoreCase = true)) found.putIfAbsent(item.id, item)
            }
        }
        val wanted = isrc?.trim()?.uppercase()?.takeIf { it.isNotEmpty() } ?: return found.values.toList()
        return found.values.sortedByDescending { it.metadata?.isrc?.trim()?.uppercase() == wanted }
    }

    /** Artwork for [track] from the catalogue of [providers]: that of the first of its search candidates (the one with its ISRC first) that has any. */
    suspend fun findArtworkUrl(track: TrackItem, providers: List<String>): String? =
        searchImportedTracks(track.title, track.artist.orEmpty(), providers, track.isrc)
            .firstNotNullOfOrNull { it.artworkUrl?.takeIf { url -> url.isNotBlank() } }

    /**
     * The catalogue's track on [provider] for track [trackTitle] of album [albumName] by
     * [trackArtistFallback], among searchImportedTracks' candidates: the one with [isrc] when given,
     * else the first whose album title is [albumName] (any, when no album is named); null when none
     * is. [trackNumber] is not compared (no search item carries one); [source] names the caller.
     */
    suspend fun findMatchingTrack(
        albumName: String,
        trackTitle: String,
        trackArtistFallback: String?,
        trackNumber: Int?,
        isrc: String?,
        provider: String,
        source: String,
    ): SearchItem? {
        val candidates = searchImportedTracks(trackTitle, trackArtistFallback.orEmpty(), listOf(provider), isrc)
        return candidates.firstOrNull { isrc != null && it.metadata?.isrc?.trim().equals(isrc.trim(), ignoreCase = true) }
            ?: candidates.firstOrNull { albumName.isBlank() || it.metadata?.albumTitle?.trim().equals(albumName.trim(), ignoreCase = true) }
    }

    /** The removal below for a list of any items, as the selection's removal (MultiTaskCoroutine2) hands it: its tracks are taken out. */
    @JvmName("removeTrackList")
    suspend fun removeTracks(tracks: List<*>, onRemoved: (List<TrackItem>) -> Unit) = removeTracks(tracks.filterIsInstance<TrackItem>(), onRemoved)

    /**
     * Takes [tracks] out of the playlists holding them, one request per playlist, then out of
     * [tracksFlow]; the playlist's count follows the server's. [onRemoved] gets the tracks removed.
     * A failed request throws, leaving that playlist's tracks in place.
     */
    suspend fun removeTracks(tracks: List<TrackItem>, onRemoved: (List<TrackItem>) -> Unit) {
        val removed = ArrayList<TrackItem>()
        for ((playlistId, items) in tracks.groupBy { it.playlistId }) {
            // Rows known by their item id are removed by it; the others by their track id.
            val request = PlaylistTracksRemoveRequestDto(
                itemIds = items.mapNotNull { it.itemId },
                trackIds = items.filter { it.itemId == null }.map { it.id },
            )
            val detail = backendApi.removeTracksFromLibraryPlaylist(playlistId, request)
            mutex.withLock {
                tracksFlow.value = tracksFlow.value.filterNot { track ->
                    track.playlistId == playlistId && items.any { it.id == track.id && it.itemId == track.itemId }
                }
                playlistsFlow.value = playlistsFlow.value.map {
                    if (it.id == playlistId) it.copy(trackCount = detail.playlist.trackCount) else it
                }
            }
            removed += items
        }
        onRemoved(removed)
    }

    /**
     * Pulls the user's playlists and every playlist's tracks from the server into [playlistsFlow]
     * and [tracksFlow]; false when a request fails, and the flows keep what they held.
     */
    suspend fun refreshFromBackend(): Boolean {
        val details = try {
            backendApi.libraryPlaylists().playlists.map { backendApi.libraryPlaylist(it.id) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        mutex.withLock {
            val held = playlistsFlow.value
            playlistsFlow.value = details.map { detail -> toEntry(held.firstOrNull { it.id == detail.playlist.id }, detail.playlist) }
            tracksFlow.value = details.flatMap { detail -> detail.items.map { it.toLocalPlaylistItem(detail.playlist.id) } }
        }
        return true
    }

    /** One attempt of RetryDelays' loop, in its lowered form (the continuation last): a pull from the server, true when it went through. */
    fun tryComplete(continuation: Continuation<Any?>): Any? =
        suspend { refreshFromBackend() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The position of track [trackId] in playlist [playlistId], counted from [offset] at page
     * [cursor] of the server's pages (ResultContinuation2 is its state): with [fromStore], the rows
     * the store holds are looked at first. -1 when no page holds it. Lowered form: the continuation last.
     */
    fun findTrackPositionInPaging(
        playlistId: String?,
        trackId: String?,
        cursor: String?,
        fromStore: Boolean,
        offset: Int,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        val held = tracksFlow.value.filter { it.playlistId == playlistId }
        var position = if (fromStore) held.indexOfFirst { it.id == trackId } else -1
        var page: String? = cursor
        var count = offset
        while (position < 0) {
            val response = backendApi.libraryPlaylistItemsPage(playlistId!!, page)
            val index = response.items.indexOfFirst { it.toLocalPlaylistItem(playlistId).id == trackId }
            if (index >= 0) position = count + index
            count += response.items.size
            page = response.nextCursor.takeIf { response.hasMore } ?: break
        }
        position
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** [playlistId]'s entry as the store holds it, or as the server gives it when the store has none. */
    suspend fun loadPlaylistEntry(playlistId: String): PlaylistEntry =
        playlistsFlow.value.firstOrNull { it.id == playlistId }
            ?: toEntry(null, backendApi.libraryPlaylist(playlistId).playlist)

    /**
     * Adds [track] to playlist [playlistId] on the server; the playlist's rows in [tracksFlow] and
     * its count become the server's. A failed request throws and changes nothing.
     */
    suspend fun setFavorite(track: TrackEntry, playlistId: String) {
        val detail = backendApi.addTracksToLibraryPlaylist(playlistId, PlaylistTracksAddRequestDto(tracks = listOf(track.toWriteDto())))
        mutex.withLock {
            tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } +
                detail.items.map { it.toLocalPlaylistItem(playlistId) }
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) it.copy(trackCount = detail.playlist.trackCount) else it
            }
        }
    }

    /**
     * Adds [tracks] to playlist [playlistId] on the server (a transfer to a new playlist,
     * MultiTaskCoroutine2); the playlist's rows in [tracksFlow] and its count become the server's.
     */
    suspend fun addTracks(playlistId: String, tracks: List<TrackItem>) {
        val detail = backendApi.addTracksToLibraryPlaylist(playlistId, PlaylistTracksAddRequestDto(tracks = tracks.map { it.toWriteDto() }))
        mutex.withLock {
            tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } +
                detail.items.map { it.toLocalPlaylistItem(playlistId) }
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) it.copy(trackCount = detail.playlist.trackCount) else it
            }
        }
    }

    /**
     * Takes track [trackId] (or the provider's [providerId] of it) out of playlist [playlistId] on
     * the server; the playlist's rows in [tracksFlow] and its count become the server's. A failed
     * request throws and changes nothing.
     */
    suspend fun unlikeTrack(playlistId: String, trackId: String?, providerId: String?) {
        val detail = backendApi.removeTrackFromLibraryPlaylist(
            playlistId, PlaylistTrackRemoveRequestDto(trackId = trackId, providerId = providerId)
        )
        mutex.withLock {
            tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } +
                detail.items.map { it.toLocalPlaylistItem(playlistId) }
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) it.copy(trackCount = detail.playlist.trackCount) else it
            }
        }
    }

    /**
     * The catalogue's version of [track] on [provider] (RequestTask kind 1; worked out from its
     * name and provider switching): findMatchingTrack by the track's album, title, artist and ISRC.
     */
    suspend fun resolveProviderSwitch(track: TrackEntry, provider: String): SearchItem? =
        findMatchingTrack(track.album.orEmpty(), track.title, track.artist, null, track.isrc, provider, "provider_switch")

    /**
     * Switches [track]'s row in its playlist to the version on [provider] on the server (RequestTask
     * kind 2); the row in [tracksFlow] becomes the server's, rows it merged away go, and the count
     * follows. Null when [provider] has no version; a failed request throws and changes nothing.
     */
    suspend fun switchProvider(track: TrackEntry, provider: String): TrackItem? {
        val match = resolveProviderSwitch(track, provider) ?: return null
        val response = backendApi.switchLibraryPlaylistTrackProvider(
            track.playlistId,
            PlaylistTrackSwitchProviderRequestDto(track.itemId, track.id, provider, match.providerId ?: match.id),
        )
        val row = response.item.toLocalPlaylistItem(track.playlistId)
        mutex.withLock {
            tracksFlow.value = tracksFlow.value.mapNotNull {
                when {
                    it.playlistId != track.playlistId -> it
                    it.itemId in response.removedItemIds -> null
                    it.itemId == row.itemId || (track.itemId == null && it.id == track.id) -> row
                    else -> it
                }
            }
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == track.playlistId) it.copy(trackCount = response.playlist.trackCount) else it
            }
        }
        return row
    }

    /**
     * Makes playlist [playlistId] public or private on the server; its entry in [playlistsFlow]
     * becomes the server's. A failed request throws and changes nothing.
     */
    suspend fun setPlaylistPublic(playlistId: String, isPublic: Boolean) {
        val response = backendApi.updateLibraryPlaylist(playlistId, PlaylistMutationRequestDto(isPublic = isPublic))
        mutex.withLock {
            playlistsFlow.value = playlistsFlow.value.map { if (it.id == playlistId) toEntry(it, response.playlist) else it }
        }
    }

    /**
     * Fetches import job [jobId] anew: its entry in [importJobsFlow] becomes the server's (added
     * when the store had none; kept as it was when the server no longer lists it). A failed
     * request throws and changes nothing.
     */
    suspend fun refreshImportJob(jobId: String) {
        val fresh = backendApi.importJobs().jobs.firstOrNull { it.id == jobId } ?: return
        val held = importJobsFlow.value
        importJobsFlow.value = if (held.any { it.id == jobId }) held.map { if (it.id == jobId) fresh else it } else held + fresh
    }

    /**
     * Queues an import job on the server: from [sourceUrl] (a playlist link, or "file://local-import"
     * with the file's [tracks]) into the playlist [targetPlaylistId], or into a new playlist titled
     * [targetPlaylistTitle] when there is none; [selectedTrackIds] and [selectedTracks] narrow a
     * previewed link to the tracks picked, [preferredProvider] is matched first. The queued job is
     * put first in [importJobsFlow] and returned (the library pulled when it is already completed);
     * a failed request throws and changes nothing.
     */
    suspend fun importLibrary(
        sourceUrl: String,
        targetPlaylistId: String? = null,
        targetPlaylistTitle: String? = null,
        trackOrder: String = "newest_first",
        selectedTrackIds: List<String> = emptyList(),
        selectedTracks: List<ImportSelectedTrackDto> = emptyList(),
        preferredProvider: String? = null,
        sourceKind: String = "playlist",
        sourceProvider: String? = null,
        playlistName: String? = null,
        tracks: List<FileImportTrackDto> = emptyList(),
    ): ImportJobDto {
        val job = backendApi.createImportJob(
            ImportJobCreateRequestDto(
                sourceUrl = sourceUrl,
                sourceKind = sourceKind,
                sourceProvider = sourceProvider,
                preferredProvider = preferredProvider,
                sourceTitle = playlistName,
                sourceTracks = tracks,
                selectedTracks = selectedTracks,
                targetPlaylistId = targetPlaylistId,
                targetPlaylistTitle = targetPlaylistTitle,
                trackOrder = trackOrder,
                selectedTrackIds = selectedTrackIds,
            ),
        ).job
        importJobsFlow.value = listOf(job) + importJobsFlow.value.filterNot { it.id == job.id }
        // A job the server has already done: the library is pulled here.
        if (job.status == "completed") runCatching { refresh(true) }
        return job
    }

    /**
     * Pulls the user's playlists from the server into [playlistsFlow] (what the store held of each
     * is kept where toEntry keeps it) and returns them; a failed request throws and changes nothing.
     */
    suspend fun loadLists(): List<PlaylistEntry> {
        val summaries = backendApi.libraryPlaylists().playlists
        return mutex.withLock {
            val held = playlistsFlow.value
            summaries.map { summary -> toEntry(held.firstOrNull { it.id == summary.id }, summary) }.also { playlistsFlow.value = it }
        }
    }

    /** Takes the server's list of playlists as held, keeping what toEntry keeps of each (PlaylistSyncRunner); the caller holds [mutex]. */
    fun syncPlaylists(summaries: List<music.aoi.shared.api.PlaylistSummaryDto>) {
        val held = playlistsFlow.value
        playlistsFlow.value = summaries.map { summary -> toEntry(held.firstOrNull { it.id == summary.id }, summary) }
    }

    /**
     * The server's playlists ([summaries], fetched when null) taken as held, then the tracks of each
     * (only [playlistId]'s when given) loaded page by page, [pageSize] a page (the backend's own when
     * 0 or less); worked out from its name and its frame, PlaylistContinuation, which keeps the
     * playlists' iterator, the one at hand, a page, its cursor and the tracks had.
     */
    suspend fun syncPlaylists(summaries: List<music.aoi.shared.api.PlaylistSummaryDto>?, playlistId: String?, pageSize: Int) {
        val list = summaries ?: backendApi.libraryPlaylists().playlists
        mutex.withLock { syncPlaylists(list) }
        for (summary in list) {
            if (playlistId != null && summary.id != playlistId) continue
            val items = ArrayList<TrackItem>()
            var cursor: String? = null
            do {
                val page = if (pageSize > 0) backendApi.libraryPlaylistItemsPage(summary.id, cursor, pageSize)
                    else backendApi.libraryPlaylistItemsPage(summary.id, cursor)
                page.items.mapTo(items) { it.toLocalPlaylistItem(summary.id) }
                cursor = page.nextCursor.takeIf { page.hasMore }
            } while (cursor != null)
            mutex.withLock { tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == summary.id } + items }
        }
    }

    /**
     * The lyrics of [title] by [artist] as the backend finds them (worked out from its name and its
     * one caller, LyricsSubmissionStatusLoader): looked up on [source] when it names one of the
     * backend's lyrics routes (yandex, netease), else on lrclib's, for a track of [toSeconds] −
     * [fromSeconds] seconds when that is above 0; with [syncedOnly] lyrics without timing count as
     * none. Null without a title and artist, or when none are found.
     */
    suspend fun requestLyrics(title: String?, artist: String?, fromSeconds: Float, toSeconds: Float, syncedOnly: Boolean, source: String?): music.aoi.shared.api.LyricsLookupResponseDto? {
        if (title.isNullOrBlank() || artist.isNullOrBlank()) return null
        val duration = (toSeconds - fromSeconds).toInt().takeIf { it > 0 }
        val found = runCatching {
            when (source) {
                "yandex" -> backendApi.yandexLyrics(title.trim(), artist.trim(), null, duration)
                "netease" -> backendApi.neteaseLyrics(title.trim(), artist.trim(), duration)
                else -> backendApi.lrclibLyrics(title.trim(), artist.trim(), duration)
            }
        }.getOrElse { if (it is CancellationException) throw it else return null }
        return found.takeIf { it.ok && (it.syncedLyrics != null || !syncedOnly && it.plainLyrics != null) }
    }

    /**
     * The new releases out on or after [sinceEpochMs] (all when 0), newest first, through the pages
     * of the backend's list (worked out from its name and its frame, NewReleasesPageContinuation,
     * which keeps the date, the page at hand and what was had so far).
     */
    suspend fun loadPage(sinceEpochMs: Long): List<music.aoi.shared.api.NewReleaseDto> {
        val since = Instant.ofEpochMilli(sinceEpochMs).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString()
        val items = ArrayList<music.aoi.shared.api.NewReleaseDto>()
        var cursor: String? = null
        do {
            val page = backendApi.newReleasesPage(cursor)
            val fresh = page.items.takeWhile { sinceEpochMs == 0L || (it.releaseDate ?: "") >= since }
            items += fresh
            cursor = page.nextCursor.takeIf { fresh.size == page.items.size }
        } while (cursor != null)
        return items
    }

    /** The playlists' covers by playlist id, as updateState sets them with the playlists and their tracks. */
    @JvmField val coverStateFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Sets the playlists, their tracks and their covers together. */
    fun updateState(playlists: List<PlaylistEntry>, tracks: List<TrackItem>, coverState: Map<String, String>) {
        playlistsFlow.value = playlists
        tracksFlow.value = tracks
        coverStateFlow.value = coverState
    }

    /** Takes playlist [detail] as the server gave it (applyPlaylistDetail, under [mutex]). */
    suspend fun syncPlaylistDetails(detail: PlaylistDetailResponseDto) = mutex.withLock { applyPlaylistDetail(detail) }

    /** Forgets playlist [playlistId], deleted elsewhere: its entry and its rows (PlaylistSyncRunner); the caller holds [mutex]. */
    fun removeTrackFromLibrary(playlistId: String) {
        playlistsFlow.value = playlistsFlow.value.filterNot { it.id == playlistId }
        tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId }
    }

    /**
     * The library as the screens need it: pulled from the server when [force] is set or when the
     * store is not ready yet (then it is marked ready); true when the store holds the server's state.
     */
    suspend fun refresh(force: Boolean): Boolean {
        if (!force && isSyncingFlow.value) return true
        refreshingFlow.value = true
        val ok = try { refreshFromBackend() } finally { refreshingFlow.value = false }
        if (ok) isSyncingFlow.value = true
        return ok
    }

    /** The library pulled from the server again, whether or not the store is ready (a failed snackbar's retry, a delayed reload). */
    suspend fun reload() {
        refresh(true)
    }

    /** [refresh] in its lowered form (the continuation last), as PlaylistCheck calls it. */
    @JvmName("refreshLowered")
    fun refresh(force: Boolean, continuation: Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST") suspend { refresh(force) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    /** Playlist [playlistId]'s tracks as they change (PlaylistCheck waits for the first list). */
    fun itemsFor(playlistId: String): Flow<List<TrackItem>> = playlistTracks(playlistId)

    /**
     * Playlist [playlistId]'s tracks from the server, page by page until at least [minCount] are
     * had (all of them when [minCount] is 0 or less, or when the pages run out).
     */
    suspend fun fetchPlaylists(playlistId: String, minCount: Int): List<TrackItem> {
        val items = ArrayList<TrackItem>()
        var cursor: String? = null
        do {
            val page = backendApi.libraryPlaylistItemsPage(playlistId, cursor)
            page.items.mapTo(items) { it.toLocalPlaylistItem(playlistId) }
            cursor = page.nextCursor.takeIf { page.hasMore }
        } while (cursor != null && (minCount <= 0 || items.size < minCount))
        return items
    }

    /**
     * Playlist [playlistId]'s tracks for playback, page by page from the server: [pageSize] a page,
     * at most [pageCount] pages and, when given, [maxTracks] tracks; [onPage] (a suspending
     * function of the tracks had so far) runs after each page. With [useCache], the rows the store
     * holds for it are given instead when they are at least as many as would be fetched. Null when
     * the first page fails; a later failure ends with the pages had.
     */
    suspend fun fetchWithCache(
        playlistId: String,
        pageSize: Short,
        pageCount: Int,
        maxTracks: Int?,
        useCache: Boolean,
        onPage: Function2<Any?, Any?, Any?>?,
    ): List<TrackItem>? {
        val wanted = minOf(pageSize * pageCount, maxTracks ?: Int.MAX_VALUE)
        if (useCache) {
            val held = tracksFlow.value.filter { it.playlistId == playlistId }
            if (held.isNotEmpty() && held.size >= wanted) return held.take(wanted)
        }
        val items = ArrayList<TrackItem>()
        var cursor: String? = null
        for (page in 0 until pageCount) {
            val response = try {
                backendApi.libraryPlaylistItemsPage(playlistId, cursor, pageSize.toInt())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (page == 0) return null
                break
            }
            response.items.mapTo(items) { it.toLocalPlaylistItem(playlistId) }
            if (items.size > wanted) items.subList(wanted, items.size).clear()
            @Suppress("UNCHECKED_CAST")
            if (onPage != null) (onPage as suspend (Any?) -> Any?).invoke(items.toList())
            cursor = response.nextCursor.takeIf { response.hasMore }
            if (cursor == null || items.size >= wanted) break
        }
        return items
    }

    /**
     * Playlist [playlistId]'s tracks, [pageSize] a page, at most [pageCount] pages and [maxTracks]
     * tracks, always from the server (worked out from its name and its frame, DeferredSuspendState,
     * which keeps a page's size and step as fetchWithCache does): fetchWithCache without the cache
     * and without a page callback. Null without a playlist or when the first page fails.
     */
    suspend fun fetchPage(playlistId: String?, pageSize: Int, pageCount: Int, maxTracks: Int): List<TrackItem>? =
        playlistId?.let { fetchWithCache(it, pageSize.toShort(), pageCount, maxTracks, false, null) }

    /**
     * Playlist [playlistId]'s tracks from [cursor] on, up to [limit] of them (all when 0 or less),
     * [pageSize] a page (the server's own when null), [onPage] (a suspending function of the tracks
     * had so far) run after each page; a failure is handed to [onError] and ends with the tracks
     * had (worked out from its name and its frame, SuspendStateMachine4: the key, three values, the
     * cursor, the tracks and a count). Null without a playlist.
     */
    suspend fun fetchTracks(
        playlistId: String?,
        cursor: String?,
        limit: Int,
        pageSize: Int?,
        onPage: Function2<Any?, Any?, Any?>?,
        onError: ((Throwable) -> Unit)?,
    ): List<TrackItem>? {
        val id = playlistId ?: return null
        val items = ArrayList<TrackItem>()
        var next = cursor
        do {
            val page = try {
                if (pageSize == null) backendApi.libraryPlaylistItemsPage(id, next)
                else backendApi.libraryPlaylistItemsPage(id, next, pageSize)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
                break
            }
            page.items.mapTo(items) { it.toLocalPlaylistItem(id) }
            if (limit > 0 && items.size > limit) items.subList(limit, items.size).clear()
            @Suppress("UNCHECKED_CAST")
            if (onPage != null) (onPage as suspend (Any?) -> Any?).invoke(items.toList())
            next = page.nextCursor.takeIf { page.hasMore }
        } while (next != null && (limit <= 0 || items.size < limit))
        return items
    }

    /**
     * Adds [track] to playlist [playlistId], the favorites playlist when none is given (worked out
     * from its name and its frame, ResultContinuation3, which keeps two values and a caught
     * failure): setFavorite, a failure handed to [onError] rather than thrown.
     */
    suspend fun addToFavorites(track: TrackEntry?, playlistId: String?, onError: ((Throwable) -> Unit)?) {
        try {
            val target = playlistId ?: playlistsFlow.value.firstOrNull { isFavorites(it) }?.id
                ?: throw IllegalStateException("no favorites playlist")
            setFavorite(track ?: throw IllegalStateException("no track"), target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }

    /**
     * Playlist [playlistId]'s rows, at least through [position] where the server has them (worked
     * out from its name and its frame, ResumeContinuation): the held rows when they reach that far,
     * else the server's pages, [pageSize] a page, until they do or run out; those become its rows.
     */
    suspend fun ensureThrough(playlistId: Any?, position: Int, pageSize: Int): List<TrackItem> {
        val id = playlistId as String
        val held = tracksFlow.value.filter { it.playlistId == id }
        if (held.size > position) return held
        val items = ArrayList<TrackItem>()
        var cursor: String? = null
        do {
            val page = backendApi.libraryPlaylistItemsPage(id, cursor, pageSize)
            page.items.mapTo(items) { it.toLocalPlaylistItem(id) }
            cursor = page.nextCursor.takeIf { page.hasMore }
        } while (cursor != null && items.size <= position)
        mutex.withLock { tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == id } + items }
        return items
    }

    /**
     * The library's playlists whose title holds [query] (all when blank), less [excludeId], at most
     * [limit] of them when above 0; with [refresh] they are pulled from the server first (worked out
     * from its name and its frame, ResumeContinuation8).
     */
    suspend fun queryPlaylists(query: String?, excludeId: String?, refresh: Boolean, limit: Int): List<PlaylistEntry> {
        val playlists = if (refresh) loadLists() else playlistsFlow.value
        val found = playlists.filter { it.id != excludeId && (query.isNullOrBlank() || it.title.contains(query, ignoreCase = true)) }
        return if (limit > 0) found.take(limit) else found
    }

    /**
     * Puts [track] first among playlist [playlistId]'s held rows, added now, in place of a row of
     * the same id; with [countIt] a new row also adds one to the playlist's count (worked out from
     * its name, its caller RequestTask and its frame, SessionSuspendState: the key, the time, the row).
     */
    suspend fun prependPagingCache(playlistId: String?, track: TrackEntry?, countIt: Boolean) {
        val id = playlistId ?: return
        val row = (track ?: return).copy(playlistId = id, addedAt = System.currentTimeMillis())
        mutex.withLock {
            val rest = tracksFlow.value.filterNot { it.playlistId == id && it.id == row.id }
            val added = rest.size == tracksFlow.value.size
            tracksFlow.value = listOf(row) + rest
            if (countIt && added) {
                playlistsFlow.value = playlistsFlow.value.map { if (it.id == id) it.copy(trackCount = it.trackCount + 1) else it }
            }
        }
    }

    /**
     * Playlist [playlistId]'s held rows become [tracks] (worked out from its name and its caller,
     * FilteredListLambda kind 0, which hands it the rows it holds of that playlist).
     */
    suspend fun syncPagingCache(playlistId: String, tracks: List<TrackItem>) {
        mutex.withLock { tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } + tracks }
    }

    /**
     * Saves playlist [playlistId] in the order of [tracks] (worked out from its name and its caller,
     * FilteredListLambda kinds 2 and 3, after a row is moved up or down): its held rows take that
     * order, then the server is sent their item ids and its answer is taken; while a row has no item
     * id, or when the server fails, the local order stays (as reorderPlaylistTracks does).
     */
    suspend fun reorderTracks(playlistId: String, tracks: List<TrackItem>) {
        syncPagingCache(playlistId, tracks)
        val itemIds = tracks.map { it.itemId.orEmpty() }
        if (itemIds.any { it.isBlank() }) return
        runCatching { backendApi.reorderLibraryPlaylist(playlistId, music.aoi.shared.api.PlaylistReorderRequestDto(itemIds)) }
            .onSuccess { syncPlaylistDetails(it) }
    }

    /** Loads every track of playlist [playlistId] from the server; its rows in [tracksFlow] become those. */
    suspend fun loadItems(playlistId: String) {
        val items = fetchPlaylists(playlistId, 0)
        mutex.withLock { tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } + items }
    }

    /** The revision of each playlist whose tracks [syncItems] last loaded, by playlist id. */
    @JvmField val syncedRevisions = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Loads in [scope2] the tracks of each of [playlists] (the library screen's effect, keyed on each
     * playlist's id and revision, SuspendLambdaTask kind 24); unless [force], a playlist whose
     * revision was loaded already is skipped. A failed load is logged and tried again next time.
     */
    fun syncItems(force: Boolean, playlists: List<PlaylistEntry>) {
        scope2.launch {
            for (entry in playlists) {
                val revision = entry.revision ?: ""
                if (!force && syncedRevisions[entry.id] == revision) continue
                try {
                    loadItems(entry.id)
                    syncedRevisions[entry.id] = revision
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("LibraryStore", "playlist sync failed playlist=${entry.id}: ${e.message}")
                }
            }
        }
    }

    /**
     * Fetches playlist [playlistId] anew: its entry in [playlistsFlow] and its rows in [tracksFlow]
     * become the server's. A failed request throws and changes nothing.
     */
    suspend fun syncLibraryPlaylist(playlistId: String) {
        val detail = backendApi.libraryPlaylist(playlistId)
        mutex.withLock { applyPlaylistDetail(detail) }
    }

    /**
     * Takes playlist [detail] as the server gave it: its entry in [playlistsFlow] (added when the
     * store had none) and all its rows in [tracksFlow]. The caller holds [mutex].
     */
    fun applyPlaylistDetail(detail: PlaylistDetailResponseDto) {
        val playlistId = detail.playlist.id
        val held = playlistsFlow.value
        val entry = toEntry(held.firstOrNull { it.id == playlistId }, detail.playlist)
        playlistsFlow.value = if (held.any { it.id == playlistId }) held.map { if (it.id == playlistId) entry else it } else held + entry
        tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } +
            detail.items.map { it.toLocalPlaylistItem(playlistId) }
    }

    /**
     * Refreshes only the head of playlist [playlistId] (a long one): its entry and its first page of
     * rows become the server's, put first; the rows held past them stay as they are.
     */
    suspend fun refreshPlaylistHead(playlistId: String) {
        val page = backendApi.libraryPlaylistItemsPage(playlistId)
        val head = page.items.map { it.toLocalPlaylistItem(playlistId) }
        val headKeys = head.map { it.itemId ?: it.id }.toSet()
        mutex.withLock {
            val rest = tracksFlow.value.filter { it.playlistId == playlistId && (it.itemId ?: it.id) !in headKeys }
            tracksFlow.value = tracksFlow.value.filterNot { it.playlistId == playlistId } + head + rest
            playlistsFlow.value = playlistsFlow.value.map { if (it.id == playlistId) toEntry(it, page.playlist) else it }
        }
    }

    /**
     * Reloads the account's import jobs from the server into [importJobsFlow]; false when the
     * request fails (the flow keeps what it held). [silent]: the store shows no progress of its own
     * for this, so it changes nothing here.
     */
    suspend fun refreshImportJobs(silent: Boolean): Boolean {
        val jobs = try {
            backendApi.importJobs().jobs
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        importJobsFlow.value = jobs
        return true
    }

    /**
     * Uploads the picture ([bytes], named [fileName], of type [mimeType]) as playlist
     * [playlistId]'s cover; the playlist's entry takes the server's address, as a custom cover
     * shown from its centre. Returns the address; a failed upload throws and changes nothing.
     */
    suspend fun uploadCover(playlistId: String, bytes: ByteArray, fileName: String, mimeType: String): String {
        val coverUrl = backendApi.uploadLibraryPlaylistCover(playlistId, bytes, fileName, mimeType).coverUrl
        mutex.withLock {
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) it.copy(coverUrl = coverUrl, coverIsCustom = true, positionX = 0f, positionY = 0f) else it
            }
        }
        persistPlaylists()
        return coverUrl
    }

    /**
     * The playlist editor's cover as the device shows it (SavePlaylistCoroutine): playlist
     * [playlistId]'s held entry takes [coverUrl] and the pan ([offsetX], [offsetY]).
     */
    suspend fun updateCover(playlistId: String, coverUrl: String?, offsetX: Float, offsetY: Float) {
        mutex.withLock {
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) it.copy(coverUrl = coverUrl, positionX = offsetX, positionY = offsetY) else it
            }
        }
    }

    /**
     * Saves the playlist editor's fields for [playlistId]: [title], [coverUrl] (blank for none) and
     * [isPublic] (null keeps it) go to the server; the cover's pan ([positionX], [positionY]) is
     * kept on the device only. [tag] is taken as the editor gives it; nothing in this commit reads
     * it. A failed request throws and changes nothing.
     */
    suspend fun updatePlaylist(
        playlistId: String,
        title: String,
        coverUrl: String,
        positionX: Float,
        positionY: Float,
        isPublic: Boolean?,
        tag: String,
    ) {
        val response = backendApi.updateLibraryPlaylist(
            playlistId, PlaylistMutationRequestDto(title = title, coverUrl = coverUrl, isPublic = isPublic)
        )
        mutex.withLock {
            playlistsFlow.value = playlistsFlow.value.map {
                if (it.id == playlistId) toEntry(it, response.playlist).copy(positionX = positionX, positionY = positionY) else it
            }
        }
        persistPlaylists()
    }

    suspend fun refreshFamilyInfo() {
        familyInfoFlow.value = backendApi.familyInfo()
    }

    /** Invites the user named by [identifier] (a handle or an e-mail) to the family; then refetches it. */
    @JvmName("inviteFamilyMember") // the Java continuation calls it by this name
    suspend fun inviteFamilyMember(identifier: String): Result<FamilyInviteResponseDto> {
        val result = runCatching { backendApi.inviteFamilyMember(FamilyInviteRequestDto(identifier.trim())) }
        if (result.isSuccess) refreshFamilyInfo()
        return result
    }

    /**
     * Fetches the family and the account's subscription anew (what joining or leaving a family
     * changes): the family goes to [familyInfoFlow], the plan and the family role to [session]'s
     * settings. A failed request throws.
     */
    suspend fun refreshFamilySubscription(session: AuthSessionManager) {
        refreshFamilyInfo()
        val dto = backendApi.mySubscription()
        val entitlements = dto.subscription.entitlements
        session.updateSettings(
            entitlements.plan, entitlements.downloadsEnabled, entitlements.maxStreamingQuality,
            entitlements.allowedPlatforms, entitlements.importedTracksRemaining, dto.subscription.expiresAt,
            null, familyInfoFlow.value?.role,
        )
    }

    /** Leaves the family the user is a member of; the server's message. The refresh after it may fail without undoing that. */
    @JvmName("leaveFamily") // the Java continuation calls it by this name
    suspend fun leaveFamily(session: AuthSessionManager): Result<String> {
        val result = runCatching { backendApi.leaveFamily().message }
        if (result.isSuccess) runCatching { refreshFamilySubscription(session) }
        return result
    }

    /** Takes family member [memberId]'s access away (the owner's action). */
    suspend fun revokeFamilyAccess(memberId: String): Result<FamilyRevokeResponseDto> =
        runCatching { backendApi.revokeFamilyMember(memberId) }

    /** Creates a playlist titled [title] on the server and adds it to [playlistsFlow]; its entry. */
    suspend fun createPlaylist(title: String): PlaylistEntry {
        val entry = toEntry(null, backendApi.createLibraryPlaylist(PlaylistMutationRequestDto(title = title)).playlist)
        mutex.withLock { playlistsFlow.value = playlistsFlow.value + entry }
        return entry
    }

    /** The user's favourites playlists, pulled afresh from the server when collected (PlayFavoritesCoroutine). */
    fun getFavoritesSource(): Flow<List<PlaylistEntry>> = flow { emit(loadLists().filter(::isFavorites)) }

    /** Playlist [playlistId]'s rows the store holds, under the name the playback loaders read them by. */
    fun newCoverStore(playlistId: String): Flow<List<TrackItem>> = playlistTracks(playlistId)

    /** All of playlist [playlistId]'s tracks from the server (PlayFavoritesCoroutine, when the held rows are fewer than its count). */
    suspend fun loadTracks(playlist: String): List<TrackItem>? = fetchPlaylists(playlist, 0)

    /** Playlist [playlistId]'s rows in [tracksFlow], as they change. */
    fun playlistTracks(playlistId: String): Flow<List<TrackItem>> =
        tracksFlow.map { tracks -> tracks.filter { it.playlistId == playlistId } }

    /**
     * The profile editor's save (SaveProfileTask): the name, handle, bio and picture go to the server, and
     * the profile this device keeps takes the server's answer and the picture's slider offset.
     */
    suspend fun updateProfile(name: String, handle: String, avatarPath: String?, offsetX: Float, @Suppress("UNUSED_PARAMETER") offsetY: Float, bio: String? = null) {
        val user = backendApi.updateProfile(ProfileUpdateRequestDto(displayName = name.trim(), bio = bio, avatarUrl = avatarPath, handle = handle.trim())).user
        scope.dataStore.edit { prefs ->
            val stored = AuthSessionManager.parseProfile(prefs[PreferenceKeys.userProfileJson])
            val profile = stored.copy(name = user.displayName, bio = if (bio != null) user.bio else stored.bio, imageUrl = user.avatarUrl ?: avatarPath, sliderValue = offsetX, handle = user.handle)
            prefs[PreferenceKeys.userProfileJson] = AuthSessionManager.serializeProfile(profile)
        }
    }

    /** Uploads the picture as the user's avatar; its address on the server. */
    suspend fun uploadProfileAvatar(bytes: ByteArray, mimeType: String): String =
        backendApi.uploadProfileAvatar(bytes, "avatar." + mimeType.substringAfter('/'), mimeType).coverUrl

    /** The address stream [streamId] plays from, at the user's streaming quality; null when none is given. */
    suspend fun loadPlaybackUrl(streamId: String): String? =
        backendApi.resolveAudioStream(streamId, scope.qualityFlow.first(), null).url

    /** Whether the backend holds stream [streamId] at the user's quality without an error. */
    suspend fun checkStreamHealth(streamId: String): Boolean {
        val status = backendApi.audioCacheStatus(streamId, scope.qualityFlow.first())
        return status.ok && status.error == null
    }

    /** Playlist [playlistId]'s artwork backfilled page by page (PlaylistArtworkSync, the cover refresh RefreshLimitCheck and the artwork task run). */
    suspend fun syncPlaylistArtwork(playlistId: String) = PlaylistArtworkSync(this, playlistId).sync()

    /** Artwork addresses by track key (TrackItem.fullTrackKey), as the artwork sync found them; rows without artwork take theirs (withResolvedStreamUrl). */
    @JvmField val albumCache = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** A page of playlist rows with their artwork resolved (PlaylistArtworkSync): their artwork is kept by key, and the store's same rows take them. */
    suspend fun syncArtworkCache(items: List<TrackItem>) {
        for (item in items) {
            val url = item.artworkUrl?.takeIf { it.isNotBlank() } ?: continue
            albumCache[item.fullTrackKey()] = url
        }
        mutex.withLock {
            tracksFlow.value = tracksFlow.value.map { row ->
                items.firstOrNull { it.itemId != null && it.playlistId == row.playlistId && it.itemId == row.itemId } ?: row
            }
        }
    }

    /** Uploads [imageBytes] as playlist [endpoint]'s cover and gives the server's answer; unlike [uploadCover], the held entry is left as it is. */
    suspend fun uploadPlaylistCover(endpoint: String, fileName: String, mimeType: String, imageBytes: ByteArray): music.aoi.shared.api.UploadCoverResponseDto =
        backendApi.uploadLibraryPlaylistCover(endpoint, imageBytes, fileName, mimeType)

    /** Loads playlist [playlistId]'s rows unless its current revision is loaded already (as [syncItems] skips it). */
    suspend fun refreshPlaylistIfStale(playlistId: String) {
        val revision = playlistsFlow.value.firstOrNull { it.id == playlistId }?.revision ?: ""
        if (syncedRevisions[playlistId] == revision) return
        loadItems(playlistId)
        syncedRevisions[playlistId] = revision
    }

    /** Forgets everything held for the signed-in user (sign-out, local reset). */
    companion object {
        /**
         * A tap's save toggle (ActionRunner2 kind 2, DeferredActionRunner kind 8, which name it
         * updateSelection and updateTrackEntry): adds [entry] to playlist [playlistId], or, with no
         * entry, takes the track out by [trackId] (or the provider's [providerId]), on the store's
         * scope as SearchRowContent's toggle does. A failed request changes nothing and is logged.
         * [mask] marks the arguments left at their defaults.
         */
        @JvmStatic
        fun updateSelection(store: LibraryStore, playlistId: String, entry: TrackItem?, trackId: String?, providerId: String?, mask: Int): Job =
            store.scope2.launch {
                try {
                    if (entry != null) store.setFavorite(entry, playlistId) else store.unlikeTrack(playlistId, trackId, providerId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("LibraryStore", "save toggle failed playlist=$playlistId: ${e.message}")
                }
            }

        @JvmStatic
        fun updateTrackEntry(store: LibraryStore, playlistId: String, entry: TrackItem?, trackId: String?, providerId: String?, mask: Int): Job =
            updateSelection(store, playlistId, entry, trackId, providerId, mask)
    }

    suspend fun clearSession() {
        mutex.lock()
        try {
            playlistsFlow.value = emptyList()
            tracksFlow.value = emptyList()
        } finally {
            mutex.unlock()
        }
        notificationsFlow.value = emptyList()
        readIds.value = emptySet()
        dismissedIds.value = emptySet()
        recentFlow.value = emptyList()
        familyInfoFlow.value = null
        pendingFavorites.clear()
        importJobsFlow.value = emptyList()
        libraryStatsFlow.value = null
        isSyncingFlow.value = false
    }
}

/** The same store under the name part of the code uses. */
typealias LibraryRepository = LibraryStore

/** The same store under the name the cover and sharing code uses. */
typealias MusicRepository = LibraryStore

/** The first [length] characters of [id], as the store's log lines show ids. */
internal fun shortId(length: Int, id: String): String = id.take(length)

/** One of LibraryStore's recent entries: its title (the home chip's text) and when it was last used. */
data class RecentEntry(@JvmField val title: String, @JvmField val timestamp: Long)
