/*
 * Keeps the local player and a backend-held playback session in step across devices. Remote state
 * enters through fetchAndReconcile or applyRemoteState, is filtered by shouldApplyRemote for age,
 * missing track or queue and local ownership, and is rebuilt into queue entries with stream URLs
 * before a block applies it on the main thread. Local changes go the other way through
 * schedulePublish and publishState, which turn the player into a PlaybackSyncUpdateRequestDto and
 * skip a send whose signature matches the last one. The applying flag is held while remote state
 * is written to the player, so schedulePublish and reconcile ignore that window. lastSignature,
 * lastPlaying and published record what was last sent, applied or cleared.
 */
package unnamed

import android.util.Log
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.PlaybackQueueItemRefDto
import music.aoi.shared.api.PlaybackSyncUpdateRequestDto
import music.aoi.shared.api.UserPlaybackStateDto

class PlaybackSyncManager(
    val apiProvider: SwitchThunk,
    val playerState: PlaybackController,
    val localDeviceId: String,
    val deviceLabel: String,
    val scope: CoroutineScope,
    val disabledCheck: () -> Boolean,
    val notifier: (String) -> Unit
) {
    /**
     * Only cancelled and nulled here, by stop; nothing in this class assigns it.
     */
    @JvmField var pollJob: Job? = null
    /**
     * The pending publish launched by schedulePublish; each new call cancels the previous one, so
     * a later call replaces a publish that is still pending.
     */
    var publishJob: Job? = null
    /**
     * Started by ensureReconcileLoop only while a local session is active, and reused while that
     * job is still active.
     */
    var reconcileJob: Job? = null

    /**
     * True while remote state, a remote pause or a clear is written to the player. schedulePublish
     * does nothing and reconcile returns early while it is set, so the player changes caused by
     * applying are not sent back as local changes.
     */
    @Volatile
    var applying = false

    /**
     * Epoch milliseconds; while the clock is below it, applyRemoteState defers non-transfer
     * updates and reconcile skips handing a remote session to handleRemotePause.
     */
    @Volatile
    var suppressUntilMs: Long = 0L

    /**
     * True after a track state was published successfully, false after a clear; publishState sends
     * a clear request only while it is true.
     */
    @Volatile
    var published = false

    /**
     * Signature of the state last sent or applied. The literal "clear" marks a cleared session,
     * and null forces the next unforced publish to send.
     */
    var lastSignature: String? = null
    /**
     * Play state last sent; schedulePublish compares it with the current play state, so it reads
     * as changed on the first call, when it is still null.
     */
    var lastPlaying: Boolean? = null
    var lastRefreshMs: Long = 0L

    /**
     * Unforced publishState calls return at once unless this is set; stop clears it.
     */
    @Volatile
    var running = false

    /** Cleared as the session's sync effect starts the manager (SuspendPlaylistTask case 3); nothing in the first commit reads it. */
    @JvmField
    var stopped = false

    companion object {
        /**
         * Returns the lowercased text before the first colon only when it is one of the listed
         * providers. For example "Spotify:abc" gives "spotify"; ":abc" fails the separator > 0
         * test and "abc" has no colon, so both give null.
         */
        fun providerOf(trackId: String): String? {
            val separator = trackId.indexOf(':')
            if (separator > 0) {
                val prefix = trackId.substring(0, separator).lowercase(Locale.ROOT)
                when (prefix) {
                    "spotify", "deezer", "youtube", "yandex", "soundcloud", "vk", "tidal" -> return prefix
                }
            }
            return null
        }

        // Evaluates the effective active device and the playing flag; the results are not used.
        fun resolveActiveDevice(dto: UserPlaybackStateDto) {
            val activeDeviceId = dto.activeDeviceId
            (if (activeDeviceId.isBlank()) dto.deviceId else activeDeviceId).isBlank()
            dto.isPlaying
        }

        /**
         * Parses updatedAt as an ISO-8601 instant and returns the elapsed milliseconds, or null if
         * it cannot be parsed. A time in the future clamps to 0, so a session updated 5 s ago
         * gives 5000 and one stamped 3 s ahead gives 0.
         */
        fun ageMs(dto: UserPlaybackStateDto): Long? =
            runCatching { Instant.parse(dto.updatedAt).toEpochMilli() }
                .getOrNull()
                ?.let { System.currentTimeMillis() - it }
                ?.coerceAtLeast(0L)

        /**
         * Position is cut to whole seconds and the queue to its size. So positions 12_000 and
         * 12_999 both give 12, and a queue reordered to the same length with the same track, index
         * and play state yields an equal signature and is not republished unforced.
         */
        fun signatureOf(dto: PlaybackSyncUpdateRequestDto): String =
            listOf(
                dto.currentTrackId,
                dto.queueIndex,
                dto.positionMs / 1000,
                dto.isPlaying,
                dto.queue.size
            ).joinToString("|")
    }

    suspend fun applyRemoteState(dto: UserPlaybackStateDto, reason: String) {
        if (disabledCheck.invoke()) return
        val activeDeviceId = dto.activeDeviceId
        val targetDevice = if (activeDeviceId.isBlank()) dto.deviceId else activeDeviceId
        // A websocket-triggered update that names this device as the target is treated as this
        // device's own state and ignored.
        if (targetDevice == localDeviceId && reason.startsWith("ws")) return
        if (!shouldApplyRemote(dto, reason)) return
        val playing = dto.isPlaying
        // Only a session that is not playing on another device is checked for deferral; a remote
        // device that is playing counts as a transfer and is applied directly.
        if (!playing || targetDevice.isBlank() || targetDevice == localDeviceId) {
            // Keep the local session while a suppression window is open or the local player already holds the track.
            val shouldDefer = if (System.currentTimeMillis() < suppressUntilMs) {
                true
            } else if (dto.deviceId.trim() == localDeviceId) {
                false
            } else {
                val currentTrack = playerState.getCurrentTrack()
                val remoteTrackId = dto.currentTrackId?.trim().orEmpty()
                if (currentTrack == null || remoteTrackId.isBlank()) {
                    false
                } else if (playerState.isCasting || playerState.activePlayer.isPlaying) {
                    // While the local player is playing or casting, the remote state is deferred
                    // when it names a different track or the local queue holds more than one
                    // entry. For example, local track A with a queue of 3 and remote paused on A
                    // is deferred.
                    !currentTrack.matchesTrackId(remoteTrackId) || playerState.getQueue().size > 1
                } else {
                    // With the local player idle, only a foreground update for the same track over
                    // a multi-entry local queue is deferred.
                    reason == "foreground" && playerState.getQueue().size > 1 &&
                        currentTrack.matchesTrackId(remoteTrackId)
                }
            }
            if (shouldDefer) {
                Log.i(
                    "PlaybackSyncManager",
                    "playback_sync_deferred reason=$reason track=${dto.currentTrackId}"
                )
                resolveActiveDevice(dto)
                return
            }
        }

        resolveActiveDevice(dto)
        // True only when another named device is playing, which means playback moves here.
        val shouldTransferPlayback =
            !targetDevice.isBlank() && targetDevice != localDeviceId && dto.isPlaying
        val trackIdx2 = dto.currentTrackId?.trim().orEmpty()
        if (trackIdx2.isBlank()) return
        // Without a backend nothing is applied, and applying is not yet set.
        val api = apiProvider.target as BackendApi? ?: return

        applying = true
        try {
            val queueOrdered = dto.queue
            val clientState = playerState.getPlaybackState()
            // Each remote item becomes a QueueEntry with a stream URL. A missing provider comes
            // from the track id prefix, a blank or missing streamId becomes "external:" plus the
            // track id, a blank title gets a fixed fallback, and duration is truncated to seconds,
            // so 185_900 ms gives 185.
            val queueSubset = queueOrdered.map { item ->
                val resolvedProvider = item.provider ?: providerOf(item.trackId)
                val effectiveStreamId =
                    item.streamId?.takeIf { !it.isBlank() } ?: "external:${item.trackId}"
                val resolvedTitle = item.title.ifBlank { "Трек" }
                val resolvedArtist = item.artistName
                val resolvedArtwork =
                    item.artworkUrl?.takeIf { !it.isBlank() }?.let { normalizeUrl(it, null) }
                val resolvedDurationSec = item.durationMs?.div(1000)?.toInt()
                val info = TrackInfo2(
                    item.trackId,
                    resolvedTitle,
                    resolvedArtist,
                    streamId = effectiveStreamId,
                    provider = resolvedProvider,
                    artworkUrl = resolvedArtwork,
                    durationSeconds = resolvedDurationSec
                )
                val streamUrl = buildStreamUrl(
                    api,
                    effectiveStreamId,
                    clientState,
                    resolvedTitle,
                    item.artistName,
                    durationMs = item.durationMs
                )
                QueueEntry(info, streamUrl)
            }

            // Takes the first queue position holding the current track id. Otherwise it clamps
            // queueIndex: with 4 items an index of 9 gives 3, and an empty queue gives the range
            // 0..0 and so 0.
            val requestedIndex = queueOrdered.indexOfFirst { it.trackId == trackIdx2 }.takeIf { it >= 0 }
                ?: dto.queueIndex.coerceIn(0, (queueOrdered.size - 1).coerceAtLeast(0))

            // A playing remote session has advanced since it was last updated; add the elapsed time (at most 2 minutes).
            var position = dto.positionMs.coerceAtLeast(0L)
            if (dto.isPlaying) {
                val updatedAtMs = runCatching { Instant.parse(dto.updatedAt).toEpochMilli() }.getOrNull()
                if (updatedAtMs != null) {
                    // Position 30_000 updated 45 s ago becomes 75_000; updated 10 minutes ago it
                    // gains only 120_000; a timestamp ahead of the clock adds 0.
                    position += (System.currentTimeMillis() - updatedAtMs).coerceIn(0L, 120_000L)
                }
            }

            // Uses the session duration when positive, otherwise the positive duration of the
            // queue item with the current track, otherwise null.
            val durationMs = dto.durationMs?.takeIf { it > 0L }
                ?: queueOrdered.firstOrNull { it.trackId == trackIdx2 }?.durationMs?.takeIf { it > 0L }

            val currentTrack = playerState.getCurrentTrack()
            // When nothing is being transferred and the player already holds the same track with a
            // non-empty queue, the block is told to keep the local queue.
            val keepLocalQueue = !shouldTransferPlayback && currentTrack != null &&
                currentTrack.matchesTrackId(trackIdx2) && playerState.getQueue().isNotEmpty()
            // Player changes run on the main thread inside ApplyRemoteStateBlock, which receives
            // all the values computed above.
            withContext(
                Dispatchers.Main,
                ApplyRemoteStateBlock(
                    shouldTransferPlayback,
                    this,
                    keepLocalQueue,
                    position,
                    durationMs,
                    currentTrack,
                    trackIdx2,
                    queueSubset,
                    requestedIndex,
                    dto,
                    null
                )
            )

            // Re-reads the player after applying, so lastSignature matches what it now holds and
            // the next unforced publish does not echo the same state back. An empty player leaves
            // null, which forces a send.
            val appliedTrack = playerState.getCurrentTrack()
            val appliedQueue = playerState.getQueue()
            lastSignature = if (appliedTrack != null && appliedQueue.isNotEmpty()) {
                signatureOf(buildRequest(appliedTrack, appliedQueue))
            } else {
                null
            }
            Log.i(
                "PlaybackSyncManager",
                "playback_sync_applied reason=$reason track=$trackIdx2 queue=${queueOrdered.size} pos=$position playing=${dto.isPlaying}"
            )
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is logged
            // and dropped.
            if (ex is CancellationException) throw ex
            AppLogger.error(
                "PlaybackSyncManager",
                "playback_sync_apply_failed reason=$reason err=${ex.message}",
                ex
            )
        } finally {
            // Cleared on every exit path, including failure and cancellation, so later publishes
            // are not blocked forever.
            applying = false
        }
    }

    /**
     * Turns the player into an update request. Artist fields prefer resolveMeta().artist and fall
     * back to the track's artist, durations go from seconds to milliseconds, and a negative
     * current index or position clamps to 0.
     */
    fun buildRequest(
        track: TrackInfo2,
        queue: List<QueueEntry>
    ): PlaybackSyncUpdateRequestDto {
        val uriPrefix = track.resolveMeta().artist ?: track.artist
        val queueDto =
            queue.map { entry ->
                val info = entry.track
                PlaybackQueueItemRefDto(
                    info.id,
                    info.title,
                    info.resolveMeta().artist ?: info.artist,
                    info.artworkUrl,
                    info.durationSec?.times(1000L),
                    info.provider,
                    info.streamId
                )
            }
        val index = playerState.getCurrentIndex().coerceAtLeast(0)
        val position = playerState.activePlayer.currentPosition.coerceAtLeast(0L)
        // Casting counts as playing even while the local player is paused, and this value is sent
        // as the request's isPlaying.
        val activeClaim = playerState.isCasting || playerState.activePlayer.isPlaying
        val shuffleEnabled = playerState.isShuffleEnabled()
        // Maps each repeat state to the backend strings "off", "queue" and "track".
        val repeatMode = when (playerState.getQueueState()) {
            BufferSnapshot.OFF -> "off"
            BufferSnapshot.QUEUE_END -> "queue"
            BufferSnapshot.SINGLE_TRACK -> "track"
        }
        return PlaybackSyncUpdateRequestDto(
            deviceLabel,
            track.id,
            track.title,
            uriPrefix,
            track.artworkUrl,
            track.durationSec?.times(1000L),
            queueDto,
            index,
            position,
            activeClaim,
            shuffleEnabled,
            repeatMode,
            playerState.getPlaylistId(),
            playerState.getCurrentTitle()
        )
    }

    suspend fun clearPublished(reason: String) {
        // Returns when reason equals the local device id or sync is disabled.
        if (reason == localDeviceId || disabledCheck.invoke()) return
        // A playing or casting local session is republished by force rather than cleared.
        if (hasActiveSession()) {
            publishState(force = true)
            return
        }
        applying = true
        try {
            // No backend request is made here. After ClearPublishedBlock runs, the fields are only
            // marked as cleared, so an unforced publishState will not send a clear.
            withContext(Dispatchers.Main, ClearPublishedBlock(this, null, 0))
            lastSignature = "clear"
            lastPlaying = false
            published = false
        } finally {
            applying = false
        }
    }

    fun hasActiveSession(): Boolean =
        playerState.isCasting || playerState.activePlayer.isPlaying

    fun refreshThrottled() {
        val now = System.currentTimeMillis()
        // Launches at most one StartupTask per 3 seconds. Calls at 10_000, 12_000 and 13_500 ms
        // launch at 10_000 and 13_500 only; since lastRefreshMs starts at 0, the first call
        // launches.
        if (now - lastRefreshMs >= 3_000L) {
            lastRefreshMs = now
            scope.launch(block = StartupTask(this, null, 1))
        }
    }

    fun schedulePublish(immediate: Boolean) {
        if (!applying && !disabledCheck.invoke()) {
            val isActive = hasActiveSession()
            // Computed before launching, so the block sees whether the play state differs from the
            // last one published.
            val changed = lastPlaying != isActive
            // Starts or stops the reconcile loop to match the current session on every scheduled
            // publish.
            ensureReconcileLoop()
            publishJob?.cancel(null)
            publishJob = scope.launch(
                block = SchedulePublishBlock(
                    immediate,
                    changed,
                    this, isActive,
                    null
                )
            )
        }
    }

    suspend fun handleRemotePause(
        activeDevice: String,
        remoteDeviceLabel: String?,
        reason: String
    ) {
        // A remote pause is acted on only while this device is playing or casting.
        if (disabledCheck.invoke() || !hasActiveSession()) return
        applying = true
        try {
            withContext(Dispatchers.Main, ClearPublishedBlock(this, null, 1))
            lastSignature = null
            lastPlaying = false
            // Runs while applying is still set; publishState does not check that flag, and
            // lastSignature is null, so the new state is sent.
            publishState(force = true)
            val diag = "playback_sync_remote_pause reason=$reason activeDevice=$activeDevice"
            AppLogger.info("PlaybackSyncManager", diag)
            Log.i("PlaybackSyncManager", diag)
            // The notice names the remote device label, or a generic phrase when the label is null
            // or blank.
            notifier.invoke(
                "Воспроизведение перенесено на ${
                    if (!remoteDeviceLabel.isNullOrBlank()) remoteDeviceLabel else "другом устройстве"
                }"
            )
        } finally {
            applying = false
        }
    }

    suspend fun publishState(force: Boolean) {
        // Unforced calls need running; forced calls skip that check.
        if (disabledCheck.invoke() || !force && !running) return
        val api = apiProvider.target as BackendApi? ?: return
        val track = playerState.getCurrentTrack()
        val queue = playerState.getQueue()
        if (track == null || queue.isEmpty()) {
            // A clear is sent only if a state was published before. Unforced calls also skip it
            // when the last signature is already "clear".
            if (!published || !force && lastSignature == "clear") return

            runCatching {
                api.updatePlaybackState(
                    PlaybackSyncUpdateRequestDto(
                        clear = true
                    )
                )
            }
                .onSuccess {
                    lastSignature = "clear"
                    lastPlaying = false
                    published = false
                }
                .onFailure { ex ->
                    if (ex !is CancellationException) {
                        logFailure(
                            "playback_sync_clear_failed err=",
                            ex.message,
                            "PlaybackSyncManager"
                        )
                    }
                }
            // If the clear request fails, the fields are left unchanged, so a later call retries
            // it.
            return
        }

        val request = buildRequest(track, queue)
        val sig = signatureOf(request)
        // Unforced calls send nothing when the signature equals the last one sent or applied.
        if (!force && sig == lastSignature) return
        // On failure, lastSignature keeps its old value, so the same state is retried on the next
        // call.
        runCatching { api.updatePlaybackState(request) }
            .onSuccess {
                lastSignature = sig
                lastPlaying = request.isPlaying
                published = true
                AppLogger.info(
                    "PlaybackSyncManager",
                    "playback_sync_published playing=${request.isPlaying} track=${request.currentTrackId} activeClaim=${request.isPlaying}"
                )
            }
            .onFailure { ex ->
                if (ex !is CancellationException) {
                    logFailure(
                        "playback_sync_publish_failed err=",
                        ex.message,
                        "PlaybackSyncManager"
                    )
                }
            }
    }

    suspend fun reconcile(reason: String) {
        // Runs only while no apply is in progress and this device holds an active session.
        if (applying || disabledCheck.invoke() || !hasActiveSession()) return
        val api = apiProvider.target as BackendApi? ?: return
        // Only the fetch sits inside runCatching. An exception from handleRemotePause inside
        // onSuccess is not caught by onFailure and propagates.
        runCatching { api.getPlaybackState().playback }
            .onSuccess { dto ->
                if (dto == null) return
                resolveActiveDevice(dto)
                // Hands off only when a fresh session shows another device playing and no
                // suppression window is open.
                if (!isOtherDevicePlaying(dto) || System.currentTimeMillis() < suppressUntilMs) return
                handleRemotePause(
                    activeDevice = dto.activeDeviceId.takeIf { it.isNotBlank() }
                        ?: dto.deviceId,
                    remoteDeviceLabel = dto.deviceLabel,
                    reason = reason
                )
            }
            .onFailure { ex ->
                if (ex !is CancellationException) {
                    AppLogger.warnMessage(
                        "PlaybackSyncManager",
                        "playback_sync_reconcile_failed reason=$reason err=${ex.message}"
                    )
                }
            }
    }

    suspend fun fetchAndReconcile(reason: String) {
        if (disabledCheck.invoke()) return
        val api = apiProvider.target as BackendApi? ?: return
        // Suspends on SyncGate.awaitReady before fetching.
        SyncGate.awaitReady()

        runCatching { api.getPlaybackState().playback }
            .onSuccess { dto ->
                if (dto == null) return
                resolveActiveDevice(dto)
                val activeDeviceId =
                    dto.activeDeviceId.takeIf { it.isNotBlank() } ?: dto.deviceId

                // This device already owns a paused session at nearly the same position: nothing to apply.
                if (activeDeviceId == localDeviceId) {
                    val currentTrack = playerState.getCurrentTrack()
                    if (currentTrack != null && currentTrack.matchesTrackId(dto.currentTrackId.orEmpty()
                        )
                    ) {
                        val pos = playerState.activePlayer.currentPosition
                        val drift = abs(pos - dto.positionMs.coerceAtLeast(0L))
                        // A paused session owned here on the same track is skipped when the local
                        // position is within 2 s. For example, local 61_500 against remote 60_000
                        // gives a drift of 1_500, so nothing is applied.
                        if (!dto.isPlaying && drift < 2000L) return
                    }
                }

                // Checked here and again inside applyRemoteState; the second check repeats the
                // same tests.
                if (!shouldApplyRemote(dto, reason)) return
                applyRemoteState(dto, reason)
            }
            .onFailure { ex ->
                if (ex !is CancellationException) {
                    AppLogger.warnMessage(
                        "PlaybackSyncManager",
                        "playback_sync_fetch_failed reason=$reason err=${ex.message}"
                    )
                }
            }
    }

    fun shouldApplyRemote(dto: UserPlaybackStateDto, reason: String): Boolean {
        val age = ageMs(dto)
        val result =
            if (age != null && age <= 300_000L) {
                val trackId = dto.currentTrackId?.trim().orEmpty()
                when {
                    trackId.isBlank() -> {
                        Log.i(
                            "PlaybackSyncManager",
                            "playback_sync_skipped reason=$reason cause=no_track"
                        )
                        return false
                    }

                    dto.queue.isEmpty() -> {
                        Log.i(
                            "PlaybackSyncManager",
                            "playback_sync_skipped reason=$reason cause=empty_queue"
                        )
                        return false
                    }

                    else -> (dto.activeDeviceId.takeIf { it.isNotBlank() } ?: dto.deviceId).trim() != localDeviceId
                }
            } else {
                Log.i(
                    "PlaybackSyncManager",
                    "playback_sync_skipped reason=$reason cause=session_stale ageMs=${ageMs(
                        dto
                    )}"
                )
                return false
            }
        return result
    }

    fun isOtherDevicePlaying(dto: UserPlaybackStateDto): Boolean {
        val age = ageMs(dto)
        return if (age != null && age <= 300_000L) {
            val device = dto.activeDeviceId.takeIf { it.isNotBlank() } ?: dto.deviceId
            // True only for a fresh session where another named device is playing while this
            // device is also playing or casting, meaning two devices claim playback.
            !device.isBlank() && device != localDeviceId && dto.isPlaying && hasActiveSession()
        } else {
            false
        }
    }

    /**
     * Leaves published and lastSignature untouched, so the backend keeps the last published state.
     */
    fun stop() {
        pollJob?.cancel(null)
        pollJob = null
        publishJob?.cancel(null)
        publishJob = null
        reconcileJob?.cancel(null)
        reconcileJob = null
        running = false
    }

    /**
     * Switches sync on once a session exists: the startup fetch runs, then publishes do; switching
     * it off stops every job.
     */
    fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            stop()
        } else if (!running) {
            scope.launch(block = StartupTask(this, null, 2))
        }
    }

    fun ensureReconcileLoop() {
        // Keeps one live reconcile loop while sync is on and a session is active; otherwise it
        // cancels the loop, so polling stops once the local player pauses.
        if (!disabledCheck.invoke() && hasActiveSession()) {
            val existing = reconcileJob
            if (existing == null || !existing.isActive) {
                reconcileJob = scope.launch(block = ReconcileLoopBlock(this, null, 5))
            }
        } else {
            val existing = reconcileJob
            existing?.cancel(null)
            reconcileJob = null
        }
    }
}
