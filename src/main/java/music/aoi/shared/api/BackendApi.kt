/*
 * Exposes the backend's REST endpoints as suspend methods that return decoded DTOs. Each call
 * builds its address with url() from baseUrl, path segments and a query-parameter block, then
 * sends it through get, send or upload. Every response passes through decodeApiResponse, which
 * decodes a 2xx body into the reified type or throws IllegalStateException with a message from
 * extractApiErrorMessage. A request body is either a serializable DTO or an ad-hoc map turned into
 * a JsonObject by toJsonObject and sent as raw text. The companion object holds the
 * query-parameter blocks the calls share, and a few methods only build an address (stream,
 * download, artwork, socket) without sending anything.
 */
package music.aoi.shared.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.isSecure
import kotlinx.serialization.Serializable
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 100 MiB: 100 × 1024 × 1024 = 104,857,600 bytes.
 */
const val USER_TRACK_MAX_FILE_BYTES: Long = 100L * 1024L * 1024L
/**
 * 5 GiB, 5,368,709,120 bytes; effectiveQuotaBytes falls back to it when the server reports no
 * positive quota.
 */
const val USER_TRACK_DEFAULT_QUOTA_BYTES: Long = 5L * 1024L * 1024L * 1024L

@Suppress("unused")
internal val backendJson = Json {
    ignoreUnknownKeys = true
}

/**
 * Inline and reified so that body<T>() knows the target type at runtime. Any status from 200 to
 * 299 is decoded by the client's content negotiation; every other status throws, so callers never
 * receive a half-filled DTO for an error.
 */
private suspend inline fun <reified T> decodeApiResponse(response: HttpResponse): T {
    if (response.status.value in 200..299) {
        return response.body()
    }

    // If reading the error body itself fails, an empty body is used, so the thrown message still
    // comes from the status code rather than from the read error.
    val body = runCatching { response.bodyAsText() }.getOrElse { "" }
    throw IllegalStateException(extractApiErrorMessage(response.status, body))
}

/**
 * A null, zero or negative quotaBytes counts as "not set". For example, 0 gives 5,368,709,120, and
 * 2,000,000,000 is returned as it is.
 */
fun effectiveQuotaBytes(dto: UserUploadedTrackListResponseDto): Long {
    return dto.quotaBytes?.takeIf { it > 0L }
        ?: USER_TRACK_DEFAULT_QUOTA_BYTES
}

@Suppress("unused")
internal fun extractApiErrorMessage(status: HttpStatusCode, body: String): String {
    // A 413 always gets the fixed "cover too large" text, whatever the body says.
    if (status.value == 413) {
        return "Обложка слишком большая для загрузки. Выберите файл поменьше или уменьшите изображение."
    }
    // Gateway-style failures (502, 503, 504) get a "server temporarily unavailable" text with the
    // code, and the body is not read.
    if (status.value in setOf(502, 503, 504)) {
        return "Сервер временно недоступен (${status.value})."
    }

    // Substring matching, case-insensitive, detects error pages served by a proxy instead of the
    // backend's JSON.
    val looksLikeHtml =
        body.contains("<html", ignoreCase = true) ||
            body.contains("Bad Gateway", ignoreCase = true) ||
            body.contains("Request Entity Too Large", ignoreCase = true)

    if (looksLikeHtml) {
        return when {
            // Within an HTML-looking body, any mention of "413" or "Too Large" gives the size
            // text. Any other page gives the unavailable text with the real code, so a 500 whose
            // body holds "<html>" yields "... (500).".
            status.value == 413 || body.contains("413") || body.contains("Too Large", ignoreCase = true) ->
                "Обложка слишком большая для загрузки. Выберите файл поменьше или уменьшите изображение."
            else -> "Сервер временно недоступен (${status.value})."
        }
    }

    // Generic "request error" text with the code. It is also used when a JSON field is present but
    // blank.
    val fallback = "Ошибка запроса (${status.value})."
    if (body.isBlank()) return fallback

    // Anything that is not a JSON object throws inside this block and falls through to the raw
    // body at the end. That covers plain text, a JSON array and malformed JSON.
    return runCatching {
        val obj = Json.parseToJsonElement(body).jsonObject
        // "message" wins over "error" when both are present.
        when (val message = obj["message"]) {
            // Without "message", a non-blank string in "error" is used. If "error" is an object,
            // jsonPrimitive throws, and the raw body is returned instead.
            null -> obj["error"]?.jsonPrimitive?.content
                ?.takeIf { it.isNotBlank() }
                ?: fallback
            else -> {
                // An array message, as in a list of validation errors, gives its first non-blank
                // string element. For example, {"message":["", " name is required "]} yields "name
                // is required", and an array of only blanks or objects yields the fallback.
                if (message.toString().startsWith("[")) {
                    message.jsonArray
                        .mapNotNull { element -> runCatching { element.jsonPrimitive.content }.getOrNull()?.trim() }
                        .firstOrNull { it.isNotBlank() }
                        ?: fallback
                } else {
                    // A scalar message is trimmed. A nested object here throws, and the raw body
                    // is used.
                    message.jsonPrimitive.content.trim().ifBlank { fallback }
                }
            }
        }
    }.getOrElse {
        // A non-JSON body is shown as the message after trimming. For example, "Forbidden\n"
        // becomes "Forbidden".
        body.trim().ifBlank { fallback }
    }
}

/**
 * Builds the ad-hoc request bodies. Strings, booleans and numbers keep their JSON type, lists
 * become arrays, and any other value (a nested map, for example) is sent as its toString() text.
 * For example, mapOf("a" to 1, "b" to null, "c" to listOf("x", 2)) becomes {"a":1,"c":["x",2]}.
 */
internal fun Map<String, Any?>.toJsonObject(): JsonObject = buildJsonObject {
    for ((key, value) in this@toJsonObject) {
        when (value) {
            // A null value drops the key entirely rather than sending JSON null, so the server
            // never sees that key.
            null -> Unit
            is String -> put(key, JsonPrimitive(value))
            is Boolean -> put(key, JsonPrimitive(value))
            is Int -> put(key, JsonPrimitive(value))
            is Long -> put(key, JsonPrimitive(value))
            is Double -> put(key, JsonPrimitive(value))
            is Float -> put(key, JsonPrimitive(value))
            is List<*> -> put(key, buildJsonArray {
                // List items follow the same type rules. A null item takes the else branch, and
                // Kotlin's toString() on null turns it into the string "null".
                for (item in value) {
                    when (item) {
                        is String -> add(JsonPrimitive(item))
                        is Boolean -> add(JsonPrimitive(item))
                        is Int -> add(JsonPrimitive(item))
                        is Long -> add(JsonPrimitive(item))
                        is Double -> add(JsonPrimitive(item))
                        is Float -> add(JsonPrimitive(item))
                        else -> add(JsonPrimitive(item.toString()))
                    }
                }
            })
            else -> put(key, JsonPrimitive(value.toString()))
        }
    }
}

