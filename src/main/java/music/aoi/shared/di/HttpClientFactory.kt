/*
 * Builds Ktor clients on OkHttp that put a bearer token or guest id, a device id and a user agent
 * on each request. They retry GET and HEAD on 502, 503, 504 and some I/O errors, pin certificates
 * for the API host and decode JSON while ignoring unknown keys. create hands its config to
 * configureClient, which wires up the engine, timeout, retry, validation, default-header and JSON
 * blocks below. When an auth-ready wait or an unauthorized handler is given, an HttpSend
 * interceptor waits for auth, rewrites the auth headers and replays a replayable request once
 * after a refresh succeeds.
 */
package music.aoi.shared.di

import android.os.Build
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.timeout
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import music.aoi.shared.api.ApiAuthGate
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.IOException
import java.net.UnknownHostException

/**
 * Builds the app's Ktor HTTP clients on the OkHttp engine.
 */
object HttpClientFactory {
    private const val GUEST_ID_HEADER = "x-guest-id"
    /**
     * Used both by the retry rule and by the response validator, which raises an error for these
     * same statuses.
     */
    private val RETRYABLE_STATUSES = setOf(502, 503, 504)
    /**
     * Retries on top of the first attempt, so a GET is sent at most three times.
     */
    private const val API_GET_MAX_RETRIES = 2
    /**
     * The API-level timeouts that ApiRequestTimeouts applies per request; they are much shorter
     * than the client-wide 600_000 ms.
     */
    const val API_REQUEST_TIMEOUT_MS = 90_000L
    const val API_SOCKET_TIMEOUT_MS = 60_000L

    /**
     * Read each time the user agent is built, which happens on every request through
     * defaultRequest.
     */
    var appVersionName: String = "1.0"

    /**
     * Both headers are removed first so a replayed request never carries a stale bearer or both
     * headers at once. A token of "  " counts as absent, so the guest header is sent instead.
     */
    internal fun applyAuthHeaders(builder: HttpRequestBuilder, token: String?, guestId: String?) {
        val jwt = token?.trim()?.takeIf { it.isNotEmpty() }
        builder.headers.remove(HttpHeaders.Authorization)
        builder.headers.remove(GUEST_ID_HEADER)
        if (jwt != null) {
            builder.headers.append(HttpHeaders.Authorization, "Bearer $jwt")
        } else if (guestId != null) {
            builder.headers.append(GUEST_ID_HEADER, guestId)
        }
    }

    /**
     * When false, configureClientOptions installs no certificate pinner on the OkHttp builder.
     */
    var certPinningEnabled = true

    fun create(
        guestId: String? = null,
        tokenProvider: (() -> String?)? = null,
        accessToken: String? = null,
        deviceId: String? = null,
        awaitAuthReady: (suspend () -> Unit)? = null,
        onUnauthorized: (suspend (staleBearer: String?) -> Boolean)? = null,
    ): HttpClient {
        // With no provider given, every lookup returns the same fixed accessToken.
        val tokenFn = tokenProvider ?: { accessToken }
        // A blank guest id becomes null, so no empty x-guest-id header is ever sent.
        val normalizedGuest = guestId?.trim()?.takeIf { it.isNotEmpty() }
        val client = HttpClient(OkHttp) {
            configureClient(
                tokenProvider = tokenFn,
                guestId = normalizedGuest,
                deviceId = deviceId,
                config = this,
            )
        }
        // Without either hook, no interceptor is installed and the plain client is returned.
        if (awaitAuthReady == null && onUnauthorized == null) {
            return client
        }
        return client.also { httpClient ->
            httpClient.plugin(HttpSend).intercept { request ->
                if (ApiAuthGate.INSTANCE.isAuthGateExemptPath(request.url.encodedPath)) {
                    return@intercept execute(request)
                }

                // The headers from defaultRequest were computed before this wait, possibly without
                // a token, so they are applied again after it.
                if (awaitAuthReady != null) {
                    awaitAuthReady()
                    applyAuthHeaders(request, tokenFn(), normalizedGuest)
                }

                // The bearer as it was just sent; it is handed to onUnauthorized as the stale
                // token.
                val bearerForRetry = tokenFn()?.trim()?.takeIf { it.isNotEmpty() }
                var call = execute(request)
                if (
                    call.response.status == HttpStatusCode.Unauthorized &&
                    onUnauthorized != null &&
                    isReplayableRequest(request)
                ) {
                    // The request is replayed at most once; if the replay also returns 401, that
                    // response is returned as it is.
                    val refreshed = onUnauthorized(bearerForRetry)
                    if (refreshed) {
                        try {
                            call.response.bodyAsText()
                        } catch (_: Throwable) {
                            // The body is read and discarded before the request is replayed.
                        }
                        // The token is read again so the replay carries whatever the refresh
                        // stored.
                        applyAuthHeaders(request, tokenFn(), normalizedGuest)
                        call = execute(request)
                    }
                }
                call
            }
        }
    }

