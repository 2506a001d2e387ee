/*
 * Holds suspend bodies for background app work: periodic settings sync, update-prompt decisions,
 * playback queue restoration, artwork lookup, exclusive locked runs, playlist and favorite edits,
 * and family access actions. Each method is independent and gets its collaborators as arguments,
 * so the class keeps almost no state of its own. The only stored state is the optional launched
 * body. The four-argument constructor sets it, and run() replays it, which lets the
 * playlist-emptying body run through the CoroutineBody entry point.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.session.MediaSession
import com.talvador.music.AoiApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import music.aoi.shared.api.AppVersionDto
import music.aoi.shared.api.BackendApi

/**
 * Suspend bodies for settings sync, update checks, playback resumption,
 * library edits and family access actions.
 */
class MultiTaskCoroutine() : CoroutineBody() {
    /**
     * Stays null with the no-argument constructor, and then run() does nothing.
     */
    private var launched: (suspend () -> Unit)? = null

    /** The form BackgroundAction launches it in (emptying a playlist): runRemoveInFlight with these values. */
    constructor(
        libraryStore: LibraryStore,
        playlistId: String,
        inFlight: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this() {
        // Captures the arguments now, so the later run() call needs no parameters.
        launched = { runRemoveInFlight(libraryStore, playlistId, inFlight) }
    }

    override suspend fun kotlinx.coroutines.CoroutineScope.run() {
        launched?.invoke()
    }

    // Adds the track to the playlist, or removes it when no track is given.
    suspend fun runFavoriteToggle(
        libraryStore: LibraryStore,
        cacheKey: String,
        trackToLike: TrackEntry?,
        onError: ((Throwable) -> Unit)?,
        fallbackTrackId: String?,
        fallbackTrackId2: String?
    ) {
        // Both branches report failures to onError, and nothing is rethrown.
        try {
            if (trackToLike != null) {
                libraryStore.setFavorite(trackToLike, cacheKey)
            } else {
                if (fallbackTrackId == null) {
                    AppLogger.d(
                        "FavoriteDiag",
                        "toggle_noop | playlistId=$cacheKey addTrack=null removeTrackId=null"
                    )
                    // Thrown only to reach the catch below, so a call with neither a track nor a
                    // fallback id shows up through onError like any store failure.
                    throw IllegalStateException("Не удалось определить трек для лайка.")
                }
                libraryStore.unlikeTrack(cacheKey, fallbackTrackId, fallbackTrackId2)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            onError?.invoke(error)
        }
    }

    // Periodically syncs account settings while the owner is at least STARTED.
    suspend fun runDelayedSync(
        mainViewModel: AuthSessionManager,
        lifecycleOwner: LifecycleOwner,
        accountState: MutableState<*>,
        backendApi: BackendApi
    ) {
        // Does nothing without both an account value and a session, and these are checked only
        // once, before the loop starts.
        if (accountState.value == null || mainViewModel.getSession() == null) return
        while (currentCoroutineContext().isActive) {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // A failed sync is logged and the loop goes on, so one bad request does not end
                // the periodic sync.
                val error = runCatching { mainViewModel.syncSettingsToBackend(backendApi) }.exceptionOrNull()
                if (error != null) {
                    LogHelper.logWithPrefix("account_settings_sync_failed: ", error.message, "Settings")
                }
            }
            // The 30-second wait also runs while the owner is below STARTED, so the lifecycle
            // state is polled at that rate. Cancellation ends the loop here.
            delay(30_000L)
        }
    }

    /**
     * Decides whether to show or clear the update prompt. The stored value "_check_api" is a
     * sentinel that triggers a backend query. A query result is kept only if it is forced or newer
     * according to VersionCheck.isNewer, and only if its downloadUrl is not blank. Any other
     * stored version is cleared when it is neither forced nor newer.
     */
    suspend fun runAppVersionCheck(
        updateInfo: MutableState<AppVersionDto?>,
        backendApi: BackendApi,
        forceCheck: MutableState<Boolean>
    ) {
        val version = updateInfo.value ?: return
        if (version.latest == "_check_api") {
            // Placeholder entry: ask the backend for the real version info.
            var apiVersion = runCatching { backendApi.appVersion("1.3.7") }.getOrNull()
            if (apiVersion != null) {
                // A result that is neither forced nor newer is discarded, even when it has a
                // download URL.
                if (!apiVersion.force && !VersionCheck.isNewer(apiVersion.latest, forceCheck.value)) {
                    apiVersion = null
                }
                if (apiVersion == null || apiVersion.downloadUrl.isBlank()) {
                    apiVersion = null
                }
            }
            if (apiVersion != null) {
                UpdatePrompt.show(apiVersion.latest, apiVersion.downloadUrl, apiVersion.force)
                return
            }
            // Clears the prompt when the backend call fails or its answer is rejected.
            UpdatePrompt.state.value = null
            return
        }
        if (!version.force && !VersionCheck.isNewer(version.latest, forceCheck.value)) {
            UpdatePrompt.state.value = null
            return
        }
        // A stored version that is already forced needs no backend upgrade, so the method returns
        // without touching the prompt.
        if (version.force) return
        // Upgrade the known version to a forced update if the backend marks it so.
        val apiVersion = runCatching { backendApi.appVersion("1.3.7") }.getOrNull()
        // Upgrades to forced only when the backend reports the same latest version. For example,
        // stored "2.0" and backend "2.0" with force set shows a forced prompt, while backend "2.1"
        // changes nothing.
        if (apiVersion != null && apiVersion.latest == version.latest && apiVersion.force) {
            val downloadUrl = apiVersion.downloadUrl
            UpdatePrompt.show(
                apiVersion.latest,
                if (downloadUrl.isBlank()) version.downloadUrl else downloadUrl,
                true
            )
        }
    }

    // Completes the future with the saved queue, or with an error if it can't be restored.
    suspend fun runQueueSnapshot(
        playbackController: PlaybackController,
        repository: EmptyLambdaStub
    ) {
        // The snapshot is loaded before the backend client is attached, but the media items are
        // built only after that step.
        val snapshot = playbackController.loadQueueSnapshot()
        // The backend client is set on the player only when it has none (the items' stream URLs
        // are built with it).
        if (playbackController.backendApi == null) {
            val aoiCtx = playbackController.context.applicationContext as? AoiApplication
            val aoi = aoiCtx?.resolveBackendApi()
            if (aoi != null) {
                withContext(Dispatchers.IO) { playbackController.backendApi = aoi }
            }
        }
        // Both a missing snapshot and a failure while building items give null, and null completes
        // the future with the same exception.
        val restored = if (snapshot == null) {
            null
        } else {
            runCatching {
                val items = withContext(Dispatchers.IO) { playbackController.buildMediaItems(snapshot) }
                MediaSession.MediaItemsWithStartPosition(items, snapshot.startIndex, snapshot.startPositionMs)
            }.getOrNull()
        }
        if (restored != null) {
            repository.set(restored)
        } else {
            repository.setException(IllegalStateException("playback queue snapshot empty or unreadable"))
        }
    }

    /**
     * The semaphore caps how many lookups run at once. The status compares the provider URL with
     * the cached one. Matching non-blank URLs give "cache", a provider URL alone gives "loaded",
     * and a blank or null provider URL gives "missing" with a null URL.
     */
    suspend fun runArtworkFetch(
        track: TrackEntry,
        libraryStore: LibraryStore,
        trackMutex: Semaphore
    ): PlaylistArtworkResult = trackMutex.withPermit {
        val aoiUrl = ArtworkCache.cachedUrl(track, libraryStore.context)?.takeUnless { it.isBlank() }
        val providers = listOf("spotify", "tidal")
        val strURL = libraryStore.findArtworkUrl(track, providers)
        val status = when {
            strURL.isNullOrBlank().not() && aoiUrl.isNullOrBlank().not() && strURL == aoiUrl -> "cache"
            strURL.isNullOrBlank().not() -> "loaded"
            else -> "missing"
        }
        PlaylistArtworkResult(
            track,
            strURL?.takeUnless { it.isBlank() },
            status
        )
    }

    // Runs the block exclusively, interrupting any mutation still in progress.
    suspend fun <R> runLoadLock(
        lockHolder: LockHandle,
        block: suspend () -> R
    ): R = coroutineScope {
        // Wraps this scope's Job, so a later caller can cancel this run while it waits or works.
        val mutation = Mutation(coroutineContext[Job]!!)
        val activeRefreshJob = lockHolder.currentMutation
        val lockMutex = lockHolder.mutex
        // Retries until the compare-and-set succeeds, so a caller that swaps in at the same moment
        // is not lost.
        while (true) {
            val current = activeRefreshJob.get()
            if (current != null && MutationPriority.Default < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (activeRefreshJob.compareAndSet(current, mutation)) {
                // Cancelling the previous holder makes it leave withLock, and the mutex is then
                // free for this run.
                current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        lockMutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer caller's
                // registration stays in place.
                activeRefreshJob.compareAndSet(mutation, null)
            }
        }
    }

    // Creates the playlist and adds the resolved track to it.
    suspend fun runPlaylistEntry(
        libraryStore: LibraryStore,
        playlistId: String,
        resolved: TrackInfo2,
        statusMessage: MutableState<String?>
    ) {
        val entry = libraryStore.createPlaylist(playlistId)
        // If the track cannot be converted, the new playlist stays empty and no status message is
        // set.
        val stream = resolved.toTrackEntry(entry.id) ?: return
        libraryStore.setFavorite(stream, entry.id)
        statusMessage.value = "Трек добавлен в новый плейлист «" + entry.title + "»."
    }

    /**
     * Takes the playlist's current tracks from the first emission of the flow and removes them.
     * Any failure is swallowed, and inFlight is reset either way.
     */
    suspend fun runRemoveInFlight(
        libraryStore: LibraryStore,
        playlistId: String,
        inFlight: MutableState<Boolean>
    ) {
        runCatching {
            val tracks = libraryStore.playlistTracks(playlistId).first()
            libraryStore.removeTracks(tracks) { }
        }
        inFlight.value = false
    }

    /**
     * Both flags are cleared on the invalid-access path and after a leave attempt. The message
     * comes from the success value, the failure's message, or a fallback text.
     */
    suspend fun runFamilyLeave(
        settingsExpansion: (String) -> Unit,
        libraryStore: LibraryStore,
        mainViewModel: AuthSessionManager,
        familyState: MutableState<*>,
        selectedOpacity: MutableState<Boolean>,
        newBlockPlaylistUrl: MutableState<Boolean>
    ) {
        if (!FamilyAccess.isMemberAccessValid(libraryStore, mainViewModel, familyState)) {
            selectedOpacity.value = false
            newBlockPlaylistUrl.value = false
            settingsExpansion("Семейный доступ уже недоступен")
            return
        }
        val result = libraryStore.leaveFamily(mainViewModel)
        selectedOpacity.value = false
        newBlockPlaylistUrl.value = false
        if (result.isSuccess) {
            settingsExpansion(result.getOrDefault("Вы вышли из семьи"))
            return
        }
        settingsExpansion(result.exceptionOrNull()?.message ?: "Не удалось выйти")
    }

    /**
     * Reloads the family only after a successful revoke, so a failed revoke leaves familyState
     * unchanged.
     */
    suspend fun runRevokeFamily(
        settingsExpansion: (String) -> Unit,
        libraryStore: LibraryStore,
        memberId: String,
        mainViewModel: AuthSessionManager,
        familyState: MutableState<*>
    ) {
        if (!FamilyAccess.isOwnerAccessValid(libraryStore, mainViewModel, familyState)) {
            settingsExpansion("Семейный доступ больше недоступен")
            return
        }
        val result = libraryStore.revokeFamilyAccess(memberId)
        if (result.isFailure) {
            settingsExpansion("Не удалось отозвать доступ")
            return
        }
        FamilyAccess.reloadFamily(libraryStore, mainViewModel, familyState)
        settingsExpansion("Доступ отозван")
    }
}
