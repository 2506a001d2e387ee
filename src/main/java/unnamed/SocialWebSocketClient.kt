/*
 * Keeps one authenticated WebSocket connection to the server's social endpoint and turns each
 * incoming JSON text frame into a typed event published on a shared flow. reconnect launches
 * runWithRetry in a private IO scope, and runWithRetry calls runSession repeatedly with
 * exponential backoff until a session ends with a clean server close. runSession waits for an
 * access token, builds the ws or wss URL from serverUrl, opens the session and passes each text
 * frame to handleMessage. handleMessage reads the envelope's type and payload, builds one event
 * per known type (using parsePlaybackState for playback payloads) and emits it with tryEmit,
 * dropping malformed or incomplete messages. sessionJob and tokenWaitLogged are plain mutable
 * fields shared by these calls.
 */
package unnamed

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import music.aoi.shared.api.PlaybackQueueItemRefDto
import music.aoi.shared.api.UserPlaybackStateDto

/**
 * WebSocket клиент для `/api/ws/social`.
 *
 * Server → sends typed events:
 * ```json
 * { "type": "friend.request_received", "payload": { ... } }
 * { "type": "presence.changed",        "payload": { "userId": "...", "isOnline": true } }
 * { "type": "invite.received",          "payload": { "inviteId": "..." } }
 * { "type": "invite.accepted",          "payload": { "inviteId": "..." } }
 * { "type": "invite.declined",          "payload": { "inviteId": "..." } }
 * { "type": "invite.expired",           "payload": { "inviteId": "..." } }
 * { "type": "playback.state_changed",   "payload": { "deviceId": "...", ... } }
 * { "type": "playback.takeover",        "payload": { "activeDeviceId": ..., "originDeviceId": ... } }
 * ```
 *
 * Retry: экспоненциальный backoff (до 30 с), пока сервер не закроет соединение штатно.
 */