    /** create's default token provider ({ accessToken }): the access token as given. */
    @JvmStatic
    fun passThrough(accessToken: String?): String? = accessToken

    /**
     * A request qualifies only if its body can be sent a second time: byte-array content, no
     * content, or a value that is not OutgoingContent. Channel or writer bodies and ws/wss
     * upgrades return false, so a streamed upload is never replayed.
     */
    internal fun isReplayableRequest(request: HttpRequestBuilder): Boolean {
        val protocol = request.url.protocol.name
        if (protocol == "ws" || protocol == "wss") return false
        return when (request.body) {
            is OutgoingContent.ByteArrayContent, is OutgoingContent.NoContent -> true
            else -> request.body !is OutgoingContent
        }
    }

    private fun configureClient(
        tokenProvider: () -> String?,
        guestId: String?,
        deviceId: String?,
        config: HttpClientConfig<OkHttpConfig>,
    ) {
        config.engine { configureOkHttp(this) }

        config.install(HttpTimeout) { configureTimeout(this) }
        // Installed after HttpTimeout. Its per-request timeouts take precedence over the
        // client-wide values for plain API calls.
        config.install(ApiRequestTimeouts)

        config.install(HttpRequestRetry) { configureRetry(this) }

        config.HttpResponseValidator { configureResponseValidation(this) }

        // The token provider is called per request, so a changed token shows up on the next
        // request without rebuilding the client.
        config.defaultRequest {
            val jwt = tokenProvider()?.trim()?.takeIf { it.isNotEmpty() }
            if (jwt != null) {
                header(HttpHeaders.Authorization, "Bearer $jwt")
            } else if (guestId != null) {
                header(GUEST_ID_HEADER, guestId)
            }
            // A null or blank device id is left out rather than sent empty.
            if (!deviceId.isNullOrBlank()) {
                header("x-device-id", deviceId)
            }
            header(HttpHeaders.UserAgent, buildAoiUserAgent())
        }

        config.install(ContentNegotiation) { configureContentNegotiation(this) }

        config.install(WebSockets)
    }

    // The client's configuration blocks (configureClient and the OkHttp engine run them).

    fun configureOkHttp(config: OkHttpConfig) {
        config.config { configureClientOptions(this) }
    }

    fun configureClientOptions(options: OkHttpClient.Builder) = with(options) {
        // The dispatcher is rebuilt each time the engine is configured, so its per-host limit
        // applies per client.
        dispatcher(buildDispatcher())
        if (certPinningEnabled) {
            certificatePinner(buildCertificatePinner())
        }
    }

    fun configureTimeout(config: HttpTimeoutConfig) = with(config) {
        // These client-wide limits of 10 minutes for request and socket and 6 s to connect remain
        // for WebSocket and streaming-body requests. Other requests get 90 s and 60 s from
        // ApiRequestTimeouts.
        requestTimeoutMillis = 600_000
        connectTimeoutMillis = 6_000
        socketTimeoutMillis = 600_000
    }

    fun configureRetry(config: HttpRequestRetryConfig) = with(config) {
        maxRetries = API_GET_MAX_RETRIES
        // Only GET and HEAD requests that are not ws/wss are retried for a gateway status.
        retryIf { req, resp ->
            req.method.isRetryableGet(req.url.protocol.name) && resp.status.value in RETRYABLE_STATUSES
        }
        // A request timeout and a DNS failure are both IOExceptions, but they are excluded, so
        // only other I/O failures are retried.
        retryOnExceptionIf { req, cause ->
            req.method.isRetryableGet(req.url.protocol.name) && (cause is IOException &&
                cause !is HttpRequestTimeoutException &&
                cause !is UnknownHostException)
        }
        // The wait grows with each retry, is capped at 4000 ms and has up to 500 ms of random
        // jitter added.
        exponentialDelay(
            base = 2.0,
            maxDelayMs = 4_000,
            randomizationMs = 500,
        )
    }

