/*
 * Routes every value emitted into one collector to one of many unrelated behaviours, chosen by the
 * byte code fixed at construction. Code 2 feeds listen-together socket events to handleEvent,
 * which updates the controller's sync fields and player. Code 5 runs retryFailedLoads, which calls
 * retryLoad for each failed load type. Code 10 runs emitStart, and code 0 moves stored tokens and
 * builds an auth session. Each branch casts target, source and the emitted value to its own types,
 * so the code must be paired with matching objects or the cast throws ClassCastException.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.paging.LoadType
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto

/**
 * Flow collector whose behaviour is selected by [value]; [target] and [source]
 * hold the objects the selected behaviour works on.
 */
class FlowDispatcher : FlowCollector<Any?> {

    /**
     * General constructor: the caller picks the branch code. target and source must have the types
     * that branch casts them to. Any code outside 0–11 reaches the final branch, which expects a
     * LyricsListener and a TrackInfo.
     */
    constructor(target: Any?, source: Any?, value: Byte) {
        this.value = value
        this.target = target
        this.source = source
    }

    /**
     * Fixes the code at 10, so every emit goes to emitStart with this flag and downstream
     * collector.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) {
        value = 10
        source = started
        target = collector
    }

    /**
     * Read once per emit to choose the branch. Codes 0–11 have their own branches and every other
     * value takes the lyrics branch.
     */
    val value: Byte
    /**
     * Main object each branch works on, cast on every use rather than stored with a type.
     */
    val target: Any?
    val source: Any?