public class SocialWebSocketClient(
    private val httpClient: HttpClient,
    private val serverUrl: Url,
    private val tokenStore: TokenStore,
) {
    /**
     * The SupervisorJob keeps a failed child from cancelling the scope. disconnect cancels only
     * sessionJob, never this scope, so reconnect can start a new loop afterwards.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds the running retry loop. reconnect replaces it and disconnect clears it.
     */
    private var sessionJob: Job? = null
    /**
     * Makes the "waiting for token" message log once per stretch of waiting. runSession resets it
     * as soon as a token is present.
     */
    private var tokenWaitLogged = false

    /**
     * extraBufferCapacity lets tryEmit succeed without suspending while collectors lag by up to 64
     * events. With no replay, events emitted while nobody collects are not kept.
     */
    @JvmField val eventFlow = MutableSharedFlow<SocialRealtimeEvent>(extraBufferCapacity = 64)
    public val events: SharedFlow<SocialRealtimeEvent> = eventFlow.asSharedFlow()

    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /** Запуск сессии (reconnect). */
    public fun reconnect() {
        // Cancels the previous loop before starting the new one, so repeated calls leave one loop
        // in sessionJob. The cancel is not awaited, so the old socket may still be closing when
        // the new session starts.
        sessionJob?.cancel(CancellationException("reconnect"))
        sessionJob = scope.launch { runWithRetry() }
    }

    /** Полная остановка. */
    public fun disconnect() {
        // Cancelling reaches runSession's CancellationException branch, which closes the open
        // socket before the job ends.
        sessionJob?.cancel(CancellationException("disconnect"))
        sessionJob = null
    }

    /**
     * Извлечь строковое поле из payload JsonObject. Возвращает null, если поле
     * отсутствует или равно null.
     */
    private fun getString(obj: JsonObject, key: String): String? =
        obj[key]?.jsonPrimitive?.contentOrNull

    /**
     * Returns null for a missing key, a JSON null or content that is not a boolean literal.
     */
    private fun getBoolean(obj: JsonObject, key: String): Boolean? =
        obj[key]?.jsonPrimitive?.booleanOrNull

    /**
     * Parses the raw content, so both 5000 and "5000" give 5000L. Values such as 5.5 or "abc" give
     * null.
     */
    private fun getLong(obj: JsonObject, key: String): Long? =
        obj[key]?.jsonPrimitive?.contentOrNull?.toLongOrNull()

    /**
     * Fills every field of the state, using defaults for absent keys. jsonPrimitive throws when a
     * key holds an object or array, so callers must be ready for an exception.
     */
    private fun parsePlaybackState(obj: JsonObject): music.aoi.shared.api.UserPlaybackStateDto {
        // A missing or non-array queue gives an empty list. For example, [{"trackId":"a"}, 3,
        // {"title":"x"}] yields one item: trackId "a" with title "Трек".
        val queue = (obj["queue"] as? JsonArray)?.mapNotNull { el ->
            val q = el as? JsonObject ?: return@mapNotNull null
            val trackId = getString(q, "trackId") ?: return@mapNotNull null
            PlaybackQueueItemRefDto(
                trackId = trackId,
                title = getString(q, "title") ?: "Трек",
                artistName = getString(q, "artistName"),
                artworkUrl = getString(q, "artworkUrl"),
                durationMs = getLong(q, "durationMs"),
                provider = getString(q, "provider"),
                streamId = getString(q, "streamId"),
            )
        } ?: emptyList()
        // activeDeviceId falls back to deviceId and then to an empty string. Missing numbers and
        // flags become 0, 0L, false or "off".
        return UserPlaybackStateDto(
            deviceId = getString(obj, "deviceId") ?: "",
            deviceLabel = getString(obj, "deviceLabel"),
            activeDeviceId = getString(obj, "activeDeviceId") ?: getString(obj, "deviceId") ?: "",
            currentTrackId = getString(obj, "currentTrackId"),
            trackTitle = getString(obj, "trackTitle"),
            artistName = getString(obj, "artistName"),
            artworkUrl = getString(obj, "artworkUrl"),
            durationMs = getLong(obj, "durationMs"),
            queue = queue,
            queueIndex = obj["queueIndex"]?.jsonPrimitive?.intOrNull ?: 0,
            positionMs = getLong(obj, "positionMs") ?: 0L,
            isPlaying = getBoolean(obj, "isPlaying") ?: false,
            shuffle = getBoolean(obj, "shuffle") ?: false,
            repeatMode = getString(obj, "repeatMode") ?: "off",
            contextTitle = getString(obj, "contextTitle"),
            playlistId = getString(obj, "playlistId"),
            updatedAt = getString(obj, "updatedAt") ?: "",
            version = getLong(obj, "version") ?: 0L,
        )
    }

    /**
     * Every failure path returns without emitting, so subscribers only ever see fully built
     * events.
     */
    private fun handleMessage(text: String) {
        // Unparseable text is logged with only its first 80 characters and then discarded.
        val event = runCatching { json.parseToJsonElement(text) }.getOrElse { e ->
            AppLogger.warn("SocialWebSocket", "social_ws_json_parse_failed err=${e.message ?: "unknown"} text=${text.take(80)}")
            return
        }
        // An envelope that is not an object, lacks a string type or has a non-object payload is
        // dropped without a log.
        if (event !is JsonObject) return
        val eventType = event["type"]?.jsonPrimitive?.contentOrNull ?: return
        val payload = event["payload"] as? JsonObject ?: return
        // Each branch yields an event or returns from handleMessage when a required field is
        // missing. Only the unknown-type branch yields null.
        val out = when (eventType) {
            "friend.request_received" -> {
                // All three sender fields are required. If any one is missing, the whole event is
                // dropped.
                val fromId = getString(payload, "fromUserId") ?: return
                val fromHandle = getString(payload, "fromHandle") ?: return
                val fromName = getString(payload, "fromDisplayName") ?: return
                FriendRequestReceivedEvent(fromId, fromHandle, fromName)
            }

            "friend.accepted" -> {
                val friendId = getString(payload, "friendUserId") ?: return
                val handle = getString(payload, "handle") ?: return
                val displayName = getString(payload, "displayName") ?: return
                // isOnline is required, so a missing or non-boolean value drops the acceptance
                // event.
                val isOnline = getBoolean(payload, "isOnline") ?: return
                FriendAccepted(
                    friendUserId = friendId,
                    handle = handle,
                    displayName = displayName,
                    isOnline = isOnline,
                )
            }

            "presence.changed" -> {
                val userId = getString(payload, "userId") ?: return
                val isOnline = getBoolean(payload, "isOnline") ?: return
                PresenceChanged(userId = userId, isOnline = isOnline)
            }

            "invite.received" -> {
                val inviteId = getString(payload, "inviteId") ?: return
                val sessionCode = getString(payload, "sessionCode") ?: return
                val hostUserId = getString(payload, "hostUserId") ?: return
                val hostName = getString(payload, "hostName") ?: return
                val contextType = getString(payload, "contextType") ?: return
                val contextTitle = getString(payload, "contextTitle") ?: return
                // hostAvatarUrl and contextTrackCount are optional. A non-integer track count
                // becomes null instead of dropping the event.
                val hostAvatarUrl = getString(payload, "hostAvatarUrl")
                val contextTrackCount = payload["contextTrackCount"]?.jsonPrimitive?.intOrNull
                PlaylistUpdate(
                    inviteId = inviteId,
                    sessionCode = sessionCode,
                    hostUserId = hostUserId,
                    hostName = hostName,
                    hostAvatarUrl = hostAvatarUrl,
                    contextType = contextType,
                    contextTitle = contextTitle,
                    contextTrackCount = contextTrackCount,
                )
            }

            "invite.accepted" -> {
                val inviteId = getString(payload, "inviteId") ?: return
                val inviteeUserId = getString(payload, "inviteeUserId") ?: return
                val inviteeName = getString(payload, "inviteeName") ?: return
                InviteAccepted(
                    inviteId = inviteId,
                    inviteeUserId = inviteeUserId,
                    inviteeName = inviteeName,
                )
            }

            "invite.declined" -> {
                val inviteId = getString(payload, "inviteId") ?: return
                val inviteeUserId = getString(payload, "inviteeUserId") ?: return
                val inviteeName = getString(payload, "inviteeName") ?: return
                InviteDeclined(
                    inviteId = inviteId,
                    inviteeUserId = inviteeUserId,
                    inviteeName = inviteeName,
                )
            }

            "invite.expired" -> {
                val inviteId = getString(payload, "inviteId") ?: return
                InviteExpired(inviteId)
            }

            "playback.state_changed" -> {
                // Only a literal true counts. A missing or non-boolean clear falls through to the
                // full-state branch.
                val clear = getBoolean(payload, "clear") == true
                val deviceId = getString(payload, "deviceId").orEmpty()
                if (clear) {
                    // A cleared state carries no payload, and deviceId may be empty when the
                    // server omitted it.
                    PlaybackStateChanged(deviceId, true, null)
                } else {
                    val state = parsePlaybackState(payload)
                    // Uses the device id from the parsed state, which is the same payload field or
                    // an empty string.
                    PlaybackStateChanged(state.deviceId, false, state)
                }
            }

            "playback.takeover" -> {
                // originDeviceId is the only required field. activeDeviceId falls back to it when
                // absent.
                val originDeviceId = getString(payload, "originDeviceId") ?: return
                val activeDeviceId = getString(payload, "activeDeviceId") ?: originDeviceId
                val activeDeviceLabel = getString(payload, "activeDeviceLabel")
                // runCatching covers a payload field holding an object or array where a primitive
                // is expected. In that case the takeover is still emitted, with a null state.
                val nextState = runCatching { parsePlaybackState(payload) }.getOrNull()
                PlaybackTakeover(activeDeviceId, activeDeviceLabel, originDeviceId, nextState)
            }

            "subscription.changed" -> {
                // A plan is required. A missing reason defaults to "expired".
                val plan = getString(payload, "plan") ?: return
                SubscriptionChanged(
                    plan = plan,
                    previousPlan = getString(payload, "previousPlan"),
                    reason = getString(payload, "reason") ?: "expired",
                )
            }

            "library.playlists_changed" -> PlaylistsChanged(
                playlistId = getString(payload, "playlistId"),
                action = getString(payload, "action"),
            )

            else -> {
                // Unknown types are logged at debug level only and produce no event.
                Log.d("SocialWebSocket", "social_ws_unknown_event type=$eventType")
                null
            }
        }
        // tryEmit never suspends this reader. If the buffer is full because collectors lag, it
        // returns false and the event is lost.
        out?.let { eventFlow.tryEmit(it) }
    }

    /** Одна сессия; true — сервер закрыл соединение штатно. */
    private suspend fun runSession(): Boolean {
        // A blank token is treated the same as a missing one.
        val accessToken = tokenStore.tokens.accessToken()?.takeIf { it.isNotBlank() }
        if (accessToken == null) {
            if (!tokenWaitLogged) {
                tokenWaitLogged = true
                Log.d("SocialWebSocket", "social_ws_wait_token — ждём access token")
            }
            // Returning false makes runWithRetry count an attempt, so token waits grow. The first
            // wait is 2 s, then 1 s of backoff plus 2 s, and so on.
            delay(2_000)
            return false
        }
        tokenWaitLogged = false

        val wsUrl = serverUrl.run {
            val httpScheme = when (protocol) {
                URLProtocol.WS -> URLProtocol.HTTP
                URLProtocol.WSS -> URLProtocol.HTTPS
                else -> protocol
            }
            val wsScheme = when (httpScheme) {
                URLProtocol.HTTPS -> URLProtocol.WSS
                else -> URLProtocol.WS
            }
            URLBuilder(this).apply {
                protocol = wsScheme
                // Trimming the trailing slash prevents a double slash before the fixed suffix.
                encodedPath = encodedPath.trimEnd('/') + "/api/ws/social"
            }.build().toString()
        }

        try {
            val session = httpClient.webSocketSession {
                url(wsUrl)
                header("Authorization", "Bearer $accessToken")
            }
            Log.i("SocialWebSocket", "social_ws_connected")

            try {
                // Non-text frames are skipped. The loop ends normally when the server closes the
                // incoming channel.
                for (frame: Frame in session.incoming) {
                    if (frame is Frame.Text) {
                        handleMessage(frame.readText())
                    }
                }
                Log.i("SocialWebSocket", "social_ws_closed_by_server")
                // Returning true ends runWithRetry, so nothing reconnects until reconnect is
                // called again.
                return true
            } catch (error: CancellationException) {
                // Closes the socket on cancellation and then rethrows so the job still ends
                // cancelled. A close failure is only logged.
                runCatching { session.close() }.onFailure { closeError ->
                    AppLogger.warn("SocialWebSocket", "social_ws_close_failed err=${closeError.message ?: "unknown"}")
                }
                throw error
            } catch (error: Throwable) {
                // Read failures close the session quietly and return false, which leads to another
                // attempt after backoff.
                Log.w("SocialWebSocket", "social_ws_read_error: ${error.message}")
                runCatching { session.close() }
                return false
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Handshake, network and rejection failures all return false and lead to a retry.
            Log.w("SocialWebSocket", "social_ws_connect_error: ${error.message}")
            return false
        }
    }

    private suspend fun runWithRetry() {
        var attempt = 0
        while (true) {
            // For attempts 1 to 5 the delay is 1, 2, 4, 8 and 16 s. From attempt 6 the shift stays
            // at 5 (32 s), so the minimum caps it at 30 s. Capping the shift also stops the Long
            // from overflowing.
            val backoffMs = if (attempt == 0) 0L else minOf(1_000L shl (attempt - 1).coerceAtMost(5), 30_000L)
            if (backoffMs > 0) {
                Log.i("SocialWebSocket", "social_ws_reconnect attempt=$attempt backoffMs=$backoffMs")
                delay(backoffMs)
            }
            // Only a clean server close returns true. Errors and token waits return false and
            // increase attempt.
            val clean = runSession()
            if (clean) {
                Log.i("SocialWebSocket", "social_ws_server_closed_cleanly")
                return
            }
            attempt++
        }
    }
}
