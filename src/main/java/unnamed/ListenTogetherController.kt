/*
 * Runs a shared listening session from this device, as host or as member. start() records the
 * session and role, opens a ListenTogetherSocket and launches coroutines on a private scope. A
 * host polls the local player every 250 ms and sends track_change, seek, play, pause and tick
 * commands to the backend, while reportReady announces when a pending track has buffered. A member
 * rebuilds its player queue from the session state in syncTracks, then follows host events through
 * applyPause, applySeek, resumeAt, loadTrackAt and startScheduledPlayback. Player changes made
 * here go through restartSync, which raises cancelling around the Main-thread action; stop()
 * cancels the jobs and resets the shared @Volatile flags.
 */
package unnamed

import android.util.Log
import com.talvador.music.AoiApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import music.aoi.shared.api.ListenTogetherCommandRequestDto
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import java.util.Locale
import kotlin.math.abs

/**
 * Holds the backend access (getBackendApi), the player it drives, the HTTP client for the socket,
 * and the event sink that the socket publishes into.
 */
class ListenTogetherController(
    val apiProvider: AoiApplication,
    val player: PlaybackController,
    val httpClient: HttpClient,
    val eventSink: MutableStateFlow<Any?>
) {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; stop() cancels
     * individual jobs but never this scope, so the same controller can start another session.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds either ListenTogetherIdle or ListenTogetherActive(session, host), which is why it is
     * typed Any; only start() and stop() assign it.
     */
    val stateFlow = MutableStateFlow<Any>(ListenTogetherIdle)
    val state: StateFlow<Any> = stateFlow.asStateFlow()
    /**
     * Session identity and role, set together by start() and cleared together by stop(); most
     * suspend methods return early once sessionId is null.
     */
    var sessionId: String? = null
    var joinToken: String? = null
    var isHost: Boolean = false
    var syncClient: ListenTogetherSocket? = null

    // Set while a remote change is applied to the player; the host loop skips polling meanwhile.
    @Volatile var cancelling = false
    /**
     * The short job restartSync launches to clear cancelling; each restartSync cancels the
     * previous one first.
     */
    var syncJob: Job? = null
    /**
     * hostJob runs runHostLoop, watchJob runs reportReady for a host or applyInitialState for a
     * member, extraJob runs refreshSession, and tickerJob collects socket events; stop() cancels
     * each of them.
     */
    var hostJob: Job? = null
    var watchJob: Job? = null
    var extraJob: Job? = null
    var tickerJob: Job? = null
    var playbackJob: Job? = null
    /**
     * Serializes syncTracks, so two queue rebuilds (join snapshot, refresh, track-change miss)
     * never interleave their playQueue calls.
     */
    val mutex = Mutex()
    /**
     * Written by syncTracks after a successful rebuild (queue size, true, now + 2500 ms) and
     * zeroed by stop().
     */
    var trackCount = 0
    var hasSynced = false
    @Volatile var syncDeadlineMs = 0L

    /**
     * The ready handshake that reportReady polls: the track waiting to be reported, whether the
     * report went out, and when the wait began (the 12 s timeout counts from it).
     */
    @Volatile var pendingTrackId: String? = null
    @Volatile var readyReported = false
    @Volatile var readySinceMs = 0L
    @Volatile var currentTrackId: String? = null
    /**
     * Set by seekTo and reset by stop(); while true the host loop sends no play or pause, and a
     * tick reports paused=false.
     */
    @Volatile var seeking = false
    /**
     * When a host's change to playing arrives while this is set, the flag is cleared and no play
     * command is sent.
     */
    @Volatile var pendingPlayAck = false
    /**
     * Until this time a host seek does not arm a ready report.
     */
    @Volatile var lockUntilMs = 0L
    /**
     * reportReady drops a pending track equal to this id without reporting it; the host loop
     * clears it on every track change.
     */
    @Volatile var suppressedTrackId: String? = null
    /**
     * Counts host polls in 250 ms steps so that a tick goes out on every fourth poll.
     */
    var tickAccumulatorMs = 0L

    // The host's echo guard (StateDispatcher's host events): the track armed for an echo and when,
    // whether its echo went out, the barrier and block that hold echoes back, the track a local
    // change expects, and the scheduled start.
    @Volatile var armedTrackId: String? = null
    @Volatile var echoSent = false
    @Volatile var armedAt = 0L
    @Volatile var awaitingBarrier = false
    @Volatile var echoBlocked = false
    @Volatile var echoBlockedUntil = 0L
    @Volatile var expectedTrackId: String? = null
    var startJob: Job? = null

    // Set while a member's sync step cools down; sessionAction kind 1 clears it after 500 ms.
    @Volatile var cooldownActive = false

    // The member's grace windows (FlowDispatcher's ticks): after a pause applied here a tick's resume
    // waits until resumeGraceUntilMs, after a resume applied here a tick's pause until pauseGraceUntilMs.
    @Volatile var pauseGraceUntilMs = 0L
    @Volatile var resumeGraceUntilMs = 0L

    /**
     * Opens a session. Any running session is stopped first, because stop() clears the fields this
     * method then sets.
     */
    fun start(session: String, token: String, host: Boolean) {
        Log.i("ListenTogether", "lt_start sid=$session host=$host")
        AppLogger.i("ListenTogether", "lt_start sid=$session host=$host")
        val prev = sessionId
        // The previous id is captured before stop() nulls sessionId, and its leave call runs in
        // the background so the new session does not wait on it.
        if (prev != null) {
            stop()
            scope.launch { runCatching { apiProvider.getBackendApi()?.listenTogetherLeave(prev) } }
        }
        sessionId = session
        joinToken = token
        isHost = host
        stateFlow.value = ListenTogetherActive(session, host)

        // The socket is created per session and kept in syncClient, where stop() later closes it.
        val client = ListenTogetherSocket(httpClient, eventSink).also { syncClient = it }
        // The socket's events are collected for both roles: the host's by StateDispatcher, a member's by FlowDispatcher.
        // The collector subscribes before the socket connects, as the event flow keeps no replay (else "connected" is lost).
        tickerJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { PlaylistPagingCollector(if (host) 1 else 2, this@ListenTogetherController, client).run() }
        client.connect(token)
        if (host) {
            // A host polls the player and watches readiness; neither loop ends by itself, so both
            // run until stop() cancels them.
            hostJob = scope.launch { runHostLoop(client) }

            watchJob = scope.launch { reportReady() }
        } else {
            // Waits for the first non-null session state the socket holds, which may also come
            // from refreshSession below, which writes into that same state.
            watchJob = scope.launch { applyInitialState(client.sessionStateFlow.filterNotNull().first()) }
            extraJob = scope.launch { refreshSession() }
        }
    }

    /**
     * Returns true only when a member has applied the join snapshot and the follow-up fetch; a
     * host gets false, and any error thrown is logged and also yields false.
     */
    suspend fun applyInitialState(initial: ListenTogetherSessionStateDto) =
        try {
            if (isHost) {
                false
            } else {
                syncTracks(initial, "join_snapshot")
                refreshMember("join_refresh")
                true
            }
        } catch (err: Throwable) {
            Log.w("ListenTogether", "applyInitialState failed: ${err.message}", null)
            AppLogger.warn("ListenTogether", "applyInitialState failed: ${err.message}", null)
            false
        }

    /**
     * Does nothing without an active session. It cancels the loops before clearing the handshake
     * flags so that no loop rewrites them afterwards.
     */
    fun stop() {
        val sid = sessionId ?: return
        Log.i("ListenTogether", "lt_stop sid=$sid")
        AppLogger.i("ListenTogether", "lt_stop sid=$sid")
        hostJob?.cancel()
        hostJob = null
        watchJob?.cancel()
        watchJob = null
        extraJob?.cancel()
        extraJob = null
        tickerJob?.cancel()
        tickerJob = null
        playbackJob?.cancel()
        playbackJob = null
        pendingTrackId = null
        readyReported = false
        readySinceMs = 0L
        currentTrackId = null
        seeking = false
        pendingPlayAck = false
        lockUntilMs = 0L
        suppressedTrackId = null
        trackCount = 0
        hasSynced = false
        syncDeadlineMs = 0L
        // The socket is shut down from here: its reconnect job and its own scope are cancelled and
        // its held session state set to null.
        syncClient?.let { client ->
            client.reconnectJob?.cancel(CancellationException("close"))
            client.reconnectJob = null
            client.sessionState.value = null
            client.scope.cancel()
        }
        syncClient = null
        sessionId = null
        joinToken = null
        isHost = false
        stateFlow.value = ListenTogetherIdle
        // Launched on Main, so the player is told only after stop() has returned.
        scope.launch(Dispatchers.Main) { player.onListenTogetherStopped() }
    }

    /**
     * Without a backend API the session is only stopped locally; a failed leave call is logged and
     * the local stop still happens.
     */
    suspend fun leaveSession(sid: String? = sessionId) {
        sid ?: return
        val api = apiProvider.getBackendApi() ?: return stop()
        try {
            api.listenTogetherLeave(sid)
        } catch (err: Throwable) {
            Log.w("ListenTogether", "lt_leave_failed sid=$sid: ${err.message}", null)
            AppLogger.warn("ListenTogether", "lt_leave_failed sid=$sid: ${err.message}", null)
        }
        stop()
    }

    /**
     * Fetches the session over HTTP and publishes it as the socket's current state; missing
     * session, API or socket make it a no-op.
     */
    suspend fun refreshSession() {
        val sid = sessionId ?: return
        val api = apiProvider.getBackendApi() ?: return
        val remote = try {
            api.listenTogetherGetSession(sid)
        } catch (err: Throwable) {
            Log.w("ListenTogether", "lt_refresh_session_failed sid=$sid: ${err.message}", null)
            AppLogger.warn("ListenTogether", "lt_refresh_session_failed sid=$sid: ${err.message}", null)
            return
        }
        // Fetched state is pushed into the socket's session state; on a fetch failure the flow keeps
        // its value.
        syncClient?.sessionState?.value = remote
    }

    /**
     * Seeks only beyond a 300 ms gap. Example: local 10 000, target 10 200 gives 200, no seek. A
     * playing member at local 10 500 with target 10 000 is ahead by more than 10 300 and is not
     * pulled back; a host or paused member would seek to 10 000. Negative targets seek to 0.
     */
    fun alignPosition(target: Long) {
        val ctl = player
        val local = ctl.activePlayer.currentPosition
        if (abs(local - target) <= FOLLOWER_SEEK_THRESHOLD_MS) return
        if (!isHost && ctl.isPlaying() && local > target + FOLLOWER_SEEK_THRESHOLD_MS) {
            val msg = "lt_align_skip_backseek local=$local target=$target playing=true"
            Log.i("ListenTogether", msg)
            AppLogger.i("ListenTogether", msg)
            return
        }
        ctl.seekTo(if (target < 0L) 0L else target)
    }

    /**
     * The host's poll loop; the locals carry the previous poll's track, position and play intent,
     * plus the stall window.
     */
    suspend fun runHostLoop(client: ListenTogetherSocket) {
        var lastIndex = -1
        var lastCommandAtMs = 0L
        var lastPositionMs = -1L
        var stallCount = 0
        var stallWindowStartMs = 0L
        var lastTrackId: String? = null
        var lastPlayWhenReady: Boolean? = null
        // The player is read on Main; the snapshot is then compared off the main thread.
        val initial = withContext(Dispatchers.Main) { player.captureSnapshot() }
        // A track already loaded is announced once as track_change before polling starts, and the
        // baseline is taken from it so the first poll sees no change.
        if (initial.trackId != null) {
            currentTrackId = initial.trackId
            sendCommand(ListenTogetherCommandRequestDto("track_change", initial.positionMs, initial.trackId))
            lastTrackId = initial.trackId
            lastIndex = initial.index
            lastPlayWhenReady = initial.playWhenReady
            lastPositionMs = initial.positionMs
        }
        while (true) {
            delay(250)
            if (cancelling) continue
            val snapshot = withContext(Dispatchers.Main) { player.captureSnapshot() }
            val playing = snapshot.isPlaying
            val playWhenReady = snapshot.playWhenReady
            val trackId = snapshot.trackId
            val positionMs = snapshot.positionMs
            val now = System.currentTimeMillis()
            var previousPlayWhenReady = lastPlayWhenReady
            // A track change needs a new id, so the same id at another index is not sent as
            // track_change.
            if (trackId != null && trackId != lastTrackId) {
                currentTrackId = trackId
                suppressedTrackId = null
                sendCommand(ListenTogetherCommandRequestDto("track_change", positionMs, trackId))
                if (playWhenReady) seekTo(positionMs)
                // Clearing the previous intent makes playStateChanged false on this poll, so a
                // track change is not also sent as play or pause.
                previousPlayWhenReady = null
                lastTrackId = trackId
                lastIndex = snapshot.index
            } else if (playWhenReady && lastPositionMs >= 0L &&
                abs(positionMs - lastPositionMs) > 1200L && now - lastCommandAtMs >= 300L
            ) {
                sendCommand(ListenTogetherCommandRequestDto("seek", positionMs))
                // A seek re-arms the ready report for the current track unless a seek, a pending
                // play acknowledgement or the lock window is in the way.
                if (trackId != null && !seeking && !pendingPlayAck && now >= lockUntilMs) {
                    if (suppressedTrackId == trackId) suppressedTrackId = null
                    pendingTrackId = trackId
                    readyReported = false
                    readySinceMs = now
                }
                seekTo(positionMs)
                lastCommandAtMs = now
            }

            var nextPlayWhenReady: Boolean? = playWhenReady
            // Needs a previous value, so the first poll after start or after a track change never
            // counts as a play-state change.
            val playStateChanged = previousPlayWhenReady != null && previousPlayWhenReady != playWhenReady
            if (playStateChanged && !seeking) {
                if (pendingPlayAck && playWhenReady) {
                    pendingPlayAck = false
                } else if (now - lastCommandAtMs >= 300L) {
                    pendingPlayAck = false
                    val kind = if (playWhenReady) "play" else "pause"
                    val msg = "lt_host_cmd kind=$kind pwr=$playWhenReady playing=$playing trackId=$trackId pos=$positionMs"
                    Log.i("ListenTogether", msg)
                    AppLogger.i("ListenTogether", msg)
                    sendCommand(ListenTogetherCommandRequestDto(kind, positionMs))
                    // Playing re-aligns the position unless this track is the suppressed one.
                    if (playWhenReady && trackId != suppressedTrackId) seekTo(positionMs)
                    lastCommandAtMs = now
                } else {
                    // Too soon after the last command: keep the old state so the change is sent later.
                    nextPlayWhenReady = previousPlayWhenReady
                }
            }

            // A stall is wanting to play without playing. Stalled polls within 5000 ms of the
            // window start add up; an older window restarts at 1. At 250 ms per poll, the sixth
            // stalled poll in a window logs the warning once (the check is == 6).
            if (!playing && playWhenReady) {
                if (stallWindowStartMs != 0L && now - stallWindowStartMs < 5000L) {
                    stallCount++
                } else {
                    stallWindowStartMs = now
                    stallCount = 1
                }
                Log.d("ListenTogether", "lt_host_stall_suppressed trackId=$trackId pos=$positionMs pwr=$playWhenReady")
                if (stallCount == 6) {
                    val msg = "host_stall_sustained trackId=$trackId count=$stallCount" +
                        " in 5000ms \u2014 playback \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u0435\u043d, \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u043c\u043e\u0433\u0443\u0442 \u043e\u0442\u0441\u0442\u0430\u0432\u0430\u0442\u044c"
                    Log.w("ListenTogether", msg, null)
                    AppLogger.warn("ListenTogether", msg, null)
                }
            }

            // 4 polls × 250 ms reach 1000, so a tick with the current position goes out about once
            // a second.
            tickAccumulatorMs += 250
            if (tickAccumulatorMs >= 1000) {
                tickAccumulatorMs = 0
                // The middle clause is always true when !playWhenReady holds, so paused reduces to
                // !seeking && !playWhenReady.
                val paused = !seeking &&
                    (System.currentTimeMillis() >= lockUntilMs || !playWhenReady) && !playWhenReady
                sendCommand(ListenTogetherCommandRequestDto("tick", positionMs, paused = paused))
            }
            lastPositionMs = positionMs
            // Holds the deferred old intent when a change was too soon, so the next poll sees the
            // change again.
            lastPlayWhenReady = nextPlayWhenReady
        }
    }

    /**
     * A member syncs to the session state the socket holds now (sessionAction kinds 7 and any
     * other; worked out from its name and refreshMember): nothing without one.
     */
    suspend fun syncState() {
        val remote = syncClient?.sessionState?.value ?: return
        syncTracks(remote, "state")
    }

    /** The host loop over the open socket (sessionAction kind 6); nothing without a socket. */
    suspend fun runLoop() {
        runHostLoop(syncClient ?: return)
    }

    /**
     * Member-only fresh fetch followed by a rebuild; a failed fetch is logged and leaves the
     * player untouched.
     */
    suspend fun refreshMember(reason: String) {
        if (isHost) return
        val sid = sessionId ?: return
        val api = apiProvider.getBackendApi() ?: return
        val remote = try {
            api.listenTogetherGetSession(sid)
        } catch (err: Throwable) {
            Log.w("ListenTogether", "lt_member_sync_fetch_failed reason=$reason err=${err.message}", null)
            AppLogger.warn("ListenTogether", "lt_member_sync_fetch_failed reason=$reason err=${err.message}", null)
            return
        }
        syncTracks(remote, reason)
    }

    /**
     * Member-only. It rebuilds the whole player queue from dto under the mutex, then arms the
     * ready handshake for the current track. It is skipped with a warning on an empty queue or
     * missing API.
     */
    suspend fun syncTracks(dto: ListenTogetherSessionStateDto, reason: String) {
        if (isHost) return
        mutex.withLock {
            val queue = buildQueue(dto)
            if (queue.isEmpty()) {
                val msg = "lt_member_sync_skip reason=$reason queue=0 trackId=${dto.currentTrackId}"
                Log.w("ListenTogether", msg, null)
                AppLogger.warn("ListenTogether", msg, null)
                return
            }
            val api = apiProvider.getBackendApi()
            if (api == null) {
                val msg = "lt_member_sync_skip reason=$reason no_backend_api"
                Log.w("ListenTogether", msg, null)
                AppLogger.warn("ListenTogether", msg, null)
                return
            }
            val settings = player.streamSettings()
            val tracks = queue.map { ref ->
                val streamId = ref.streamId?.trim()?.takeUnless { it.isBlank() } ?: "external:${ref.trackId}"
                var title = ref.title ?: ""
                // A blank title is replaced with a fixed placeholder title.
                if (title.isBlank()) title = "\u0422\u0440\u0435\u043a"
                TrackInfo(
                    ref.trackId, title, ref.artistName, null, null, null, streamId,
                    extractProvider(ref.trackId), ref.artworkUrl,
                    ref.durationMs?.let { (it / 1000L).toInt() }, false, null, false
                )
            }
            val items = tracks.map { track ->
                val streamId = track.streamId ?: ""
                // URLs are built per track up front; a blank stream id gives an empty URL instead
                // of a call.
                val url = if (!streamId.isBlank()) {
                    buildStreamUrl(
                        api, streamId, settings, track.title, track.artist, track.album,
                        durationMs = track.durationSec?.let { it * 1000L }
                    )
                } else {
                    ""
                }
                Pair(track, url)
            }
            val current = dto.currentTrackId?.trim() ?: ""
            // Starts at the host's current track; an id absent from the queue or a blank id gives
            // index 0. Example: queue [a, b, c] with current "b" gives 1, with "x" gives 0.
            val index = if (!current.isBlank()) {
                tracks.indexOfFirst { it.id == current }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }
            val positionMs = dto.positionMs.coerceAtLeast(0L)
            // Run through restartSync so the host loop skips polling while the queue is swapped on
            // Main.
            restartSync { player.playQueue(items, index, positionMs, dto.paused) }

            trackCount = queue.size
            hasSynced = true
            syncDeadlineMs = System.currentTimeMillis() + 2500
            // Only a known current track arms the ready report; readySinceMs starts the 12 s
            // timeout.
            if (!current.isBlank()) {
                pendingTrackId = current
                readyReported = false
                readySinceMs = System.currentTimeMillis()
            }
            val msg =
                buildString {
                    append("lt_member_sync_ok reason=$reason tracks=${queue.size}")
                    append(" idx=$index pos=$positionMs")
                    append(" paused=${dto.paused}")
                    append(" trackId=${dto.currentTrackId ?: "-"}")
                }
            Log.i("ListenTogether", msg)
            AppLogger.i("ListenTogether", msg)
        }
    }

    /**
     * Polls every 250 ms. It reports a pending track once the player is on that track, ready and
     * buffered at least 3000 ms ahead (45 000 buffered at 43 000 is only 2000, not enough), or
     * after 12 000 ms without that. A suppressed track is dropped instead.
     */
    suspend fun reportReady() {
        while (true) {
            delay(250)
            val trackId = pendingTrackId
            if (trackId == null || readyReported) continue
            if (suppressedTrackId == trackId) {
                val msg = "lt_ready_watcher_suppressed trackId=$trackId"
                Log.i("ListenTogether", msg)
                AppLogger.i("ListenTogether", msg)
                pendingTrackId = null
                readyReported = false
                readySinceMs = 0L
                continue
            }
            val playingTrackId = player.currentTrack()?.id
            if (playingTrackId != trackId) continue
            if (player.isReady() &&
                player.activePlayer.bufferedPosition - player.activePlayer.currentPosition >= 3000L
            ) {
                val sid = sessionId ?: continue
                val api = apiProvider.getBackendApi() ?: continue
                // Marked before the call and cleared on failure, so a failed report is retried on
                // the next poll and only success ends the attempts.
                readyReported = true
                runCatching { api.listenTogetherReportReady(sid, trackId) }
                    .onFailure { err ->
                        readyReported = false
                        val msg = "lt_ready_failed trackId=$trackId: ${err.message}"
                        Log.e("ListenTogether", msg, err)
                        AppLogger.error("ListenTogether", msg, err)
                    }
                    .onSuccess {
                        val msg = "lt_ready_sent trackId=$trackId"
                        Log.i("ListenTogether", msg)
                        AppLogger.i("ListenTogether", msg)
                    }
                continue
            }
            val since = readySinceMs
            // Needs readySinceMs above 0; stop() and the suppression branch zero it, which turns
            // the timeout off for that track.
            if (since > 0L && System.currentTimeMillis() - since > 12000L) {
                val sid = sessionId ?: continue
                val api = apiProvider.getBackendApi() ?: continue
                val timeoutMsg = "ready_timeout trackId=$trackId \u2014 player not ready after 12000ms"
                Log.w("ListenTogether", timeoutMsg, null)
                AppLogger.warn("ListenTogether", timeoutMsg, null)
                readyReported = true
                runCatching { api.listenTogetherReportReady(sid, trackId) }
                    .onFailure { err ->
                        readyReported = false
                        val msg = "lt_ready_failed(timeout) trackId=$trackId: ${err.message}"
                        Log.e("ListenTogether", msg, err)
                        AppLogger.error("ListenTogether", msg, err)
                    }
                    .onSuccess {
                        val msg = "lt_ready_sent(timeout) trackId=$trackId"
                        Log.i("ListenTogether", msg)
                        AppLogger.i("ListenTogether", msg)
                    }
            }
        }
    }

    /**
     * Fire-and-forget: failures are logged and not rethrown, so the host loop keeps running after
     * a failed send.
     */
    suspend fun sendCommand(payload: ListenTogetherCommandRequestDto) {
        val sid = sessionId ?: return
        val api = apiProvider.getBackendApi() ?: return
        try {
            api.listenTogetherCommand(sid, payload)
        } catch (err: Throwable) {
            Log.w("ListenTogether", "lt_send_failed kind=${payload.kind} sid=$sid: ${err.message}", null)
            AppLogger.warn("ListenTogether", "lt_send_failed kind=${payload.kind} sid=$sid: ${err.message}", null)
        }
    }

    /**
     * Raises cancelling, runs the player action on Main, then clears the flag from a launched job.
     * The clear therefore lands shortly after this returns, and a later call cancels an earlier
     * clear that has not run yet.
     */
    suspend fun restartSync(action: () -> Unit) {
        cancelling = true
        syncJob?.cancel()
        withContext(Dispatchers.Main) { action() }
        syncJob = scope.launch { cancelling = false }
    }

    suspend fun seekTo(toMs: Long) {
        seeking = true
        restartSync {
            alignPosition(toMs)
        }
    }

    /**
     * A scheduled start: waits out the time left until scheduledAtMs by the server's clock, then
     * plays trackId from positionMs. A track not in the queue leaves the player as it is.
     */
    suspend fun startScheduledPlayback(event: PlaybackStartEvent) {
        // The wait is the server's difference between the scheduled and current time. Example: 1
        // 000 500 − 1 000 200 waits 300 ms, counted from when this runs, so the device clock never
        // enters it.
        val waitMs = event.scheduledAtMs - event.serverNowMs
        if (waitMs > 0) delay(waitMs)
        if (!loadTrackAt(event.trackId, event.positionMs)) return
        restartSync { player.play() }
    }

    /**
     * Looks the track up in the loaded queue on Main; false means it was absent and nothing
     * changed.
     */
    suspend fun loadTrackAt(trackId: String, startMs: Long): Boolean {
        val index = withContext(Dispatchers.Main) { player.indexOfTrack(trackId) }
        if (index < 0) return false
        restartSync {
            player.setBackendIndex(index, startMs)
        }
        return true
    }

    /** The host paused: the member pauses, at the host's position when the event carries one. */
    fun applyPause(event: OtherEvent) {
        player.pause()
        event.positionMs?.let { alignPosition(it) }
        resumeGraceUntilMs = System.currentTimeMillis() + MEMBER_GRACE_MS
    }

    /** The host seeked: the member seeks to the host's position (negative positions to 0). */
    fun applySeek(event: SeekEvent) {
        player.seekTo(event.positionMs.coerceAtLeast(0L))
    }

    /** A tick found the host playing and the member not: the member catches up when it drifted, then plays. */
    fun resumeAt(event: PlaybackTick, drift: Long) {
        // Example: drift 450 exceeds 300, so the member seeks to the host position first; a drift
        // of 200 only resumes.
        if (drift > FOLLOWER_SEEK_THRESHOLD_MS) player.seekTo(event.positionMs.coerceAtLeast(0L))
        player.play()
        pauseGraceUntilMs = System.currentTimeMillis() + MEMBER_GRACE_MS
    }

    /** The host changed to a track not in the local queue: the queue is rebuilt from the session fetched again, then the track is loaded. */
    suspend fun resyncQueue(session: ListenTogetherSocket, trackId: String, event: TrackChange) {
        // refreshSession is awaited so its fetch lands in the socket's state before it is read; if
        // the fetch failed, the older state is used for the rebuild.
        refreshSession()
        val remote = session.sessionState.value ?: return
        syncTracks(remote, "track_change_miss")
        // Whether the track was found after the rebuild is not checked.
        loadTrackAt(trackId, event.positionMs)
    }

    companion object {
        private const val FOLLOWER_SEEK_THRESHOLD_MS = 300L
        private const val MEMBER_GRACE_MS = 2000L
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Returns the lowercased prefix before the first colon when it is one of the listed
         * schemes. "Spotify:abc" gives "spotify"; ":abc" (colon at index 0), "local:x" and ids
         * without a colon give null.
         */
        fun extractProvider(trackId: String): String? {
            val idx = trackId.indexOf(':')
            if (idx <= 0) return null
            val scheme = trackId.substring(0, idx).lowercase(Locale.ROOT)
            return when (scheme) {
                "spotify",
                "deezer",
                "youtube",
                "yandex",
                "soundcloud",
                "vk",
                "tidal" -> scheme
                else -> null
            }
        }

        /**
         * The session's queue wins when non-empty; otherwise a one-item queue is made from the
         * trimmed current track id, and with no id the result is empty, which makes syncTracks
         * skip.
         */
        fun buildQueue(remote: ListenTogetherSessionStateDto): List<ListenTogetherTrackRefDto> {
            if (remote.queue.isNotEmpty()) {
                return remote.queue
            }
            val trackId = remote.currentTrackId?.trim().orEmpty()
            if (trackId.isBlank()) return emptyList()
            return listOf(ListenTogetherTrackRefDto(trackId))
        }
    }
}