    fun configureResponseValidation(config: HttpCallValidatorConfig) = with(config) {
        validateResponse { response ->
            if (response.status.value in RETRYABLE_STATUSES) {
                error("Сервер временно недоступен (${response.status.value}).")
            }
        }
    }

    fun configureContentNegotiation(config: ContentNegotiationConfig) = with(config) {
        json(
            Json {
                configureJson(this)
            },
        )
    }

    fun configureJson(builder: JsonBuilder) = with(builder) {
        // Unknown JSON fields are skipped instead of failing decoding.
        ignoreUnknownKeys = true
    }

    /** Same user agent as the API client, for clients built elsewhere. */
    fun buildUserAgentStatic(): String = buildAoiUserAgent()

    /** Same SPKI pins as the API client. */
    fun buildCertificatePinnerForPlayback(): CertificatePinner = buildCertificatePinner()

    private fun buildAoiUserAgent(): String {
        // Spaces become underscores, for example "Pixel 7" becomes "Pixel_7", so each part stays
        // one token in the user agent.
        val manufacturer = Build.MANUFACTURER?.replace(" ", "_") ?: "Unknown"
        val model = Build.MODEL?.replace(" ", "_") ?: "Unknown"
        val release = Build.VERSION.RELEASE ?: "?"
        return "AoiMusic/$appVersionName (Android $release/${Build.VERSION.SDK_INT}; " +
            "$manufacturer $model)"
    }

    private fun HttpMethod.isRetryableGet(protocolName: String): Boolean =
        (this == HttpMethod.Get || this == HttpMethod.Head) &&
            protocolName != "ws" && protocolName != "wss"

    private fun buildDispatcher(): Dispatcher =
        Dispatcher().apply {
            // OkHttp's default is 5 concurrent requests per host; this raises it to 24.
            maxRequestsPerHost = 24
        }

    // SPKI pins applied to the API host and all of its subdomains.
    private val AOI_PINS = arrayOf(
        "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=",
        "sha256/s/tdAOmUzd8syaTuqfgGvFcn6DzA5Cmb+Vby1ST+U3Y=",
        "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=",
        "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=",
    )

    /**
     * The bare host needs its own entry because OkHttp's "*." pattern does not match the host
     * itself.
     */
    private fun buildCertificatePinner(): CertificatePinner =
        CertificatePinner.Builder()
            .add("streaming.example", *AOI_PINS)
            .add("*.streaming.example", *AOI_PINS)
            .build()

    private fun configureRequestTimeouts(config: HttpTimeoutConfig) {
        // Only the request and socket timeouts are shortened; the 6 s connect timeout from the
        // client-wide setting stays.
        config.requestTimeoutMillis = API_REQUEST_TIMEOUT_MS
        config.socketTimeoutMillis = API_SOCKET_TIMEOUT_MS
    }

    // Gives plain API requests shorter timeouts unless the request already set its own;
    // WebSocket and streaming-body requests keep the client-wide timeouts.
    private val ApiRequestTimeouts: ClientPlugin<Unit> = createClientPlugin("AoiApiRequestTimeouts") { configureClientPlugin(this) }

    /**
     * A request that already set its own timeouts through timeout {} has the HttpTimeout
     * capability and is left alone. ws/wss requests are left alone too.
     */
    fun configureClientPlugin(plugin: ClientPluginBuilder<*>) = with(plugin) {
        onRequest { request, _ ->
            if (request.getCapabilityOrNull(HttpTimeoutCapability) != null) return@onRequest
            val protocol = request.url.protocol.name
            if (protocol == "ws" || protocol == "wss") return@onRequest
            val body = request.body
            // Uses the same body test as isReplayableRequest, so only bodies held in memory, or no
            // body, get the shorter limits.
            val shouldTimeoutConfigure = body !is OutgoingContent ||
                body is OutgoingContent.ByteArrayContent ||
                body is OutgoingContent.NoContent
            if (shouldTimeoutConfigure) {
                request.timeout { configureRequestTimeouts(this) }
            }
        }
    }
}