    suspend fun emitStart(count: Int) {
        // Counts of zero or below do nothing. The flag is shared, so START goes downstream at most
        // once per dispatcher: for counts 0, 2, 5 only the 2 emits START.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before the suspending emit, so a second positive count arriving
                // during that emit does not send START again.
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun handleEvent(event: ListenTogetherEvent) {
        // Each branch reads and writes the controller's fields directly, on whatever coroutine
        // called emit.
        val controller = target as ListenTogetherController
        when (event) {
            is ConnectedEvent -> {
                // The member flag in the log is simply the negation of isHost.
                val message = "lt_ws_connected member=${controller.isHost.not()}"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                // Publishes a seek event for the current session, with an empty id when no session
                // id is set.
                controller.eventSink.value =
                    ListenTogetherSeekEvent(controller.sessionId ?: "", controller.isHost)
                // The refresh runs in the controller's scope, so the socket handler returns
                // without waiting for the network.
                controller.scope.launch { controller.refreshSession() }
            }

            is ClosedEvent -> {
                val message =
                    "lt_ws_disconnected reason=${event.reason}"
                Log.w("ListenTogether", message, null)
                AppLogger.warn("ListenTogether", message, null)
                // The close reason is passed on to observers of eventSink.
                controller.eventSink.value = ListenTogetherDisconnected(event.reason)
            }

            is StateUpdatedEvent -> {
                val state: ListenTogetherSessionStateDto = event.state
                val player = controller.player
                // Only members apply pushed state. A host receives the event and does nothing.
                if (!controller.isHost) {
                    val queueSize = ListenTogetherController.buildQueue(state).size
                    // When buildQueue yields no tracks, no resync is started.
                    if (queueSize != 0) {
                        // Skip the full resync when the host's current track is already queued here
                        if (controller.hasSynced && player.queue().isNotEmpty() &&
                            queueSize <= controller.trackCount && queueSize <= player.queue().size
                        ) {
                            // Shortcut checks: it returns without resync when the host's track id
                            // is blank or already playing here.
                            val currentId = player.currentTrack()?.id
                            val targetId = state.currentTrackId?.trim() ?: ""
                            if (targetId.isBlank() || currentId == targetId || queueSize <= 0) {
                                return
                            }
                            // Example: host queue of 10, trackCount 12, local queue 12, host track
                            // present locally leads to a return. If the track is absent, the full
                            // resync below runs.
                            if (player.queue().any { it.track.id == targetId }) {
                                return
                            }
                        }
                        // Runs when not yet synced, when the local queue is empty, when the host
                        // queue is longer than trackCount or the local queue, or when the host
                        // track is missing locally.
                        controller.scope.launch { controller.applyInitialState(state) }
                    }
                }
            }

            is PlaybackStartEvent2 -> {
                // Captured before restartSync so the pending-ready mark uses the track that was
                // current when the event arrived.
                val currentId = controller.player.currentTrack()?.id
                val positionMs = event.positionMs
                // With a host position the player seeks first and then plays. Without one it
                // resumes where it is.
                if (positionMs != null) {
                    val position = positionMs.toLong()
                    controller.restartSync {
                        controller.player.seekTo(position)
                        controller.player.play()
                    }
                } else {
                    controller.restartSync { controller.player.play() }
                }
                // Marks the track as waiting for a ready report only when no other track is
                // already pending, and stamps the time the wait began.
                if (currentId != null && controller.pendingTrackId == null) {
                    controller.pendingTrackId = currentId
                    controller.readyReported = false
                    controller.readySinceMs = System.currentTimeMillis()
                    val message = "lt_pending_ready trackId=$currentId (play)"
                    Log.i("ListenTogether", message)
                    AppLogger.i("ListenTogether", message)
                }
            }

            is OtherEvent -> {
                // A pause clears any pending-ready wait and cancels a scheduled start, so an
                // earlier PlaybackStartEvent cannot resume playback after the pause.
                controller.pendingTrackId = null
                controller.readyReported = false
                controller.readySinceMs = 0L
                controller.playbackJob?.cancel()
                controller.playbackJob = null
                // Playing state and position are read before applyPause so the log shows the
                // member's state before the pause.
                val wasPlaying = controller.player.isPlaying()
                val memberPositionMs = controller.player.activePlayer.currentPosition
                controller.restartSync { controller.applyPause(event) }
                val hostPositionMs = event.positionMs
                // A missing host position gives zero drift. Example: member 12000 ms, host 11500
                // ms gives a drift of 500 ms.
                val drift = abs(memberPositionMs - (hostPositionMs ?: memberPositionMs))
                val message =
                    "lt_member_apply_pause pos=$hostPositionMs playing=$wasPlaying\u2192false drift=${drift}ms"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
            }

            is SeekEvent -> {
                // After the seek, the current track waits for a fresh ready report, timed from
                // now.
                controller.restartSync { controller.applySeek(event) }
                val currentId = controller.player.currentTrack()?.id
                if (currentId != null) {
                    controller.pendingTrackId = currentId
                    controller.readyReported = false
                    controller.readySinceMs = System.currentTimeMillis()
                }
            }

            is TrackChange -> {
                // A track change without an id is ignored entirely.
                val trackId = event.trackId ?: return
                controller.pendingTrackId = trackId
                controller.readyReported = false
                controller.readySinceMs = System.currentTimeMillis()
                val message = "lt_pending_ready trackId=$trackId (track_change)"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                // The host position is passed along so the track loads at the host's point.
                val found = controller.loadTrackAt(trackId, event.positionMs)
                // When loadTrackAt reports false, the local queue is resynced around the wanted
                // track.
                if (!found) {
                    val missMessage = "lt_member track_change miss trackId=$trackId \u2014 resync queue (size=" +
                        controller.player.queue().size + ")"
                    Log.w("ListenTogether", missMessage, null)
                    AppLogger.warn("ListenTogether", missMessage, null)
                    // Dispatchers built for code 2 must therefore carry a ListenTogetherSocket in
                    // source.
                    val session = source as ListenTogetherSocket
                    controller.scope.launch { controller.resyncQueue(session, trackId, event) }
                }
            }

            is PlaybackTick -> {
                val player = controller.player
                // With nothing queued, ticks cannot be applied, so the session is fetched again
                // instead.
                if (player.queue().isEmpty()) {
                    controller.scope.launch { controller.refreshSession() }
                    return
                }
                // While a track awaits its ready report, ticks only enforce a host pause on a
                // playing member. Resume and drift correction wait.
                if (controller.pendingTrackId != null) {
                    if (!event.paused || !player.isPlaying()) {
                        return
                    }
                    controller.restartSync { player.pause() }
                } else if (event.paused && player.isPlaying()) {
                    // Inside the pause grace window a host pause is not mirrored, so a recent
                    // local resume is not undone by a stale tick.
                    if (System.currentTimeMillis() < controller.pauseGraceUntilMs) {
                        Log.d("ListenTogether", "lt_tick_pause_ignored_grace")
                        return
                    }
                    Log.d(
                        "ListenTogether",
                        "lt_tick_pause hostPaused=${event.paused} memberPlaying=${player.isPlaying()}",
                    )
                    controller.restartSync { player.pause() }
                } else if (!event.paused && !player.isPlaying()) {
                    // A host-playing tick is ignored during the resume grace window.
                    if (System.currentTimeMillis() < controller.resumeGraceUntilMs) {
                        return
                    }
                    // The drift between host and member positions is handed to resumeAt so it can
                    // choose how to line up.
                    val drift = abs(event.positionMs - player.activePlayer.currentPosition)
                    Log.d(
                        "ListenTogether",
                        "lt_tick_resume hostPos=${event.positionMs} memberPos=${player.activePlayer.currentPosition} drift=$drift",
                    )
                    controller.restartSync { controller.resumeAt(event, drift) }
                } else {
                    // Only reached when both states match. Drift is corrected only when both sides
                    // are playing.
                    if (event.paused || !player.isPlaying()) {
                        return
                    }
                    val drift = abs(event.positionMs - player.activePlayer.currentPosition)
                    // Tolerance is 5000 ms. Example: host 65000, member 59000 gives drift 6000 and
                    // a seek to 65000. A drift of 4000 is left alone.
                    if (drift <= 5000L) {
                        return
                    }
                    val message =
                        "lt_tick_seek drift=${drift}ms host=${event.positionMs} member=${player.activePlayer.currentPosition}"
                    Log.w("ListenTogether", message, null)
                    AppLogger.warn("ListenTogether", message, null)
                    controller.restartSync { player.seekTo(event.positionMs) }
                }
            }

            is SessionEndedEvent -> {
                val message =
                    "lt_session_ended reason=${event.reason}"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                // Without a session id the ending is only logged.
                val sessionId = controller.sessionId ?: return
                // The id was captured first, so leaveSession still gets it after stop has run.
                controller.stop()
                controller.scope.launch { controller.leaveSession(sessionId) }
            }

            is MemberJoinedEvent -> {
                // Member joins need no action on this side.
                return
            }

            is MemberSessionEvent -> {
                return
            }

            is PlaylistChangedEvent -> {
                val message = "lt_playlist_changed playlistId=${event.playlistId}"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                // Clearing the count and synced flag makes the next pushed state skip the shortcut
                // and run applyInitialState.
                controller.trackCount = 0
                controller.hasSynced = false
                controller.scope.launch { controller.refreshSession() }
            }

            is QueueAppendedEvent -> {
                val message =
                    "lt_queue_appended size=${event.tracks.size} total=${event.total}"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                val tracks = event.tracks
                // An empty batch appends nothing but still reaches the trackCount update below.
                if (tracks.isNotEmpty()) {
                    val api: BackendApi? = controller.apiProvider.getBackendApi()
                    // With no backend API available the batch is dropped.
                    if (api != null) {
                        // Quality is read once and used for every URL in the batch.
                        val quality = controller.player.streamQuality()
                        val parsed = tracks.map { dto: ListenTogetherTrackRefDto ->
                            // Tracks without a stream id are addressed by their external id
                            val streamId = dto.streamId?.trim()?.takeUnless { it.isBlank() }
                                ?: "external:${dto.trackId}"
                            var title = dto.title ?: ""
                            if (title.isBlank()) {
                                // Blank or missing titles get a fixed fallback title.
                                title = "\u0422\u0440\u0435\u043a"
                            }
                            // Duration is stored in whole seconds, truncated: 215900 ms becomes
                            // 215.
                            TrackInfo(
                                dto.trackId,
                                title,
                                dto.artistName,
                                null,
                                null,
                                null,
                                streamId,
                                ListenTogetherController.extractProvider(dto.trackId),
                                dto.artworkUrl,
                                dto.durationMs?.let { (it.toLong() / 1000L).toInt() },
                                false,
                                null,
                                false,
                            )
                        }
                        // A second pass turns each track into a queue entry with its stream URL.
                        val items = parsed.map { track ->
                            val streamKey = track.streamId ?: ""
                            // The seconds are turned back into milliseconds, so 215 s becomes
                            // 215000 ms and the sub-second part is lost. An entry with a blank
                            // stream key gets an empty URL.
                            val streamUrl = if (!streamKey.isBlank()) {
                                buildStreamUrl(
                                    api,
                                    streamKey,
                                    quality,
                                    track.title,
                                    track.artist,
                                    track.album,
                                    durationMs = track.durationSec?.let { it * 1000L },
                                )
                            } else {
                                ""
                            }
                            QueueEntry(track, streamUrl)
                        }
                        // The whole batch is appended in one restartSync call.
                        controller.restartSync { controller.player.appendToQueue(items) }
                    }
                }
                // trackCount never shrinks here. Example: count 30 with a queue of 25 stays 30,
                // and a queue of 40 raises it to 40.
                controller.trackCount =
                    max(controller.trackCount, controller.player.queue().size)
            }

            is PlaybackStartEvent -> {
                val message =
                    "lt_playback_start trackId=${event.trackId} scheduledAt=${event.scheduledAtMs} pos=${event.positionMs}"
                Log.i("ListenTogether", message)
                AppLogger.i("ListenTogether", message)
                // Cancelling the previous job means only the latest scheduled start runs. The
                // stored job lets a later pause cancel it.
                controller.playbackJob?.cancel()
                controller.playbackJob = controller.scope.launch { controller.startScheduledPlayback(event) }
            }

            is SessionUpdateEvent -> {
                return
            }
        }
    }

    suspend fun retryFailedLoads(unit: Unit) {
        // Casts target on each call. The scope used for refresh comes from source.
        val snapshot = target as u35
        val holder = snapshot.k
        // Both values are taken under one hold of holder.a, so they come from the same locked
        // state.
        val (loadStates, pagingState) = holder.a.withLock {
            val state = holder.b
            state.i.G() to state.a((snapshot.h.w as rw0).z as ot7)
        }
        val connection = snapshot.e
        if (connection != null) {
            val loadTypes = ArrayList<Any?>()
            // Items are collected first and passed to connection.b after the callback finishes.
            // Each one must be a LoadType.
            connection.c.k0 { loadTypes.add(it) }
            for (item in loadTypes) {
                val loadType = item as LoadType
                connection.b(connection.c, loadType, pagingState)
            }
        }
        val scope = source as CoroutineScope
        // Each load type whose state is a bu3 is retried, in the order REFRESH, PREPEND, APPEND.
        if (loadStates.a is bu3) {
            retryLoad(snapshot, LoadType.REFRESH, scope)
        }
        if (loadStates.b is bu3) {
            retryLoad(snapshot, LoadType.PREPEND, scope)
        }
        if (loadStates.c is bu3) {
            retryLoad(snapshot, LoadType.APPEND, scope)
        }
    }

    private suspend fun retryLoad(snapshot: u35, loadType: LoadType, scope: CoroutineScope) {
        // For PREPEND and APPEND, snapshot.l runs under the lock before the hint is read.
        if (loadType != LoadType.REFRESH) {
            val holder = snapshot.k
            holder.a.withLock { snapshot.l(holder.b, loadType) }
        }
        // REFRESH gets no hint. Other types read their entry from holder.b.h, which may be null.
        val hint = when (loadType) {
            LoadType.REFRESH -> null
            else -> {
                val holder = snapshot.k
                // The lock is taken separately for each step and is not held while snapshot.j
                // suspends.
                holder.a.withLock { holder.b.h[loadType] as qt7? }
            }
        }
        snapshot.j(loadType, hint)
        // After a refresh, snapshot.m is called with the scope only when the refresh state is no
        // longer a bu3.
        if (loadType == LoadType.REFRESH) {
            val holder = snapshot.k
            val refreshState = holder.a.withLock { holder.b.i.l(LoadType.REFRESH) }
            if (refreshState !is bu3) {
                snapshot.m(scope)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // The branch code chosen at construction decides how the emitted value is read.
        when (this.value.toInt()) {
            0 -> {
                val client = target as FlowCollector<Any?>
                val repository = source as AuthRepository
                val preferences = value as Preferences
                // Values that are blank or whitespace count as absent, for every preference read
                // in this branch.
                val storedAccess = preferences[PreferenceKeys.ACCESS_TOKEN]
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                val storedRefresh = preferences[PreferenceKeys.REFRESH_TOKEN]
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                // Tokens still kept in plain preferences move into the token store
                if (storedAccess != null || storedRefresh != null) {
                    // Each token is copied separately. Both plain keys are then removed in one
                    // edit, even if only one was present.
                    if (storedAccess != null) {
                        repository.tokenStore().secureStore().putString("access_token", storedAccess)
                    }
                    if (storedRefresh != null) {
                        repository.tokenStore().secureStore().putString("refresh_token", storedRefresh)
                    }
                    // The removal comes after the store writes, so if a write throws, the
                    // preferences still hold the tokens.
                    repository.context.authDataStore.edit { prefs ->
                        prefs.remove(PreferenceKeys.ACCESS_TOKEN)
                        prefs.remove(PreferenceKeys.REFRESH_TOKEN)
                    }
                }
                // Tokens are read back from the store after the move, so values moved just now are
                // included.
                val token = repository.tokenStore().secureStore().getString("access_token")
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                val refreshToken = repository.tokenStore().secureStore().getString("refresh_token")
                    ?.trim()
                    ?.takeUnless { it.isBlank() }
                val userId = preferences[PreferenceKeys.USER_ID]?.trim()?.takeUnless { it.isBlank() }
                val userName = preferences[PreferenceKeys.USER_NAME]?.trim()?.takeUnless { it.isBlank() }
                val tokenType = preferences[PreferenceKeys.TOKEN_TYPE]?.trim()?.takeUnless { it.isBlank() }
                // A session is built only when both tokens, the user id, the user name and the
                // token type are all present.
                val session = if (token != null && refreshToken != null && userId != null &&
                    userName != null && tokenType != null
                ) {
                    repository.accessToken = token
                    // The expiry is parsed as an ISO-8601 instant. A value that does not parse
                    // leaves the millisecond expiry null instead of throwing.
                    repository.accessTokenExpiresAtMs = preferences[PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT]
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                        ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                    // The raw expiry string goes into the session unchanged.
                    val accessExpiresAt = preferences[PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT]
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                    val refreshExpiresAt = preferences[PreferenceKeys.REFRESH_TOKEN_EXPIRES_AT]
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                    // A non-numeric expiresIn becomes null.
                    val expiresIn = preferences[PreferenceKeys.EXPIRES_IN]
                        ?.trim()
                        ?.takeUnless { it.isBlank() }
                        ?.toIntOrNull()
                    val displayName = preferences[PreferenceKeys.DISPLAY_NAME]?.trim()?.takeUnless { it.isBlank() }
                    val avatarUrl = preferences[PreferenceKeys.AVATAR_URL]?.trim()?.takeUnless { it.isBlank() }
                    AuthSession(
                        token,
                        expiresIn,
                        accessExpiresAt,
                        refreshToken,
                        refreshExpiresAt,
                        userId,
                        userName,
                        tokenType,
                        displayName,
                        avatarUrl,
                    )
                } else {
                    // Missing data clears the cached access token and expiry, and null is emitted.
                    repository.accessToken = null
                    repository.accessTokenExpiresAtMs = null
                    null
                }
                // Null is emitted too, so collectors see a signed-out state.
                client.emit(session)
            }

            1 -> {
                // Enter, focus and press are passed to interactions.b. Exit, unfocus, release and
                // cancel pass their matching start to interactions.l, and any other kind passes
                // neither.
                val interaction = value as Interaction
                val tracker = source as kq3
                val interactions = target as dm4
                if (interaction !is HoverInteraction.Enter && interaction !is FocusInteraction.Focus &&
                    interaction !is PressInteraction.Press
                ) {
                    when (interaction) {
                        is HoverInteraction.Exit -> interactions.l(interaction.enter)
                        is FocusInteraction.Unfocus -> interactions.l(interaction.focus)
                        is PressInteraction.Release -> interactions.l(interaction.press)
                        is PressInteraction.Cancel -> interactions.l(interaction.press)
                    }
                } else {
                    interactions.b(interaction)
                }
                // The first size entries of interactions.a are scanned to rebuild the flags from
                // scratch after each change.
                val content = interactions.a
                val size = interactions.b
                var flags = 0
                for (index in 0 until size) {
                    // Bits: focus 1, hover 2, press 4. Example: hover plus press gives 6, and no
                    // entries give 0.
                    when (content[index] as Interaction) {
                        is HoverInteraction.Enter -> flags = flags or 2
                        is FocusInteraction.Focus -> flags = flags or 1
                        is PressInteraction.Press -> flags = flags or 4
                    }
                }
                tracker.b.i(flags)
            }

            2 -> {
                handleEvent(value as ListenTogetherEvent)
            }

            3 -> {
                val mapper = source as q34
                val pressMap = mapper.b as MutableMap<Any?, Any?>
                val downstream = target as FlowCollector<Any?>
                // Example: a press at (100, 50) with mapper.a of (20, 10) goes downstream at (80,
                // 40).
                var interaction = value as Interaction
                // Press positions are shifted by the mapper's offset before being passed on
                if (interaction is PressInteraction.Press) {
                    val shifted = PressInteraction.Press(interaction.pressPosition - mapper.a)
                    // The shifted press is stored under the original, so the later release or
                    // cancel can refer to the same shifted object.
                    pressMap[interaction] = shifted
                    interaction = shifted
                } else if (interaction is PressInteraction.Cancel) {
                    // Removing the entry keeps the map from growing. A cancel with no stored press
                    // passes through unchanged.
                    val shifted = pressMap.remove(interaction.press) as PressInteraction.Press?
                    if (shifted != null) {
                        interaction = PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is PressInteraction.Release) {
                    // A release is handled the same way as a cancel.
                    val shifted = pressMap.remove(interaction.press) as PressInteraction.Press?
                    if (shifted != null) {
                        interaction = PressInteraction.Release(shifted)
                    }
                }
                downstream.emit(interaction)
            }

            4 -> {
                (target as u35).d(source as LoadType, value as ln2)
            }

            5 -> {
                retryFailedLoads(value as Unit)
            }

            6 -> {
                val item = value as r25
                // Log level 2 is VERBOSE, so this line appears only when verbose logging is
                // enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $item", null)
                }
                val presenter = target as wh3
                val pagingData = source as f55
                // present runs in presenter.a's coroutine context, and emit suspends until it
                // finishes.
                withContext(presenter.a) { presenter.present(item, pagingData) }
            }

            7 -> {
                // The emitted pair is the first visible index and its scroll offset.
                val (index, offset) = value as Pair<Int, Int>
                // Positions are kept only for lists with more than three items.
                if ((target as sh3).layoutInfo.totalItemsCount > 3) {
                    val key = source as String
                    val positions = ScrollPositionCache.positions
                    // Bounds the cache: with more than 20 entries, a new key clears everything
                    // first. Example: 21 entries and a new key leave 1 entry, while an existing
                    // key is updated in place.
                    if (positions.size > 20 && !positions.containsKey(key)) {
                        positions.clear()
                    }
                    positions[key] = Pair(index, offset)
                }
            }

            8 -> {
                val interaction = value as Interaction
                val node = target as ci
                // Press interactions go to the node itself, and node.S decides which path takes
                // them.
                if (interaction is PressInteraction) {
                    if (node.S) {
                        node.V0(interaction)
                    } else {
                        node.T.b(interaction)
                    }
                } else {
                    val scope = source as CoroutineScope
                    // The state layer is created on first use and stored in node.P, so later
                    // interactions reuse it.
                    val stateLayer = node.P ?: xu0().also { layer ->
                        layer.w = node.L
                        layer.x = node.O
                        layer.y = jm7.a(0.0f)
                        layer.z = ArrayList<Interaction>()
                        y68.A(node)
                        node.P = layer
                    }
                    // Each end removes its matching start. Unknown kinds return before any
                    // animation work.
                    val interactions = stateLayer.z as ArrayList<Interaction>
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent remaining interaction decides the overlay.
                    val newInteraction = interactions.lastOrNull()
                    // Animation runs only when the deciding interaction changes.
                    if (stateLayer.A != newInteraction) {
                        if (newInteraction != null) {
                            (stateLayer.x as qt1).invoke()
                            // Target alpha: hover 0.08, focus 0.1, drag 0.16.
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> 0.08f
                                is FocusInteraction.Focus -> 0.1f
                                is DragInteraction.Start -> 0.16f
                                else -> 0.0f
                            }
                            // Focus and drag use a 45 ms linear tween. Hover uses d76.a.
                            val spec: TweenSpec<Float> = when (newInteraction) {
                                is HoverInteraction.Enter -> d76.a
                                is FocusInteraction.Focus -> TweenSpec(45, 0, LinearEasing)
                                is DragInteraction.Start -> TweenSpec(45, 0, LinearEasing)
                                else -> d76.a
                            }
                            // Launched in the scope so emit does not wait for the animation.
                            scope.launch {
                                (stateLayer.y as Animatable<Float, AnimationVector1D>).animateTo(targetAlpha, spec)
                            }
                        } else {
                            val previous = stateLayer.A
                            var spec: TweenSpec<Float> = d76.a
                            // The fade to zero uses a 150 ms linear tween only when a drag was the
                            // previous interaction. Every other case uses d76.a.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus &&
                                previous is DragInteraction.Start
                            ) {
                                spec = TweenSpec(150, 0, LinearEasing)
                            }
                            val outgoingSpec = spec
                            scope.launch {
                                (stateLayer.y as Animatable<Float, AnimationVector1D>).animateTo(0.0f, outgoingSpec)
                            }
                        }
                        // Recorded right away, so the next change is compared against this
                        // interaction even while the animation still runs.
                        stateLayer.A = newInteraction
                    }
                }
            }

            9 -> {
                val offset = value as Offset
                val animatable = target as ck<Offset>
                val current = animatable.d() as Offset
                // When both offsets are specified and the y values differ, animatable.f is
                // launched without waiting. Otherwise emit suspends on it directly.
                if (current.isSpecified && offset.isSpecified && current.y != offset.y) {
                    (source as CoroutineScope).launch { animatable.f(offset) }
                } else {
                    animatable.f(offset)
                }
            }

            10 -> {
                // The emitted number goes to emitStart, as an Int.
                emitStart((value as Number).toInt())
            }

            11 -> {
                val interaction = value as Interaction
                // Counts presses still held: press adds one, release or cancel subtracts one, and
                // other interactions leave it unchanged.
                val pressCount = target as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                // Example: two presses and one release leave 1, so the node stays pressed.
                val pressed = pressCount.element > 0
                val node = source as nf7
                // node.N is written and jf0.E is called only when the pressed state actually
                // flips.
                if (node.N != pressed) {
                    node.N = pressed
                    jf0.E(node)
                }
            }

            else -> {
                // All other codes land here: the emitted value and the TrackInfo from source are
                // handed to the listener's onLyrics.
                val nullableValue = value as NullableValue
                val listener = target as LyricsListener
                val playerRoot = source as TrackInfo
                listener.onLyrics(playerRoot, nullableValue)
            }
        }
    }
}
