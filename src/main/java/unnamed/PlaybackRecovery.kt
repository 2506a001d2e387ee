/*
 * Classifies playback failures and waits for the server to come back by polling it over HTTP with
 * the shared OkHttp client. isAudioStreamOnHost and isRetryableError classify a stream URL and an
 * error message, and isNearEnd checks the position. awaitRecovery loops on probeStream against the
 * health URL and, once that answers, against a small byte range of the stream. Requests carry a
 * bearer token when one is given, otherwise a guest id header.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI

object PlaybackRecovery {
    private val httpClient: OkHttpClient = ClientHolder.lazyClient.value

    fun isAudioStreamOnHost(
        streamUrl: String?,
        healthUrl: String?,
    ): Boolean {
        val stream = streamUrl?.trim().orEmpty()
        if (!(stream.startsWith("http://", ignoreCase = true) || stream.startsWith("https://", ignoreCase = true))) {
            return false
        }
        if (!stream.contains("/audio/stream", ignoreCase = true)) {
            return false
        }
        // With no health URL, or one whose host can't be parsed or is blank, any http(s) audio
        // stream URL counts as on the host; otherwise the hosts must match, ignoring case.
        val health = healthUrl?.trim()?.trimEnd('/') ?: return true
        val healthHost = runCatching { URI(health).host }.getOrNull()?.takeIf { it.isNotBlank() } ?: return true
        val streamHost = runCatching { URI(stream).host }.getOrNull()
        return streamHost.equals(healthHost, ignoreCase = true)
    }

    fun isRetryableError(message: String): Boolean {
        if (message.isBlank()) return false
        // Matching is case-sensitive, so only lowercase forms of these phrases are recognised;
        // "decoder" and "not found" may appear anywhere in the message.
        return message.contains("invalid data found") ||
            message.contains("nothing was encoded") ||
            message.contains("no filtered frames") ||
            (message.contains("decoder") && message.contains("not found"))
    }

    private fun probeStream(
        url: String,
        accessToken: String?,
        guestId: String?,
        rangeHeader: String?,
    ): Boolean =
        runCatching {
            val request =
                Request
                    .Builder()
                    .url(url)
                    .get()
                    .apply {
                        val bearer = accessToken?.trim()?.takeIf { it.isNotBlank() }
                        // The token takes precedence; the guest id is sent only when the token is
                        // null or blank.
                        if (bearer != null) {
                            header("Authorization", "Bearer $bearer")
                        } else {
                            val guest = guestId?.trim()?.takeIf { it.isNotBlank() }
                            if (guest != null) {
                                header("X-Guest-Id", guest)
                            }
                        }
                        if (rangeHeader != null) {
                            header("Range", rangeHeader)
                        }
                    }.build()
            httpClient.newCall(request).execute().use { response ->
                response.isSuccessful || response.code == 206
            }
        }.getOrDefault(false)

    // True when a known duration is given and at most 5000 of it remain after the position.
    fun isNearEnd(
        position: Long,
        duration: Long,
    ): Boolean {
        if (duration <= 0L) return false
        // A negative position is clamped to 0. For example, duration 60000 and position 56000
        // leave 4000, which counts as near the end. A position past the duration leaves a negative
        // remainder and gives false.
        val remaining = duration - position.coerceAtLeast(0L)
        return remaining in 0L..5_000L
    }

    // Polls the health endpoint (and the stream, if given) every 2 s until both answer,
    // the deadline passes, the caller gives up, or the stream fails three times while the network is up.
    suspend fun awaitRecovery(
        baseUrl: String,
        accessToken: String?,
        guestId: String?,
        streamUrl: String?,
        isStillNeeded: () -> Boolean,
        timeoutMs: Long,
    ): Boolean {
        val base = baseUrl.trim().trimEnd('/')
        // Appends /health unless the trimmed base already ends with it, ignoring case.
        val healthUrl = if (!base.endsWith("/health", ignoreCase = true)) "$base/health" else base
        val deadline = System.currentTimeMillis() + timeoutMs
        var attempts = 0
        var streamFailures = 0
        // The deadline is only checked here, so a probe started just before it can finish after
        // it.
        while (System.currentTimeMillis() < deadline) {
            if (!isStillNeeded()) {
                return false
            }
            attempts++
            val healthOk = probeStream(healthUrl, accessToken, guestId, null)
            val streamOk =
                if (healthOk && !streamUrl.isNullOrBlank()) {
                    // Asks for only the first 4096 bytes to confirm the stream answers without
                    // downloading it.
                    probeStream(streamUrl, accessToken, guestId, "bytes=0-4095")
                } else {
                    healthOk
                }
            if (healthOk) {
                if (streamOk) {
                    Log.i("PlaybackNetworkRetry", "recovery ok health=$healthOk stream=$streamOk attempts=$attempts")
                    return true
                }
                if (!streamOk && !streamUrl.isNullOrBlank()) {
                    streamFailures++
                    if (streamFailures >= 3) {
                        Log.w(
                            "PlaybackNetworkRetry",
                            "recovery give_up (network ok, stream dead) failures=$streamFailures attempt=$attempts",
                        )
                        return false
                    }
                } else {
                    streamFailures = 0
                }
            } else {
                // A failed health probe resets the stream failure count, so giving up needs three
                // stream failures with no health failure between them.
                streamFailures = 0
            }
            Log.i("PlaybackNetworkRetry", "recovery wait health=$healthOk stream=$streamOk attempt=$attempts")
            delay(2_000L)
        }
        return false
    }
}