/**
 * The app's HTTP client for the backend: every call is one request through [client] (built by
 * HttpClientFactory), against [baseUrl]. A non-2xx answer throws IllegalStateException carrying
 * the server's user-facing message (see extractApiErrorMessage).
 */
class BackendApi(
    private val client: HttpClient,
    private val baseUrl: Url,
    private val guestId: String?,
) {
    val baseUrlString: String = baseUrl.toString().trimEnd('/')

    /**
     * Returns the id given at construction. The requests built in this class do not add it
     * themselves; storeReferralAttribution takes its own guestId argument.
     */
    fun currentGuestId(): String? = guestId

    /**
     * Closes the HttpClient passed in, so any other holder of that client loses it too. No call on
     * this object can be made afterwards.
     */
    fun close() = client.close()

    private fun url(vararg segments: String, params: ParametersBuilder.() -> Unit = {}): Url =
        URLBuilder(baseUrl).apply {
            appendPathSegments(*segments)
            parameters.params()
        }.build()

    /**
     * A GET with no body, decoded as T.
     */
    private suspend inline fun <reified T> get(
        vararg segments: String,
        noinline params: ParametersBuilder.() -> Unit = {},
    ): T = decodeApiResponse(client.get(url(*segments, params = params)))

    /**
     * The body has three cases: a JsonObject goes as prebuilt JSON text, any other non-null object
     * is serialized by the client, and null sends no body. A trailing lambda at a call site is the
     * query block, not the body, as in audioWarm and deleteTrackVersion.
     */
    private suspend inline fun <reified T> send(
        method: HttpMethod,
        vararg segments: String,
        body: Any? = null,
        noinline params: ParametersBuilder.() -> Unit = {},
    ): T = decodeApiResponse(
        client.request(url(*segments, params = params)) {
            // Without this line the request builder's default method would be used, whichever
            // method was passed in.
            this.method = method
            if (body is JsonObject) {
                // Ktor picks a map serializer for a JsonObject typed as Any, so it goes as text.
                setBody(TextContent(body.toString(), ContentType.Application.Json))
            } else if (body != null) {
                // Setting the JSON content type is what makes the client's serializer encode the
                // DTO as JSON.
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        },
    )

    /**
     * A multipart form POST. Only the path is taken from url(), and the form block supplies all
     * fields and files.
     */
    private suspend inline fun <reified T> upload(
        vararg segments: String,
        noinline form: FormBuilder.() -> Unit,
    ): T = decodeApiResponse(client.submitFormWithBinaryData(url(*segments).toString(), formData(form)))

    /**
     * Adds one binary part whose headers carry the given MIME type and file name.
     */
    private fun FormBuilder.appendFile(name: String, bytes: ByteArray, fileName: String, mimeType: String) =
        append(
            name,
            bytes,
            Headers.build {
                append(HttpHeaders.ContentType, mimeType)
                // The file name is placed between quotes exactly as given.
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            },
        )

    // ---- auth and sessions

    suspend fun authRefresh(refreshToken: String, sessionId: String? = null): AuthResponseDto =
        send(HttpMethod.Post, "auth", "refresh", body = AuthRefreshRequestDto(refreshToken)) {
            // The session id goes in the query string, and the refresh token goes in the JSON
            // body.
            if (sessionId != null) append("sessionId", sessionId)
        }

    /**
     * Uses the credentials configured on the injected client; this class adds none itself.
     */
    suspend fun authMe(): AuthMeResponseDto = get("auth", "me")

    suspend fun authGoogle(request: GoogleAuthRequestDto): AuthResponseDto =
        send(HttpMethod.Post, "auth", "google", body = request)

    suspend fun linkGoogle(request: GoogleAuthRequestDto): AuthProviderMutationResponseDto =
        send(HttpMethod.Post, "auth", "link", "google", body = request)

    /** Takes sign-in [provider] ("google", "telegram") off the account; the account as it is then. */
    suspend fun unlinkProvider(provider: String): AuthProviderMutationResponseDto =
        send(HttpMethod.Delete, "auth", "link", provider)

    /**
     * Polled with the requestId in the query until the server reports a result.
     */
    suspend fun pollTelegramAuth(requestId: String): TelegramAuthPollResultDto =
        get("auth", "telegram", "poll") { append("requestId", requestId) }

    /**
     * The state, the PKCE verifier, the challenge and the link flag all travel in the POST body.
     * Only the reply carries what comes next.
     */
    suspend fun initTelegramOidc(
        state: String,
        codeVerifier: String,
        codeChallenge: String,
        link: Boolean,
    ): TelegramOidcInitResponseDto = send(
        HttpMethod.Post, "auth", "telegram", "oidc", "init",
        body = TelegramOidcInitRequestDto(state, codeVerifier, codeChallenge, link),
    )

    /**
     * Polled with the same state value that was used when the provider link started.
     */
    suspend fun pollProviderLink(state: String): AuthLinkPollResultDto =
        get("auth", "link", "poll") { append("state", state) }

    /**
     * A PATCH whose body is the single-key object {"userAgent": ...}.
     */
    suspend fun updateCurrentDevice(userAgent: String): DiagnosticsAckDto =
        send(HttpMethod.Patch, "auth", "sessions", "current", body = mapOf("userAgent" to userAgent).toJsonObject())

    suspend fun mySessions(): AuthSessionsResponseDto = get("auth", "sessions")

    /**
     * The session id is a path segment. The reply uses the logout DTO.
     */
    suspend fun revokeSession(sessionId: String): AuthLogoutResponseDto =
        send(HttpMethod.Delete, "auth", "sessions", sessionId)

    /** Registers this device's push id [fid] with its device details (the counterpart of unregisterDeviceFid). */
    suspend fun registerDeviceFid(fid: String, metadata: Map<String, Any?>): DiagnosticsAckDto =
        send(HttpMethod.Post, "devices", "fid", body = (metadata + ("fid" to fid)).toJsonObject())

    /**
     * The DELETE carries the fid in the path, whereas registration sends it in the body.
     */
    suspend fun unregisterDeviceFid(fid: String): DiagnosticsAckDto =
        send(HttpMethod.Delete, "devices", "fid", fid)

    // ---- account, profile, social

    suspend fun requestAccountDeletion(reason: String): AccountDeletionRequestCreateDto =
        send(HttpMethod.Post, "account", "deletion-request", body = AccountDeletionRequestBodyDto(reason))

    /**
     * The same path serves three verbs: POST creates a deletion request, GET reads its status, and
     * DELETE cancels it.
     */
    suspend fun getAccountDeletionRequestStatus(): AccountDeletionRequestStatusDto =
        get("account", "deletion-request")

    /**
     * A DELETE on the deletion-request path, with no body.
     */
    suspend fun cancelAccountDeletion(): AccountDeletionRequestCancelDto =
        send(HttpMethod.Delete, "account", "deletion-request")

    suspend fun socialMe(): SocialProfileResponseDto = get("social", "me")

    /**
     * The userId is sent as a path segment.
     */
    suspend fun socialProfile(userId: String): SocialProfileResponseDto = get("social", "users", userId)

    suspend fun socialPlaylist(playlistId: String): SocialPlaylistDetailResponseDto =
        get("social", "playlists", playlistId)

    /**
     * The numeric userId becomes a path segment before the share code.
     */
    suspend fun socialPlaylistByShare(userId: Int, shareCode: String): SocialPlaylistDetailResponseDto =
        get("social", "users", userId.toString(), "shared", shareCode)

    suspend fun profileMe(): ProfileMeResponseDto = get("profile", "me")

    /**
     * A PATCH of the profile DTO. The reply is the full profile as it is afterwards.
     */
    suspend fun updateProfile(request: ProfileUpdateRequestDto): ProfileMeResponseDto =
        send(HttpMethod.Patch, "profile", "me", body = request)

    /**
     * The image is sent as the multipart part "file".
     */
    suspend fun uploadProfileAvatar(bytes: ByteArray, fileName: String, mimeType: String): UploadCoverResponseDto =
        upload("profile", "me", "avatar") { appendFile("file", bytes, fileName, mimeType) }

    /**
     * Uses the same multipart shape as the avatar upload, on the background path.
     */
    suspend fun uploadBackground(bytes: ByteArray, fileName: String, mimeType: String): UploadBackgroundResponseDto =
        upload("profile", "me", "background") { appendFile("file", bytes, fileName, mimeType) }

    /** The account's settings shared across devices, as key to value text. */
    suspend fun accountSettings(): Map<String, String> =
        get<JsonObject>("profile", "me", "settings").mapValues { it.value.jsonPrimitive.content }

    /** Writes [patch] (a null value leaves its key as it is) and gives the settings as they now are. */
    suspend fun updateAccountSettings(patch: Map<String, Any?>): Map<String, String> =
        send<JsonObject>(HttpMethod.Patch, "profile", "me", "settings", body = patch.toJsonObject())
            .mapValues { it.value.jsonPrimitive.content }

    /**
     * A POST with no body.
     */
    suspend fun logout(): AuthLogoutResponseDto = send(HttpMethod.Post, "auth", "logout")

    /**
     * A POST with no body. The server creates the share and returns it.
     */
    suspend fun createStatsShare(): StatsShareResponseDto = send(HttpMethod.Post, "library", "stats", "share")

    // ---- subscription, family, referral

    suspend fun mySubscription(): SubscriptionMeResponseDto = get("subscription", "me")

    /**
     * The payment request DTO goes as the JSON body.
     */
    suspend fun createSubscriptionPayment(request: SubscriptionPaymentCreateRequestDto): SubscriptionPaymentCreateResponseDto =
        send(HttpMethod.Post, "subscription", "payments", body = request)

    /** The plans on sale (SubscriptionPlansResponseDto). */
    suspend fun subscriptionPlans(): SubscriptionPlansResponseDto = get("subscription", "plans")

    /** The user's referral code, link and counts (ReferralMeResponseDto). */
    suspend fun referralMe(): ReferralMeResponseDto = get("referral", "me")

    /**
     * The invite id comes before the action segment. Decline uses the same shape.
     */
    suspend fun acceptFamilyInvite(inviteId: String): FamilyInviteActionResponseDto =
        send(HttpMethod.Post, "family", "invites", inviteId, "accept")

    /**
     * Same path shape as accept, ending in "decline".
     */
    suspend fun declineFamilyInvite(inviteId: String): FamilyInviteActionResponseDto =
        send(HttpMethod.Post, "family", "invites", inviteId, "decline")

    /**
     * A GET of the family root path.
     */
    suspend fun familyInfo(): FamilyInfoResponseDto = get("family")

    /**
     * Lists the pending invites.
     */
    suspend fun pendingFamilyInvites(): FamilyPendingInvitesResponseDto = get("family", "invites", "pending")

    /**
     * The invite DTO goes as the JSON body.
     */
    suspend fun inviteFamilyMember(request: FamilyInviteRequestDto): FamilyInviteResponseDto =
        send(HttpMethod.Post, "family", "invites", body = request)

    /**
     * The member id is a path segment of a DELETE.
     */
    suspend fun revokeFamilyMember(memberId: String): FamilyRevokeResponseDto = send(HttpMethod.Delete, "family", "members", memberId)

    /**
     * A POST with no body.
     */
    suspend fun leaveFamily(): FamilyLeaveResponseDto = send(HttpMethod.Post, "family", "leave")

    /**
     * Body {"code": code}.
     */
    suspend fun claimReferralAttribution(code: String): ReferralClaimResponseDto =
        send(HttpMethod.Post, "referral", "claim", body = mapOf("code" to code).toJsonObject())

    /**
     * Sends the guestId argument, not the constructor's guestId.
     */
    suspend fun storeReferralAttribution(code: String, guestId: String): ReferralAttributionResponseDto =
        send(HttpMethod.Post, "referral", "attribution", body = mapOf("code" to code, "guestId" to guestId).toJsonObject())

    // ---- search and catalogue

    suspend fun search(
        query: String,
        type: SearchType = SearchType.Tracks,
        limit: Int? = null,
        offset: Int = 0,
        language: String? = null,
        source: String? = null,
    ): SearchResponse = get("search") {
        // The query always goes as "q".
        appendQueryParameter(query, this)
        append("type", type.apiValue)
        // The limit is sent only when it is positive. A null, zero or negative limit leaves the
        // page size to the server.
        if (limit != null && limit > 0) append("limit", limit.toString())
        // The offset is always sent, 0 included.
        append("offset", offset.toString())
        if (language != null) append("language", language)
        // The source is sent under the name "provider".
        if (source != null) appendProviderParameter(source, this)
    }

    /** A search of every type, the results of [source] first. */
    suspend fun search(query: String, source: String?): SearchResponse = get("search") {
        // Only q and an optional provider are sent: no type, limit or offset.
        appendQueryParameter(query, this)
        if (source != null) appendProviderParameter(source, this)
    }

    /**
     * Goes through the full search, so a limit of 0 or less is dropped there too.
     */
    suspend fun searchTracks(query: String, limit: Int, offset: Int, language: String? = null): SearchResponse =
        search(query, SearchType.Tracks, limit, offset, language)

    /** The quicker album search: the same search answered from the catalogue's own index only. */
    suspend fun searchTidal(query: String, type: SearchType, limit: Int? = null, source: String? = null): SearchResponse =
        get("search", "fast") {
            // Calls the "search/fast" path. Unlike the full search, no offset or language is ever
            // sent.
            appendQueryParameter(query, this)
            append("type", type.apiValue)
            // The same positive-only limit rule as in the full search.
            if (limit != null && limit > 0) append("limit", limit.toString())
            if (source != null) appendProviderParameter(source, this)
        }

    /**
     * The limit is fixed at 5, and only the items list of the reply is returned.
     */
    suspend fun quickArtists(query: String, source: String): List<SearchItem> =
        get<SearchResponse>("search", "quick", "artists") { fillParameters(query, source, 5, this) }.items

    /**
     * Uses the same fixed limit of 5 as quickArtists, on the tracks path.
     */
    suspend fun quickTracks(query: String, source: String): List<SearchItem> =
        get<SearchResponse>("search", "quick", "tracks") { fillParameters(query, source, 5, this) }.items

    /**
     * The videoId is sent under the name "id". The timeout is passed on for the server to apply.
     */
    suspend fun enrichedSearch(query: String, videoId: String, timeoutMs: Int): EnrichedSearchResponseDto =
        get("search", "enriched") {
            // The query goes as "q".
            appendQueryParameter(query, this)
            appendIdParameter(videoId, this)
            // The timeout is sent as decimal text in milliseconds.
            append("timeoutMs", timeoutMs.toString())
        }

    /**
     * Only the name is required, and every null argument is left out of the query.
     */
    suspend fun artistCatalog(
        name: String,
        song: String?,
        artistId: String?,
        provider: String?,
        providerId: String?,
    ): ArtistCatalogResponseDto = get("catalog", "artist") {
        append("name", name)
        if (song != null) append("song", song)
        // The artistId is sent as "id" and the provider as "provider".
        if (artistId != null) appendIdParameter(artistId, this)
        if (provider != null) appendProviderParameter(provider, this)
        if (providerId != null) append("providerId", providerId)
    }

    /**
     * Every nullable argument is optional, while limit and offset are always sent.
     */
    suspend fun artistTracks(
        artistName: String?,
        artistId: String?,
        countryCode: String?,
        language: String?,
        pageToken: String?,
        limit: Int,
        offset: Int,
    ): ArtistTracksResponseDto = get("catalog", "artist", "tracks") {
        if (artistName != null) append("name", artistName)
        if (artistId != null) appendIdParameter(artistId, this)
        // The country code is sent as "country".
        if (countryCode != null) append("country", countryCode)
        if (language != null) append("language", language)
        // When present, the pageToken is sent alongside the offset.
        if (pageToken != null) append("pageToken", pageToken)
        append("limit", limit.toString())
        append("offset", offset.toString())
    }

    /** An album and its tracks in the album's own order: by its id, else by its name and artist. */
    suspend fun albumCatalog(albumId: String, name: String, artistName: String): AlbumCatalogResponseDto = get("catalog", "album") {
        // The album id, the name and the artist are always sent together, even when the id alone
        // would do.
        appendAlbumParameter(albumId, this)
        append("name", name)
        append("artist", artistName)
    }

    /**
     * A GET of the "home" path.
     */
    suspend fun getHomeFeed(): HomeFeedDto = get("home")

    /**
     * The collection id is a path segment.
     */
    suspend fun getHomeCollection(id: String): HomeCollectionDetailDto = get("home", "collections", id)

    /**
     * Days and limit are added through h. The Unit that h returns is discarded by the query block.
     */
    suspend fun getGlobalNewReleasesPlaylist(days: Int, limit: Int): NewReleasesPlaylistDto =
        get("new-releases", "global") { h(days, limit, this) }

    /**
     * Only the limit is sent.
     */
    suspend fun getPersonalNewReleasesPlaylist(limit: Int): NewReleasesPlaylistDto =
        get("new-releases", "personal") { append("limit", limit.toString()) }

    /** A page of the new releases, newest first, from [cursor] (the first page when null). */
    suspend fun newReleasesPage(cursor: String?, limit: Int = 20): NewReleasesPageDto =
        get("new-releases") {
            // Omitting the cursor requests the first page.
            if (cursor != null) append("cursor", cursor)
            // The default limit is 20.
            append("limit", limit.toString())
        }

    // ---- lyrics

    suspend fun lyrics(provider: String, providerId: String, title: String?, artist: String?): LyricsLookupResponseDto =
        get("lyrics") {
            // The provider and the id are always sent, while title and artist are optional.
            appendProviderParameter(provider, this)
            appendIdParameter(providerId, this)
            if (title != null) append("title", title)
            if (artist != null) append("artist", artist)
        }

    /** The backend's own lyrics for a track of [provider], matched on its metadata. */
    suspend fun lyrics(
        title: String,
        artist: String,
        album: String,
        sourceId: String,
        provider: String,
        durationMs: Int?,
    ): LyricsLookupResponseDto = get("lyrics") {
        // Calls the same "lyrics" path as the other overload, adding album and duration.
        appendProviderParameter(provider, this)
        appendIdParameter(sourceId, this)
        // The duration is converted from milliseconds to whole seconds by truncation, so 215,900
        // ms becomes "215", and the album is always sent here.
        appendParameters(title, artist, album, durationMs?.let { it / 1000 }, this)
    }

    /**
     * Unlike the metadata overload, the duration is passed through unconverted, in whatever unit
     * the caller uses.
     */
    suspend fun yandexLyrics(title: String, artist: String, album: String? = null, duration: Int? = null): LyricsLookupResponseDto =
        get("lyrics", "yandex") { appendParameters(title, artist, album, duration, this) }

    /**
     * Delegates unchanged to fetchLyrics.
     */
    suspend fun lrclibLyrics(title: String, artist: String, duration: Int? = null): LyricsLookupResponseDto =
        fetchLyrics(title, artist, duration)

    /**
     * Passes the artist first to match fetchNeteaseLyrics's own parameter order.
     */
    suspend fun neteaseLyrics(title: String, artist: String, duration: Int? = null): LyricsLookupResponseDto =
        fetchNeteaseLyrics(artist, title, duration)

    /**
     * The title, the artist and an optional duration go to the "lyrics/lrclib" path.
     */
    suspend fun fetchLyrics(title: String, artist: String, duration: Int?): LyricsLookupResponseDto =
        get("lyrics", "lrclib") { appendSearchParameters(title, artist, duration, this) }

    /**
     * Uses the same query as fetchLyrics, on the netease path.
     */
    suspend fun fetchNeteaseLyrics(artist: String, title: String, duration: Int?): LyricsLookupResponseDto =
        get("lyrics", "netease") { appendSearchParameters(title, artist, duration, this) }

    /**
     * Reorders the arguments into yandexLyrics's title-first order.
     */
    suspend fun fetchYandexLyrics(artist: String, title: String, album: String?, duration: Int?): LyricsLookupResponseDto =
        yandexLyrics(title, artist, album, duration)

    /**
     * A POST of the submission DTO.
     */
    suspend fun submitAoiLyrics(request: SubmitAoiLyricsRequestDto): SubmitAoiLyricsResponseDto =
        send(HttpMethod.Post, "lyrics", "submissions", body = request)

    /** Whether the user's lyrics for [title] by [artist] wait for review, and the approved submission if any. */
    suspend fun aoiLyricsSubmissionStatus(title: String, artist: String): AoiLyricsSubmissionStatusResponseDto =
        get("lyrics", "submissions", "status") {
            // The title and the artist are both required in the query.
            append("title", title)
            append("artist", artist)
        }

    // ---- audio

    /** The address the player streams [trackId] from; no request is made. */
    fun audioStreamUrl(
        trackId: String,
        format: String? = null,
        quality: String? = null,
        title: String? = null,
        artist: String? = null,
        artworkUrl: String? = null,
        providerId: String? = null,
        durationMs: Long? = null,
    ): String = url("audio", "stream", trackId) {
        // Each null argument is left out of the address. The track id is a path segment, not a
        // query parameter.
        if (format != null) append("format", format)
        if (quality != null) append("quality", quality)
        if (title != null) append("title", title)
        if (artist != null) append("artist", artist)
        if (artworkUrl != null) append("artworkUrl", artworkUrl)
        if (providerId != null) append("providerId", providerId)
        // durationMs is sent as milliseconds, unlike the seconds conversion in lyrics.
        if (durationMs != null) append("durationMs", durationMs.toString())
    }.toString()

    /** The address an offline download fetches [streamId] from; no request is made. */
    fun audioDownloadUrl(
        streamId: String,
        quality: String,
        album: String?,
        artist: String?,
        title: String?,
        durationMs: Long?,
    ): String = url("audio", "download") {
        // Resolves to the stream-id overload of appendParameters because of its seven arguments,
        // which puts streamId and quality first and then the optional album, artist, title and
        // durationMs.
        appendParameters(streamId, quality, album, artist, title, durationMs, this)
    }.toString()

    /**
     * Only builds the address of an uploaded track's artwork.
     */
    fun userTrackArtworkUrl(trackId: String): String = url("uploads", "tracks", trackId, "artwork").toString()

    /**
     * The arguments reach appendParameters positionally as album, artist and then title, although
     * title comes first in this signature.
     */
    suspend fun resolveAudioStream(
        streamId: String,
        quality: String,
        title: String?,
        album: String? = null,
        artist: String? = null,
        durationMs: Long? = null,
    ): AudioResolveResponseDto = get("audio", "resolve") {
        // Uses the same query as audioDownloadUrl, but on the "resolve" path as a real GET.
        appendParameters(streamId, quality, album, artist, title, durationMs, this)
    }

    /**
     * A POST with no body, where the quality goes in the query through the trailing block.
     */
    suspend fun audioWarm(streamId: String, quality: String): AudioCacheStatusResponseDto =
        send(HttpMethod.Post, "audio", "cache", streamId, "warm") { append("quality", quality) }

    /**
     * Asks about the same stream id and quality that audioWarm prepares.
     */
    suspend fun audioCacheStatus(streamId: String, quality: String): AudioCacheStatusResponseDto =
        get("audio", "cache", streamId) { append("quality", quality) }

    /** Drops the backend's cached audio of [streamId]; without a [quality], every cached quality. */
    suspend fun audioCacheInvalidate(streamId: String, quality: String?): AudioCacheInvalidateResponseDto =
        send(HttpMethod.Delete, "audio", "cache", streamId) { if (quality != null) append("quality", quality) }

    // ---- stream (endless radio)

    suspend fun streamStart(reset: Boolean): StreamTracksPageDto =
        send(HttpMethod.Post, "stream", "start", body = StreamStartRequestDto(reset))

    /**
     * Only the limit is sent, with no cursor; the page comes from the stream begun by streamStart.
     */
    suspend fun streamNext(limit: Int): StreamTracksPageDto = get("stream", "next") { append("limit", limit.toString()) }

    /**
     * The feedback DTO goes as the JSON body.
     */
    suspend fun streamFeedback(input: StreamFeedbackInputDto): StreamFeedbackResponseDto =
        send(HttpMethod.Post, "stream", "feedback", body = input)

    /**
     * Unwraps the genre list from its response wrapper.
     */
    suspend fun streamGenres(): List<StreamGenreOptionDto> = get<StreamGenresResponseDto>("stream", "genres").items

    suspend fun getStreamPreferences(): UserStreamPreferencesDto = get("stream", "preferences")

    /**
     * The patch DTO is sent as the body of a PATCH.
     */
    suspend fun updateStreamPreferences(patch: UserStreamPreferencesPatchDto): UserStreamPreferencesDto =
        send(HttpMethod.Patch, "stream", "preferences", body = patch)

    // ---- playback sync and positions

    suspend fun getPlaybackState(): PlaybackSyncResponseDto = get("playback")

    /**
     * A PUT with the sync DTO. The reply is the state as stored.
     */
    suspend fun updatePlaybackState(request: PlaybackSyncUpdateRequestDto): PlaybackSyncResponseDto =
        send(HttpMethod.Put, "playback", body = request)

    /**
     * Each id becomes its own repeated trackId parameter, so ["a","b"] gives ?trackId=a&trackId=b,
     * and an empty list sends no parameter at all.
     */
    suspend fun getTrackPositions(trackIds: List<String>): List<TrackPositionDto> =
        get("playback", "positions") { trackIds.forEach { appendTrackParameter(it, this) } }

    /**
     * The list is serialized by the client as a JSON array of TrackPositionDto.
     */
    suspend fun saveTrackPositions(positions: List<TrackPositionDto>): DiagnosticsAckDto =
        send(HttpMethod.Put, "playback", "positions", body = positions)

    /**
     * Shared by the positions read and write, and the same shape is used in both directions.
     */
    @Serializable
    data class TrackPositionDto(
        val trackId: String,
        val positionMs: Long,
        val durationMs: Long? = null,
    )

    // ---- library, likes and playlists

    suspend fun libraryPlaylists(): PlaylistListResponseDto = get("library", "playlists")

    /**
     * The playlist id is a path segment.
     */
    suspend fun libraryPlaylist(playlistId: String): PlaylistDetailResponseDto = get("library", "playlists", playlistId)

    /**
     * Items are paged by cursor, with a default limit of 50.
     */
    suspend fun libraryPlaylistItemsPage(
        playlistId: String,
        cursor: String? = null,
        limit: Int = 50,
    ): PlaylistItemsPageResponseDto = get("library", "playlists", playlistId, "items") {
        // Omitting the cursor requests the first page.
        if (cursor != null) append("cursor", cursor)
        append("limit", limit.toString())
    }

    /**
     * The playlist is returned in its state after the change.
     */
    suspend fun addTracksToLibraryPlaylist(playlistId: String, request: PlaylistTracksAddRequestDto): PlaylistDetailResponseDto =
        send(HttpMethod.Post, "library", "playlists", playlistId, "tracks", body = request)

    /**
     * A PUT of the new order.
     */
    suspend fun reorderLibraryPlaylist(playlistId: String, request: PlaylistReorderRequestDto): PlaylistDetailResponseDto =
        send(HttpMethod.Put, "library", "playlists", playlistId, "order", body = request)

    /**
     * A POST of the track DTO to the likes collection.
     */
    suspend fun likeTrack(track: LibraryTrackWriteDto): LikeMutationResponseDto =
        send(HttpMethod.Post, "library", "likes", body = track)

    /**
     * Fetches the user's liked tracks.
     */
    suspend fun likedTracks(): LikeListResponseDto = get("library", "likes")

    /**
     * Unliking is a POST to ".../likes/remove" with a body, not a DELETE.
     */
    suspend fun unlikeTrack(request: UnlikeTrackRequestDto): LikeMutationResponseDto =
        send(HttpMethod.Post, "library", "likes", "remove", body = request)

    /**
     * Creation and update share one request DTO.
     */
    suspend fun createLibraryPlaylist(request: PlaylistMutationRequestDto): PlaylistMutationResponseDto =
        send(HttpMethod.Post, "library", "playlists", body = request)

    /**
     * A PATCH of the same mutation DTO on the playlist's own path.
     */
    suspend fun updateLibraryPlaylist(playlistId: String, request: PlaylistMutationRequestDto): PlaylistMutationResponseDto =
        send(HttpMethod.Patch, "library", "playlists", playlistId, body = request)

    /**
     * Removes one track. The batch form below uses the "remove-batch" path and its own DTO.
     */
    suspend fun removeTrackFromLibraryPlaylist(playlistId: String, request: PlaylistTrackRemoveRequestDto): PlaylistDetailResponseDto =
        send(HttpMethod.Post, "library", "playlists", playlistId, "tracks", "remove", body = request)

    /**
     * The batch form of the removal.
     */
    suspend fun removeTracksFromLibraryPlaylist(playlistId: String, request: PlaylistTracksRemoveRequestDto): PlaylistDetailResponseDto =
        send(HttpMethod.Post, "library", "playlists", playlistId, "tracks", "remove-batch", body = request)

    /**
     * The request DTO goes as the JSON body of a POST to "switch-provider".
     */
    suspend fun switchLibraryPlaylistTrackProvider(
        playlistId: String,
        request: PlaylistTrackSwitchProviderRequestDto,
    ): PlaylistTrackSwitchResponseDto =
        send(HttpMethod.Post, "library", "playlists", playlistId, "tracks", "switch-provider", body = request)

    /**
     * The cover image is sent as the multipart part "file".
     */
    suspend fun uploadLibraryPlaylistCover(playlistId: String, bytes: ByteArray, fileName: String, mimeType: String): UploadCoverResponseDto =
        upload("library", "playlists", playlistId, "cover") { appendFile("file", bytes, fileName, mimeType) }

    /**
     * A GET of the library summary.
     */
    suspend fun librarySummary(): LibrarySummaryResponseDto = get("library", "summary")

    /**
     * Sends the limit, 100 by default.
     */
    suspend fun libraryHistory(limit: Int = 100): HistoryListResponseDto =
        get("library", "history") { append("limit", limit.toString()) }

    /**
     * A POST of one history entry.
     */
    suspend fun addLibraryHistory(request: HistoryMutationRequestDto): HistoryMutationResponseDto =
        send(HttpMethod.Post, "library", "history", body = request)

    /**
     * A DELETE of the whole history.
     */
    suspend fun clearLibraryHistory(): HistoryClearResponseDto = send(HttpMethod.Delete, "library", "history")

    // ---- notifications

    suspend fun notificationsInbox(): NotificationsInboxResponseDto = get("notifications")

    /**
     * Returns the inbox after it has been marked read.
     */
    suspend fun markAllNotificationsRead(): NotificationsInboxResponseDto = send(HttpMethod.Post, "notifications", "read-all")

    /**
     * The DELETE likewise returns the inbox afterwards.
     */
    suspend fun clearAllNotifications(): NotificationsInboxResponseDto = send(HttpMethod.Delete, "notifications")

    // ---- uploads and track versions

    suspend fun listUserUploadedTracks(page: Int, pageSize: Int = 50): UserUploadedTrackListResponseDto =
        get("uploads", "tracks") { g(page, pageSize, this) }

    /**
     * A multipart form with text fields first, then the audio file, then an optional cover. Each
     * null text field is left out of the form.
     */
    suspend fun uploadUserTrack(
        title: String,
        artistName: String,
        visibility: String,
        audioBytes: ByteArray,
        fileName: String?,
        mimeType: String,
        albumName: String?,
        lyricsFormat: String?,
        lyricsContent: String?,
        coverBytes: ByteArray?,
        coverFileName: String?,
        coverMimeType: String?,
        durationMs: Long?,
    ): UserUploadedTrackMutationResponseDto = upload("uploads", "tracks") {
        append("title", title)
        append("artistName", artistName)
        append("visibility", visibility)
        if (albumName != null) append("albumName", albumName)
        if (lyricsFormat != null) append("lyricsFormat", lyricsFormat)
        if (lyricsContent != null) append("lyricsContent", lyricsContent)
        // The duration is sent as decimal text in milliseconds.
        if (durationMs != null) append("durationMs", durationMs.toString())
        // A null fileName becomes "track".
        appendFile("file", audioBytes, fileName ?: "track", mimeType)
        // A cover without a name or MIME type is sent as "cover.jpg" with image/jpeg.
        if (coverBytes != null) appendFile("cover", coverBytes, coverFileName ?: "cover.jpg", coverMimeType ?: "image/jpeg")
    }

    /**
     * The track id is a path segment.
     */
    suspend fun deleteUserUploadedTrack(id: String): UploadOkResponseDto = send(HttpMethod.Delete, "uploads", "tracks", id)

    /**
     * Lists the user's track version replacements.
     */
    suspend fun trackVersionReplacements(): TrackVersionListResponseDto = get("track-versions")

    /**
     * Like uploadUserTrack, the optional text fields are left out when null.
     */
    suspend fun uploadTrackVersion(
        sourceTrackId: String,
        bytes: ByteArray,
        fileName: String,
        mimeType: String,
        sourceProvider: String?,
        sourceUrl: String?,
        submitGlobal: Boolean,
    ): TrackVersionMutationResponseDto = upload("track-versions", "upload") {
        append("sourceTrackId", sourceTrackId)
        if (sourceProvider != null) append("sourceProvider", sourceProvider)
        if (sourceUrl != null) append("sourceUrl", sourceUrl)
        // The flag is sent as the text "true" or "false".
        append("submitGlobal", submitGlobal.toString())
        // The file part is always named "file".
        appendFile("file", bytes, fileName, mimeType)
    }

    /**
     * A POST of the replace DTO on the root path.
     */
    suspend fun replaceTrackVersion(request: TrackVersionReplaceRequestDto): TrackVersionMutationResponseDto =
        send(HttpMethod.Post, "track-versions", body = request)

    /**
     * The scope goes in the query of the DELETE.
     */
    suspend fun deleteTrackVersion(id: String, scope: String): TrackVersionMutationResponseDto =
        send(HttpMethod.Delete, "track-versions", id) { append("scope", scope) }

    // ---- import

    suspend fun startImportPreviewSession(request: ImportPreviewRequestDto): ImportPreviewSessionResponseDto =
        send(HttpMethod.Post, "import", "preview-sessions", body = request)

    /**
     * The session id is a path segment.
     */
    suspend fun importPreviewSession(sessionId: String): ImportPreviewSessionResponseDto =
        get("import", "preview-sessions", sessionId)

    /**
     * Lists the import jobs.
     */
    suspend fun importJobs(): ImportJobListResponseDto = get("import", "jobs")

    /**
     * A POST of the create DTO.
     */
    suspend fun createImportJob(request: ImportJobCreateRequestDto): ImportJobDetailResponseDto =
        send(HttpMethod.Post, "import", "jobs", body = request)

    // ---- listen together

    /** The socket address of a session: the API address with ws/wss in place of http/https. */
    fun listenTogetherWsUrl(sessionId: String): String =
        URLBuilder(url("listen-together", "sessions", sessionId, "ws")).apply {
            protocol = if (protocol.isSecure()) URLProtocol.WSS else URLProtocol.WS
        }.buildString()

    /**
     * A POST of the create DTO.
     */
    suspend fun listenTogetherCreate(request: ListenTogetherCreateRequestDto): ListenTogetherCreateResponseDto =
        send(HttpMethod.Post, "listen-together", "sessions", body = request)

    /**
     * The code is a path segment, and no body is sent.
     */
    suspend fun listenTogetherJoin(code: String): ListenTogetherJoinResponseDto =
        send(HttpMethod.Post, "listen-together", "join", code)

    /**
     * A POST with no body.
     */
    suspend fun listenTogetherLeave(sessionId: String): DiagnosticsAckDto =
        send(HttpMethod.Post, "listen-together", "sessions", sessionId, "leave")

    /**
     * A GET of the current session state.
     */
    suspend fun listenTogetherGetSession(sessionId: String): ListenTogetherSessionStateDto =
        get("listen-together", "sessions", sessionId)

    /**
     * The body carries only the track id.
     */
    suspend fun listenTogetherReportReady(sessionId: String, trackId: String): DiagnosticsAckDto =
        send(HttpMethod.Post, "listen-together", "sessions", sessionId, "ready", body = ListenTogetherReadyRequestDto(trackId))

    /**
     * The reply is the session state after the command.
     */
    suspend fun listenTogetherCommand(sessionId: String, command: ListenTogetherCommandRequestDto): ListenTogetherSessionStateDto =
        send(HttpMethod.Post, "listen-together", "sessions", sessionId, "commands", body = command)

    /**
     * Replaces the session's queue with a PUT. The queue may hold fewer entries than
     * totalQueueSize.
     */
    suspend fun listenTogetherSetPlaylist(
        sessionId: String,
        playlistId: String?,
        queue: List<ListenTogetherTrackRefDto>,
        currentTrackId: String?,
        totalQueueSize: Int,
        positionMs: Long,
    ): ListenTogetherSessionStateDto = send(
        HttpMethod.Put, "listen-together", "sessions", sessionId, "playlist",
        body = ListenTogetherSetPlaylistRequestDto(playlistId, queue, currentTrackId, totalQueueSize, positionMs),
    )

    /**
     * Adds the tracks to the end of the queue with a POST.
     */
    suspend fun listenTogetherAppendQueue(
        sessionId: String,
        tracks: List<ListenTogetherTrackRefDto>,
    ): ListenTogetherQueueAppendResponseDto = send(
        HttpMethod.Post, "listen-together", "sessions", sessionId, "queue",
        body = ListenTogetherQueueAppendRequestDto(tracks),
    )

    // ---- app

    suspend fun appVersion(current: String): AppVersionDto = get("app", "version") { append("current", current) }

    /**
     * The log batch goes as the JSON body.
     */
    suspend fun reportClientLogs(batch: ClientLogsBatchRequestDto): DiagnosticsAckDto =
        send(HttpMethod.Post, "diagnostics", "logs", body = batch)

    /**
     * The crash report goes as the JSON body.
     */
    suspend fun reportClientCrash(report: ClientCrashReportRequestDto): DiagnosticsAckDto =
        send(HttpMethod.Post, "diagnostics", "crashes", body = report)

    /** Query-parameter blocks of the calls above; the app's lambda classes call them directly too. */
    companion object {
        // Each helper on these lines appends one parameter under a fixed name.
        @JvmStatic fun appendIdParameter(id: String, builder: ParametersBuilder) = builder.append("id", id)
        @JvmStatic fun appendQueryParameter(query: String, builder: ParametersBuilder) = builder.append("q", query)
        @JvmStatic fun appendProviderParameter(provider: String, builder: ParametersBuilder) = builder.append("provider", provider)
        @JvmStatic fun appendPlaylistParameter(playlistId: String, builder: ParametersBuilder) = builder.append("playlistId", playlistId)
        @JvmStatic fun appendTrackParameter(trackId: String, builder: ParametersBuilder) = builder.append("trackId", trackId)
        @JvmStatic fun appendAlbumParameter(albumId: String, builder: ParametersBuilder) = builder.append("albumId", albumId)

        // Sets q, provider and limit together.
        @JvmStatic fun fillParameters(query: String, source: String, limit: Int, builder: ParametersBuilder) {
            builder.append("q", query)
            builder.append("provider", source)
            builder.append("limit", limit.toString())
        }

        // Appends days and limit, and returns Unit typed as Any.
        @JvmStatic fun h(days: Int, limit: Int, builder: ParametersBuilder): Any {
            builder.append("days", days.toString())
            builder.append("limit", limit.toString())
            return Unit
        }

        // Appends page and pageSize, returning Unit in the same way.
        @JvmStatic fun g(page: Int, pageSize: Int, builder: ParametersBuilder): Any {
            builder.append("page", page.toString())
            builder.append("pageSize", pageSize.toString())
            return Unit
        }

        // The duration is added only when it is not null.
        @JvmStatic fun appendSearchParameters(title: String, artist: String, duration: Int?, builder: ParametersBuilder): Any {
            builder.append("title", title)
            builder.append("artist", artist)
            if (duration != null) builder.append("duration", duration.toString())
            return Unit
        }

        // Like appendSearchParameters, but with an optional year in place of the duration.
        @JvmStatic fun appendMatchParameters(title: String, artist: String, year: Int?, builder: ParametersBuilder): Any {
            builder.append("title", title)
            builder.append("artist", artist)
            if (year != null) builder.append("year", year.toString())
            return Unit
        }

        // The lyrics form: the duration is sent exactly as given, with no unit conversion.
        @JvmStatic fun appendParameters(title: String, artist: String, album: String?, duration: Int?, builder: ParametersBuilder) {
            builder.append("title", title)
            builder.append("artist", artist)
            if (album != null) builder.append("album", album)
            if (duration != null) builder.append("duration", duration.toString())
        }

        // The stream form, shared by resolveAudioStream and audioDownloadUrl.
        @JvmStatic fun appendParameters(
            streamId: String,
            quality: String,
            album: String?,
            artist: String?,
            title: String?,
            durationMs: Long?,
            builder: ParametersBuilder,
        ) {
            builder.append("streamId", streamId)
            builder.append("quality", quality)
            if (album != null) builder.append("album", album)
            if (artist != null) builder.append("artist", artist)
            if (title != null) builder.append("title", title)
            if (durationMs != null) builder.append("durationMs", durationMs.toString())
        }

        // Each helper here delegates to one of the two private helpers below.
        @JvmStatic fun appendLikeParams(provider: String, providerId: String, builder: ParametersBuilder) = appendTrackRef(provider, providerId, builder)
        @JvmStatic fun appendUnlikeParams(provider: String, providerId: String, builder: ParametersBuilder) = appendTrackRef(provider, providerId, builder)
        @JvmStatic fun appendAddTrackParams(playlistId: String, trackId: String, builder: ParametersBuilder) = appendPlaylistTrack(playlistId, trackId, builder)
        @JvmStatic fun appendRemoveTrackParams(playlistId: String, trackId: String, builder: ParametersBuilder) = appendPlaylistTrack(playlistId, trackId, builder)
        @JvmStatic fun appendMoveTrackParams(playlistId: String, trackId: String, builder: ParametersBuilder) = appendPlaylistTrack(playlistId, trackId, builder)
        @JvmStatic fun appendSwitchProviderParams(playlistId: String, trackId: String, builder: ParametersBuilder) = appendPlaylistTrack(playlistId, trackId, builder)

        // Appends the provider and providerId pair.
        private fun appendTrackRef(provider: String, providerId: String, builder: ParametersBuilder) {
            builder.append("provider", provider)
            builder.append("providerId", providerId)
        }

        // Appends the playlistId and trackId pair.
        private fun appendPlaylistTrack(playlistId: String, trackId: String, builder: ParametersBuilder) {
            builder.append("playlistId", playlistId)
            builder.append("trackId", trackId)
        }
    }
}
