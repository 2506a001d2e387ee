package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import music.aoi.shared.api.ListenTogetherMemberDto
import music.aoi.shared.api.ListenTogetherPlaylistInfoDto
import music.aoi.shared.api.ListenTogetherSessionStateDto
import music.aoi.shared.api.ListenTogetherTrackRefDto
import kotlin.reflect.KClass

/**
 * Wraps one WebSocket connection to a listen-together server. It turns each text frame into an
 * update of sessionState and/or an event on events, and it reconnects after errors. connect starts
 * reconnectWithBackoff, which calls runSession in a loop. runSession feeds each text frame to
 * handleMessage. All shared state lives in the two flows and the sessionOpened flag.
 */
class ListenTogetherSocket(
    val httpClient: HttpClient,
    val config: MutableStateFlow<Any?>
) {
    /**
     * Holds the loop started by connect. Cancelling it also cancels the runSession running inside
     * it, which closes the open session before rethrowing.
     */
    var reconnectJob: Job? = null

    /**
     * Lets reconnectWithBackoff see whether the last runSession got as far as opening a socket. It
     * is cleared before each try and set right after the handshake succeeds.
     */
    @Volatile
    private var sessionOpened = false

    /**
     * With SupervisorJob, a failed child coroutine does not cancel the scope, so a later connect
     * can still launch into it.
     */
    val scope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Null until the first "state" message decodes. Until then, member and playlist messages leave
     * it untouched.
     */
    val sessionState = MutableStateFlow<ListenTogetherSessionStateDto?>(null)
    val sessionStateFlow = sessionState.asStateFlow()

    /**
     * tryEmit never suspends. With replay 0, events sent while no one collects are not kept. While
     * collectors lag and the 32 extra slots are full, tryEmit returns false and that event is
     * lost.
     */
    val events =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 32
        )
    val eventFlow = events.asSharedFlow()

    /**
     * coerceInputValues turns a null or unknown enum value into the property's default when one
     * exists. ignoreUnknownKeys lets newer server fields pass without a decode failure.
     */
    val json: Json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            coerceInputValues = true
        }

    /**
     * Returns null for a missing key or a JSON null. For numbers the content is the digit text, so
     * "positionMs": 1500 and "positionMs": "1500" both give "1500" to toLongOrNull.
     */
    private fun JsonObject.text(key: String): String? =
        this[key]?.jsonPrimitive?.contentOrNull

    /**
     * Returns null when decoding fails, after logging the simple name of klass. For list decoders
     * this name is just "List".
     */
    private fun <T> JsonElement.decodeLogged(serializer: DeserializationStrategy<T>, klass: KClass<*>): T? {
        val result = runCatching { json.decodeFromJsonElement(serializer, this) }
        result.exceptionOrNull()?.let { e ->
            val s1 = klass.simpleName
            val message = e.message
            val s2 = "ws_decode_failed type=" + s1 + " err=" + (message ?: "unknown")
            Log.w("ListenTogether", s2, null)
            AppLogger.instance.logWarning("ListenTogether", s2, null)
        }
        return result.getOrNull()
    }

    /**
     * Cancelling before launching means that repeated calls leave only the newest reconnect loop
     * running.
     */
    fun connect(url: String) {
        reconnectJob?.cancel(CancellationException("reconnect"))
        reconnectJob = scope.launch {
            reconnectWithBackoff(url)
        }
    }

    /** Returns true when the server closed the socket, false on a connect or read error. */
    suspend fun runSession(url: String): Boolean = try {
        val session = httpClient.webSocketSession {
            url(url)
        }
        // Set only after the handshake, so a connect error leaves the flag false and the backoff
        // keeps counting.
        sessionOpened = true
        val s = "ws_connected url=" + redactToken(url)
        Log.i("ListenTogether", s)
        AppLogger.instance.logInfo("ListenTogether", s)
        // Emitted on every successful open, including reopens done by reconnectWithBackoff.
        events.tryEmit(ConnectedEvent)

        try {
            for (message in session.incoming) {
                when (message) {
                    is Frame.Text -> handleMessage(message.readText())
                    else -> { }
                }
            }
            // The incoming channel ended without an exception, so the server closed the socket
            // normally.
            Log.i("ListenTogether", "ws_closed_by_server")
            AppLogger.instance.logInfo("ListenTogether", "ws_closed_by_server")
            events.tryEmit(ClosedEvent("server_closed"))
            true
        } catch (e: CancellationException) {
            runCatching { session.close() }.exceptionOrNull()?.let { t ->
                val message = t.message
                val s2 = "ws_close_failed err=" + (message ?: "unknown")
                Log.w("ListenTogether", s2, null)
                AppLogger.instance.logWarning("ListenTogether", s2, null)
            }
            throw e
        } catch (t: Throwable) {
            runCatching { session.close() }
            val s3 = "ws_read_error: " + t.message
            Log.w("ListenTogether", s3, null)
            AppLogger.instance.logWarning("ListenTogether", s3, null)
            events.tryEmit(ClosedEvent("read_error"))
            false
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        val s = "ws_connect_error: " + t.message
        Log.w("ListenTogether", s, null)
        AppLogger.instance.logWarning("ListenTogether", s, null)
        false
    }

    /**
     * Returns at once when the server closes the socket. It retries only after connect or read
     * errors.
     */
    suspend fun reconnectWithBackoff(url: String) {
        var attempt = 0
        while (attempt <= 3) {
            // Attempt 0 connects at once; attempts 1..3 wait 1000, 2000 and 4000 ms (1000 shl
            // (attempt - 1)), so there are at most four tries in a row without a successful connect.
            val backoff = if (attempt == 0) 0L else 1_000L shl (attempt - 1)
            if (backoff > 0) {
                val s1 = "ws_reconnect attempt=" + attempt + " backoffMs=" + backoff
                Log.i("ListenTogether", s1)
                AppLogger.instance.logInfo("ListenTogether", s1)
                delay(backoff)
            }
            sessionOpened = false
            // Returns as soon as runSession reports a server close. No further reconnect happens
            // then.
            if (runSession(url)) return
            // A session that opened and then failed resets the count. With the increment below,
            // the next wait is 1000 ms again, not the next longer step.
            if (sessionOpened) attempt = 0
            attempt++
        }
        // After the loop attempt is 4, so the message always reads attempts=4.
        val s1 = "ws_reconnect_exhausted attempts=$attempt"
        Log.w("ListenTogether", s1, null)
        AppLogger.instance.logWarning("ListenTogether", s1, null)
        events.tryEmit(ClosedEvent("reconnect_exhausted"))
    }

    /**
     * Bad JSON, a non-object, or a message without "type" is dropped without an event. Only bad
     * JSON is logged. Unknown types fall through the when unhandled.
     */
    fun handleMessage(text: String) {
        val element = runCatching { json.parseToJsonElement(text) }
            .onFailure {
                // Only the first 80 characters of the frame go into the log.
                val s1 = "ws_json_parse_failed text=" + text.take(80)
                val message = it.message
                val s2 = s1 + " err=" + (message ?: "unknown")
                Log.w("ListenTogether", s2, null)
                AppLogger.instance.logWarning("ListenTogether", s2, null)
            }
            .getOrElse { return }
        val obj =
            element as? JsonObject
                ?: return
        val type = obj.text("type") ?: return
        val payload = obj["payload"]
        val payloadObj = payload as? JsonObject

        if (type != "tick" && type != "state") {
            Log.d("ListenTogether", "lt_ws_event type=$type")
        }

        when (type) {
            "state" -> {
                val dto = payload?.decodeLogged(ListenTogetherSessionStateDto.serializer(), ListenTogetherSessionStateDto::class)
                if (dto != null) {
                    sessionState.value = dto
                    events.tryEmit(StateUpdatedEvent(dto))
                }
            }
            "seek" -> {
                val targetMs = payloadObj?.text("positionMs")?.toLongOrNull()
                val serverNowMs = payloadObj?.text("serverNowMs")?.toLongOrNull()
                if (targetMs != null) {
                    // Example: positionMs 10000 stamped 1200 ms ago gives SeekEvent(11200). A
                    // missing stamp or one more than 5 s old adds nothing.
                    val adjustedMs = targetMs + clampedLatencyMs(serverNowMs)
                    events.tryEmit(SeekEvent(maxOf(adjustedMs, 0L)))
                }
            }
            "pause" -> {
                val pos = payloadObj?.text("positionMs")?.toLongOrNull()
                // Only negative positions are changed, raised to 0. A missing position stays null
                // in the event.
                events.tryEmit(OtherEvent(pos?.let { maxOf(it, 0L) }))
            }
            "play" -> {
                val targetMs = payloadObj?.text("positionMs")?.toLongOrNull()
                val serverNowMs = payloadObj?.text("serverNowMs")?.toLongOrNull()
                val adjustedMs = if (targetMs != null) {
                    maxOf(targetMs + clampedLatencyMs(serverNowMs), 0L)
                } else {
                    null
                }
                events.tryEmit(PlaybackStartEvent2(adjustedMs))
            }
            "tick" -> {
                if (payloadObj != null) {
                    val pos = payloadObj.text("positionMs")?.toLongOrNull() ?: 0L
                    // toBoolean is true only for "true" in any letter case. Any other text, or a
                    // missing key, counts as not paused.
                    val paused = payloadObj.text("paused")?.toBoolean() ?: false
                    val serverNowMs = payloadObj.text("serverNowMs")?.toLongOrNull()
                    // A paused position is not moved forward, since playback is not advancing.
                    val positionMs = pos + if (paused) {
                        0L
                    } else {
                        clampedLatencyMs(serverNowMs)
                    }
                    events.tryEmit(PlaybackTick(maxOf(positionMs, 0L), paused))
                }
            }
            "session_ended" -> {
                val reason = payloadObj?.text("reason") ?: "ended"
                events.tryEmit(SessionEndedEvent(reason))
            }
            "member_joined" -> {
                val member = payloadObj?.decodeLogged(ListenTogetherMemberDto.serializer(), ListenTogetherMemberDto::class)
                // The event is sent even when the member failed to decode (null). Only a decoded
                // member can change sessionState.
                events.tryEmit(MemberJoinedEvent(member))
                if (member != null) {
                    val state = sessionState.value
                    if (state != null) {
                        val currentMembers = state.members
                        // A member whose userId is already listed is skipped, so the same join
                        // sent twice adds one entry.
                        val isDuplicate = currentMembers?.isNotEmpty() == true && currentMembers.any { it.userId == member.userId }
                        if (!isDuplicate) {
                            val updatedMembers = state.members + member
                            sessionState.value = state.copy(members = updatedMembers)
                        }
                    }
                }
            }
            "member_left" -> {
                val userId = payloadObj?.text("userId")
                events.tryEmit(MemberSessionEvent(userId))
                if (userId != null) {
                    val state = sessionState.value
                    if (state != null) {
                        val currentMembers = state.members
                        // Removes every entry with that userId. An unknown userId leaves the list
                        // equal but still writes a copy.
                        val updatedMembers = currentMembers.filter { it.userId != userId }
                        sessionState.value = state.copy(members = updatedMembers)
                    }
                }
            }
            "playlist_changed" -> {
                val playlistId = payloadObj?.text("playlistId")
                val playlist = payloadObj?.get("currentPlaylist")?.decodeLogged(ListenTogetherPlaylistInfoDto.serializer(), ListenTogetherPlaylistInfoDto::class)
                val state = sessionState.value
                // Each missing field keeps its current value. The event below is sent whether or
                // not the state was changed.
                if (state != null && (playlistId != null || playlist != null)) {
                    sessionState.value = state.copy(
                        playlistId = playlistId ?: state.playlistId,
                        currentPlaylist = playlist ?: state.currentPlaylist
                    )
                }
                events.tryEmit(PlaylistChangedEvent(playlistId))
            }
            "ready_state" -> {
                // Without a trackId the message ends here and no event is sent.
                val trackId = payloadObj?.text("trackId") ?: return
                // A missing or undecodable list becomes empty, so the event cannot tell "nobody"
                // apart from "bad data".
                val ready = payloadObj["readyUserIds"]?.decodeLogged(ListSerializer(String.serializer()), List::class) ?: emptyList()
                val notReady = payloadObj["notReadyUserIds"]?.decodeLogged(ListSerializer(String.serializer()), List::class) ?: emptyList()
                events.tryEmit(SessionUpdateEvent(trackId, ready, notReady))
            }
            "playback_start" -> {
                val trackId = payloadObj?.text("trackId") ?: return
                // Unlike play and seek, the position is sent on unadjusted. serverNowMs defaults
                // to 0 here and is passed through for the collector to use.
                val scheduledAtMs = payloadObj.text("scheduledAtMs")?.toLongOrNull() ?: return
                val positionMs = payloadObj.text("positionMs")?.toLongOrNull() ?: 0L
                val serverNowMs = payloadObj.text("serverNowMs")?.toLongOrNull() ?: 0L
                // toBooleanStrictOrNull accepts only exact "true" or "false". Anything else, or a
                // missing key, means resume.
                val shouldResume = payloadObj.text("resume")?.toBooleanStrictOrNull() ?: true
                events.tryEmit(PlaybackStartEvent(trackId, scheduledAtMs, positionMs, serverNowMs, shouldResume))
            }
            "track_change" -> {
                if (payloadObj != null) {
                    // trackId may be null here. The event is still sent with the latency-adjusted
                    // position.
                    val trackId = payloadObj.text("trackId")
                    val pos = payloadObj.text("positionMs")?.toLongOrNull() ?: 0L
                    val serverNowMs = payloadObj.text("serverNowMs")?.toLongOrNull()
                    val adjustedMs = (pos + clampedLatencyMs(serverNowMs)).coerceAtLeast(0L)
                    events.tryEmit(TrackChange(trackId, adjustedMs))
                }
            }
            "queue_appended" -> {
                val totalQueueSize = payloadObj?.text("totalQueueSize")?.toIntOrNull() ?: 0
                val tracks = payloadObj?.get("tracks")?.decodeLogged(ListSerializer(ListenTogetherTrackRefDto.serializer()), List::class) ?: emptyList()
                // An empty or undecodable track list sends no event, even if totalQueueSize is
                // present.
                if (tracks.isNotEmpty()) {
                    events.tryEmit(QueueAppendedEvent(tracks, totalQueueSize))
                }
            }
        }
    }

    companion object {
        /** Time elapsed since [serverNowMs]; 0 when it is missing or outside 0..5000 ms. */
        @JvmStatic
        fun clampedLatencyMs(serverNowMs: Long?): Long {
            // Example: a stamp 300 ms old gives 300. A stamp 6000 ms old gives 0. A stamp ahead of
            // the local clock gives a negative difference, which also becomes 0.
            if (serverNowMs == null) return 0L
            val latency = System.currentTimeMillis() - serverNowMs
            return if (latency in 0..5_000L) latency else 0L
        }

        /** Redacts the token query param from a ws url before it is logged. */
        @JvmStatic
        fun redactToken(url: String): String =
            url.replace(Regex("""token=[^&]+"""), "token=\u2026")
    }
}
