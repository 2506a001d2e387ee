package music.aoi.stub

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import music.aoi.shared.api.*
import unnamed.AddFriendRequestBody
import unnamed.FriendDto
import unnamed.FriendRequestDto
import unnamed.OutgoingRequest
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The state and rules of the backend stand-in (part of the stand-in for the app's backend
 * service): users, sessions and tokens, libraries (likes and playlists), playback state, uploads,
 * imports, listen-together sessions, family and referral, all in memory. Each handler computes its
 * answer from this state and the request; it answers with the app's own DTOs.
 */
class StubBackend(val catalogue: Catalogue) {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val ids = AtomicInteger(1)
    private fun newId(prefix: String) = "$prefix-${ids.getAndIncrement()}"
    private fun now(): String = Instant.now().toString()

    // ---- state

    inner class User(val id: String, val publicId: Int, var handle: String, var displayName: String, var plan: String) {
        val createdAt = now()
        val providers = linkedMapOf<String, AuthLinkedProviderDto>()
        var referralCode = "AOI${publicId}"
        var referredBy: String? = null
        val likes = linkedMapOf<String, LibraryTrackDto>()
        val playlists = linkedMapOf<String, Playlist>()
        val favorites = Playlist(newId("pl"), "Любимые", this, system = true)
        val positions = linkedMapOf<String, BackendApi.TrackPositionDto>()
        var playback: UserPlaybackStateDto? = null
        val uploads = linkedMapOf<String, UserUploadedTrackDto>()
        val versions = linkedMapOf<String, TrackVersionReplacementDto>()
        var deletionRequestedAt: String? = null
        var familyOwner: User? = null
        var streamPrefs = UserStreamPreferencesDto(updatedAt = createdAt)
        val disliked = mutableSetOf<String>()
        var streamCursor = 0
        var bio: String? = null
        var avatarUrl: String? = null
        val settings = linkedMapOf<String, String>()
        val history = mutableListOf<HistoryItemDto>()
        val notifications = mutableListOf<NotificationItemDto>()
        val importJobs = mutableListOf<ImportJobDto>()
        var streamSeed = "seed-$publicId"
        val friends = linkedSetOf<User>()
        val friendRequests = linkedSetOf<User>()
        val friendAliases = mutableMapOf<String, String>()
        val lyricsSubmissions = linkedMapOf<String, SubmitAoiLyricsRequestDto>()
        var presenceAt: Instant? = null
        fun isOnline() = presenceAt?.isAfter(Instant.now().minus(2, ChronoUnit.MINUTES)) == true
        init { playlists[favorites.id] = favorites }
        fun libraryUser() = LibraryUserDto(id, publicId, handle, displayName, favorites.id)
        fun authUser() = AuthUserDto(id, publicId, handle, null, displayName, avatarUrl, bio, createdAt, plan = effectivePlan())
        fun summary() = SocialProfileSummaryDto(id, publicId, handle, displayName, avatarUrl)
        fun notify(kind: String, title: String, body: String, actor: User? = null) {
            notifications.add(0, NotificationItemDto(newId("n"), kind, title, body = body, createdAt = now(), actor = actor?.summary()))
        }
        fun effectivePlan() = familyOwner?.plan ?: plan
    }

    inner class Playlist(val id: String, var title: String, val owner: User, val system: Boolean = false, var isPublic: Boolean = false) {
        val createdAt = now()
        var coverUrl: String? = null
        var updatedAt = createdAt
        val items = mutableListOf<PlaylistItemDto>()
        fun summary(base: String) = PlaylistSummaryDto(
            id = id, title = title, coverUrl = coverUrl, coverIsCustom = coverUrl != null, shareUrl = "$base/s/${owner.publicId}/$id", isPublic = isPublic, system = system,
            systemKey = if (system) "favorites" else null, pinned = system, trackCount = items.size,
            createdAt = createdAt, updatedAt = updatedAt,
        )
    }

    private class Session(val id: String, val userId: String, var refreshToken: String) {
        val createdAt = Instant.now().toString()
        var userAgent: String? = null
        var revoked = false
    }

    private class LoginRequest(val link: Boolean, val userId: String?) {
        var result: Any? = null
        /** The Telegram account the sign-in SDK's page confirmed, linked to the user who polls for it (or signed in, polled signed out). */
        var telegram: String? = null
    }

    private class ImportSession(val id: String, val userId: String, val request: ImportPreviewRequestDto, val source: Catalogue.ExternalPlaylist) {
        val requestedAt = Instant.now().toString()
        var polls = 0
    }

    private class Together(val id: String, val code: String, val host: User, var state: ListenTogetherSessionStateDto) {
        val ready = mutableMapOf<String, String>()
    }

    private val users = linkedMapOf<String, User>()
    private val accessTokens = mutableMapOf<String, Pair<String, String>>()
    private val sessions = linkedMapOf<String, Session>()
    private val logins = mutableMapOf<String, LoginRequest>()
    private val familyInvites = linkedMapOf<String, Pair<User, String>>()
    private val guestReferrals = mutableMapOf<String, String>()
    private val importSessions = mutableMapOf<String, ImportSession>()
    private val together = linkedMapOf<String, Together>()
    private val togetherInvites = linkedMapOf<String, Pair<User, ListenTogetherPendingInviteDto>>()
    private val warmed = mutableSetOf<String>()
    /** The streams resolved (audio/resolve), in order, as the backend's stream log holds them. */
    val resolved = mutableListOf<String>()
    private val inviteTimes = mutableMapOf<String, String>()
    private val media = mutableMapOf<String, Pair<String, ByteArray>>()
    val crashReports = mutableListOf<ClientCrashReportRequestDto>()
    val clientLogs = mutableListOf<ClientLogEntryRequestDto>()
    val devices = mutableSetOf<String>()

    init {
        for (seed in catalogue.users) {
            val owner = createUser(seed.handle, seed.displayName, seed.plan)
            seed.referralCode?.let { owner.referralCode = it }
            seed.familyInvites.forEach { handle -> invite(owner, handle) }
        }
    }

    /** Pending family invites addressed to [handle], by invite id. */
    @Synchronized
    fun familyInvitesFor(handle: String): List<String> = familyInvites.filter { it.value.second == handle }.keys.toList()

    private fun invite(owner: User, handle: String): String {
        val id = "fi-${owner.handle}-$handle"
        familyInvites[id] = owner to handle
        inviteTimes[id] = now()
        userByHandle(handle)?.notify("family_invite", "Приглашение в семью", "${owner.displayName} приглашает вас в семейную подписку.", owner)
        return id
    }

    private fun familyMember(u: User, owner: User) = FamilyMemberDto("fm-${u.id}", u.id, u.publicId, u.handle, u.displayName, u.avatarUrl, owner.createdAt)

    /** Keeps an uploaded image and gives its address; past 5 MiB the upload is refused as too large. */
    private fun Call.storeImage(kind: String, key: String): String {
        val parts = parts()
        val (name, bytes) = parts["file"] ?: throw ApiError(400, "Файл не передан.")
        if (bytes.size > 5 * 1024 * 1024) throw ApiError(413, "Request Entity Too Large")
        val type = parts.text("file.type") ?: "application/octet-stream"
        if (!type.startsWith("image/")) throw ApiError(400, "Подходит только изображение.")
        val file = "$key-${ids.getAndIncrement()}.${name?.substringAfterLast('.', "img") ?: "img"}"
        media["$kind/$file"] = type to bytes
        return "$baseUrl/media/$kind/$file"
    }

    private fun createUser(handle: String, displayName: String, plan: String = "free"): User {
        val publicId = 1000 + users.size + 1
        var unique = handle
        while (users.values.any { it.handle == unique }) unique = "$handle${users.size}"
        return User(newId("u"), publicId, unique, displayName, plan).also { users[it.id] = it }
    }

    private fun userByHandle(handle: String) = users.values.firstOrNull { it.handle.equals(handle, true) }

    // ---- routing

    private class Route(val method: String, val pattern: List<String>, val run: (Call, Map<String, String>) -> Any)

    private val routes = mutableListOf<Route>()

    private fun on(method: String, path: String, run: (Call, Map<String, String>) -> Any) {
        routes += Route(method, path.split('/'), run)
    }

    @Synchronized
    fun handle(call: Call): Reply {
        for (route in routes) {
            if (route.method != call.method || route.pattern.size != call.segments.size) continue
            val vars = mutableMapOf<String, String>()
            val matches = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{")) { vars[p.trim('{', '}')] = call.segments[i]; true } else p == call.segments[i]
            }
            if (!matches) continue
            return when (val out = route.run(call, vars)) {
                is Reply -> out
                is JsonElement -> Reply(200, out)
                else -> error("handler answered ${out.javaClass}")
            }
        }
        throw ApiError(404, "Не найдено: ${call.method} /${call.segments.joinToString("/")}")
    }

    private inline fun <reified T> ok(value: T): JsonElement = json.encodeToJsonElement(serializer<T>(), value)

    private inline fun <reified T> Call.read(): T = try {
        json.decodeFromString(serializer<T>(), body.toString(Charsets.UTF_8))
    } catch (e: Exception) {
        throw ApiError(400, "Некорректный запрос.")
    }

    private fun Call.jsonField(name: String): String? =
        runCatching { (json.parseToJsonElement(body.toString(Charsets.UTF_8)) as JsonObject)[name]?.jsonPrimitive?.content }.getOrNull()

    private fun Call.user(): User = userOf(bearer)

    private fun userOf(bearer: String?): User {
        val (userId, sessionId) = bearer?.let { accessTokens[it] } ?: throw ApiError(401, "Сессия истекла. Войдите снова.")
        if (sessions[sessionId]?.revoked != false) throw ApiError(401, "Сессия истекла. Войдите снова.")
        return users[userId] ?: throw ApiError(401, "Сессия истекла. Войдите снова.")
    }

    private fun Call.sessionId(): String = accessTokens[bearer]!!.second

    private fun issue(user: User, base: Session? = null): AuthResponseDto {
        val session = base ?: Session(newId("s"), user.id, "").also { sessions[it.id] = it }
        val access = "at-" + UUID.randomUUID()
        session.refreshToken = "rt-" + UUID.randomUUID()
        accessTokens.entries.removeIf { it.value.second == session.id }
        accessTokens[access] = user.id to session.id
        val expires = Instant.now().plus(1, ChronoUnit.HOURS).toString()
        val refreshExpires = Instant.now().plus(30, ChronoUnit.DAYS).toString()
        return AuthResponseDto(true, user.authUser(), AuthTokenBundleDto(access, expires, session.refreshToken, refreshExpires))
    }

    private fun signIn(provider: String, subject: String, handle: String, replaceGuestId: String?, referralCode: String?): AuthResponseDto {
        // The referral code is checked before any user is made, as a server does: an unknown one does not stop the sign-in
        // and is not attributed (a claim of it answers its error).
        val referral = referralCode?.takeIf { code -> users.values.any { it.referralCode.equals(code, true) } }
        val user = users.values.firstOrNull { it.providers[provider]?.providerUserId == subject }
            // A user of the data file (no provider yet) signs in by its handle.
            ?: users.values.firstOrNull { it.providers.isEmpty() && it.handle == handle }?.also { it.providers[provider] = AuthLinkedProviderDto(provider, subject, now()) }
            ?: createUser(handle, handle.replaceFirstChar { it.uppercase() }).also {
                it.notify("welcome", "Добро пожаловать", "Ваша медиатека готова.")
                it.providers[provider] = AuthLinkedProviderDto(provider, subject, now())
                (referral ?: replaceGuestId?.let { g -> guestReferrals.remove(g) })?.let { code -> attribute(it, code) }
            }
        return issue(user)
    }

    private fun attribute(user: User, code: String): ReferralClaimResponseDto {
        val referrer = users.values.firstOrNull { it.referralCode.equals(code, true) }
            ?: throw ApiError(400, "Неверный код приглашения.")
        return when {
            referrer === user -> ReferralClaimResponseDto(true, false, "own_code")
            user.referredBy != null -> ReferralClaimResponseDto(true, false, "already_attributed")
            else -> { user.referredBy = referrer.id; ReferralClaimResponseDto(true, true, null) }
        }
    }

    // ---- catalogue views

    /** A track as its platform holds it; [linked], with the other platforms that hold it too (an all-kinds search matches across them). */
    private fun trackItem(t: Catalogue.Track, base: String, linked: Boolean = false): SearchItem {
        val links = listOf(t.provider to t.providerId) + if (linked) t.versions.toList() else emptyList()
        val album = catalogue.album(t.albumId)
        val artist = catalogue.artistOf(t)
        return SearchItem(
            id = "external:${t.provider}:track:${t.providerId}", type = "tracks", title = t.title,
            subtitle = "${artist.name} • ${album.title} • ${t.durationSeconds / 60}:${"%02d".format(t.durationSeconds % 60)}", qualityLabel = "LOSSLESS", explicit = t.explicit,
            streamId = t.id, provider = t.provider, providerId = t.providerId, playable = true,
            artworkUrl = "$base/artwork/${album.id}.png", durationSeconds = t.durationSeconds, platforms = links.map { it.first },
            platformLinks = links.map { (platform, id) -> SearchPlatformLink(platform, id, null) },
            metadata = TrackMetadata(playbackCount = t.plays, isrc = t.isrc, albumProviderId = album.id, albumTitle = album.title,
                releaseDate = album.releaseDate),
        )
    }

    private fun albumItem(a: Catalogue.Album, base: String) = SearchItem(
        id = a.id, type = "albums", title = a.title, subtitle = catalogue.artist(a.artistId).name, provider = "aoi",
        providerId = a.id, playable = true, artworkUrl = "$base/artwork/${a.id}.png",
        metadata = TrackMetadata(releaseDate = a.releaseDate, trackCount = catalogue.tracks.count { it.albumId == a.id }),
    )

    private fun artistItem(a: Catalogue.Artist, base: String) = SearchItem(
        id = a.id, type = "artists", title = a.name, subtitle = a.genres.joinToString(", "), provider = "aoi", providerId = a.id,
    )

    private fun libraryTrack(t: Catalogue.Track, liked: Boolean) = LibraryTrackDto(
        id = t.id, type = "tracks", libraryTrackId = t.id, title = t.title, subtitle = catalogue.artistOf(t).name,
        artistName = catalogue.artistOf(t).name, albumTitle = catalogue.album(t.albumId).title, isrc = t.isrc,
        albumProviderId = t.albumId, streamId = t.id, explicit = t.explicit, provider = t.provider, providerId = t.providerId,
        playable = true, durationSeconds = t.durationSeconds, liked = liked,
    )

    /** A track the app sends: matched to the catalogue by id, provider id or ISRC, else kept as sent. */
    private fun resolve(w: LibraryTrackWriteDto, liked: Boolean): LibraryTrackDto {
        val t = catalogue.tracks.firstOrNull { it.id == w.id || (it.provider == w.provider && it.providerId == w.providerId) }
            ?: catalogue.tracks.firstOrNull { w.isrc != null && it.isrc == w.isrc && w.skipIsrcDedup != true }
        if (t != null) return libraryTrack(t, liked)
        if (w.title.isBlank()) throw ApiError(400, "У трека нет названия.")
        val id = w.id ?: "${w.provider}:${w.providerId}"
        return LibraryTrackDto(id, "tracks", id, w.title, w.subtitle, w.artistName, w.albumTitle, w.isrc, w.albumProviderId,
            w.streamId, w.qualityLabel, w.explicit, w.provider ?: "aoi", w.providerId ?: id, w.playable,
            artworkUrl = w.artworkUrl, externalUrl = w.externalUrl, durationSeconds = w.durationSeconds, liked = liked)
    }

    private fun words(q: String) = q.lowercase().split(Regex("\\s+")).filter { it.isNotBlank() }

    private fun matches(q: String, vararg texts: String): Boolean {
        val hay = texts.joinToString(" ").lowercase()
        return words(q).let { it.isNotEmpty() && it.all(hay::contains) }
    }

    private fun searchAll(q: String, type: String, provider: String?, base: String, linked: Boolean = false): List<SearchItem> = when (type) {
        "artists" -> catalogue.artists.filter { matches(q, it.name) }.map { artistItem(it, base) }
        "albums" -> catalogue.albums.filter { matches(q, it.title, catalogue.artist(it.artistId).name) }.map { albumItem(it, base) }
        "playlists" -> users.values.flatMap { it.playlists.values }.filter { it.isPublic && matches(q, it.title) }
            .map { SearchItem(it.id, "playlists", it.title, it.owner.displayName, provider = "aoi", providerId = it.id) }
        else -> catalogue.tracks
            .filter { matches(q, it.title, catalogue.artistOf(it).name, catalogue.album(it.albumId).title) }
            // A track's version on the asked provider is found too, as that provider's.
            .flatMap { t -> listOfNotNull(t, provider?.let { t.versions[it] }?.let { t.copy(provider = provider, providerId = it) }) }
            .sortedWith(compareBy<Catalogue.Track> { provider != null && !it.provider.equals(provider, true) }.thenByDescending { it.plays })
            .map { trackItem(it, base, linked) }
    }

    private fun page(items: List<SearchItem>, q: String, type: String, offset: Int, limit: Int) =
        SearchResponse(true, q, type, items.size, offset, limit, offset + limit < items.size, items.drop(offset).take(limit))

    private fun lyricsFor(t: Catalogue.Track?, provider: String): JsonElement {
        val synced = t?.lyrics ?: throw ApiError(404, "Текст песни не найден.")
        val plain = synced.lines().joinToString("\n") { it.substringAfter(']') }
        return ok(LyricsLookupResponseDto(true, t.provider, t.providerId, plain, synced, lyricsProvider = provider))
    }

    private fun byTitleArtist(c: Call) = catalogue.tracks.firstOrNull {
        it.title.equals(c.param("title")?.trim(), true) && catalogue.artistOf(it).name.equals(c.param("artist")?.trim(), true)
    }

    /** The plans the billing stand-in sells, by monthly price in roubles; a family is a Pro owner's. */
    private val planPrices = linkedMapOf("free" to 0, "plus" to 199, "pro" to 299)

    /** Listeners a plan seats, its holder counted: Plus one more, Pro several (its family's members). */
    private fun seats(plan: String) = when (plan) { "pro" -> 3; "plus" -> 2; else -> 1 }

    private fun planDto(plan: String): SubscriptionPlanDto {
        val seats = seats(plan)
        val quality = if (plan == "free") "high" else "lossless"
        return SubscriptionPlanDto(plan, plan.replaceFirstChar { it.uppercase() }, planPrices[plan] ?: 0, description = "Тариф $plan",
            entitlements = SubscriptionPlanEntitlementsDto(maxStreamingQuality = quality, downloadsEnabled = plan != "free", friendSeatsIncluded = seats - 1))
    }

    /** Payments started with the billing stand-in (id to user and plan): none is ever paid here. */
    private val payments = mutableMapOf<String, Pair<User, String>>()

    private fun subscription(u: User): SubscriptionMeResponseDto {
        val plan = u.effectivePlan()
        val seats = seats(plan)
        val owner = u.familyOwner ?: u
        val used = 1 + users.values.count { it.familyOwner === owner }
        val quality = if (plan == "free") "high" else "lossless"
        val planDto = planDto(plan)
        val ent = SubscriptionEntitlementsDto(plan, if (u.familyOwner != null) "family" else "self",
            u.familyOwner?.let { SubscriptionSharedByDto(it.id, it.handle) }, importedTracksTotal = 0, maxStreamingQuality = quality,
            allowedPlatforms = listOf("tidal", "deezer", "spotify", "soundcloud"), downloadsEnabled = plan != "free",
            friendSeatsIncluded = seats - 1, friendSeatsTotal = seats, friendSeatsUsed = used, friendSeatsAvailable = (seats - used).coerceAtLeast(0))
        return SubscriptionMeResponseDto(true, SubscriptionStateDto(u.id, ent.source, "RUB", "active", u.createdAt, now(), null, planDto, ent), now())
    }

    private fun Together.touch(change: (ListenTogetherSessionStateDto) -> ListenTogetherSessionStateDto): ListenTogetherSessionStateDto {
        state = change(state).copy(lastCommandAt = now())
        broadcast(id, "state", ok(state))
        return state
    }

    private val listeners = mutableMapOf<String, MutableList<(String) -> Unit>>()

    /** Sends each event of session [sessionId] to [send], starting with its state; gives the way to stop. */
    @Synchronized
    fun subscribe(sessionId: String, bearer: String?, send: (String) -> Unit): () -> Unit {
        val t = together[sessionId] ?: throw ApiError(404, "Сессия совместного прослушивания не найдена.")
        val u = userOf(bearer)
        if (t.state.members.none { it.userId == u.id }) throw ApiError(403, "Вы не участник этой сессии.")
        listeners.getOrPut(sessionId) { mutableListOf() } += send
        send(event("state", ok(t.state)))
        return { synchronized(this) { listeners[sessionId]?.remove(send) } }
    }

    private val socialListeners = mutableMapOf<String, MutableList<(String) -> Unit>>()

    /** The social websocket of the signed-in user: friend requests and invites reach it as they happen. */
    @Synchronized
    fun subscribeSocial(bearer: String?, send: (String) -> Unit): () -> Unit {
        val u = userOf(bearer)
        socialListeners.getOrPut(u.id) { mutableListOf() } += send
        return { synchronized(this) { socialListeners[u.id]?.remove(send) } }
    }

    @Synchronized
    fun hasSocialListener(userId: String): Boolean = socialListeners[userId]?.isNotEmpty() == true

    private fun User.push(type: String, payload: JsonElement) {
        val text = event(type, payload)
        socialListeners[id]?.toList()?.forEach { it(text) }
    }

    /** A plan that changed (joining or leaving a family) reaches the user's socket as subscription.changed. */
    private fun User.pushPlanChange(previous: String, reason: String) = push("subscription.changed",
        buildJsonObject { put("plan", effectivePlan()); put("previousPlan", previous); put("reason", reason) })

    private fun event(type: String, payload: JsonElement) = buildJsonObject { put("type", type); put("payload", payload) }.toString()

    private fun broadcast(sessionId: String, type: String, payload: JsonElement) {
        val text = event(type, payload)
        listeners[sessionId]?.toList()?.forEach { it(text) }
    }

    private fun timed(vararg pairs: Pair<String, Any?>) = buildJsonObject {
        pairs.forEach { (k, v) ->
            when (v) {
                is Long -> put(k, v)
                is Boolean -> put(k, v)
                is JsonElement -> put(k, v)
                null -> Unit
                else -> put(k, v.toString())
            }
        }
        put("serverNowMs", System.currentTimeMillis())
    }

    private fun member(u: User) = ListenTogetherMemberDto(u.id, u.handle, u.displayName, null, now())

    private fun togetherOf(c: Call, id: String): Together {
        val t = together[id] ?: throw ApiError(404, "Сессия совместного прослушивания не найдена.")
        val u = c.user()
        if (t.state.members.none { it.userId == u.id }) throw ApiError(403, "Вы не участник этой сессии.")
        return t
    }

    /** A multipart/form-data body as name to (filename, bytes); the file's type under "name.type". */
    private fun Call.parts(): Map<String, Pair<String?, ByteArray>> {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Ожидалась загрузка файла.")
        val text = body.toString(Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            fun attr(key: String) = Regex("(?<![a-z])$key=(?:\"([^\"]*)\"|([^;\r\n]*))").find(head)?.groupValues?.drop(1)?.joinToString("")
            val name = attr("name") ?: return@mapNotNull null
            val type = Regex("(?i)content-type:\\s*([^\r\n]+)").find(head)?.groupValues?.get(1)
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            listOfNotNull(name to (attr("filename") to bytes), type?.let { "$name.type" to (null to it.toByteArray()) })
        }.flatten().toMap()
    }

    private fun Map<String, Pair<String?, ByteArray>>.text(name: String) = this[name]?.second?.toString(Charsets.UTF_8)

    private fun streamPage(u: User, limit: Int): StreamTracksPageDto {
        val genres = u.streamPrefs.genres
        val pool = catalogue.tracks
            .filter { it.id !in u.disliked && (u.streamPrefs.allowExplicit || !it.explicit) }
            .filter { genres.isEmpty() || catalogue.artistOf(it).genres.any(genres::contains) }
            .sortedBy { (it.id + u.streamSeed).hashCode() }
        val slice = pool.drop(u.streamCursor).take(limit)
        u.streamCursor += slice.size
        val tracks = slice.map { t ->
            val album = catalogue.album(t.albumId)
            StreamTrackDto(t.id, t.provider, t.providerId, t.title, catalogue.artistOf(t).name, album.title, null, t.durationSeconds,
                t.explicit, t.isrc, "${t.provider}:${t.providerId}", t.plays / 1000.0,
                StreamTrackMetadataDto(album.year, catalogue.artistOf(t).genres, popularityScore = t.plays))
        }
        return StreamTracksPageDto(tracks, u.streamCursor, u.streamSeed, u.streamCursor >= pool.size)
    }

    /** A known playlist by its link as the app sends it (a share link's query, such as "?si=...", does not count). */
    private fun knownPlaylist(url: String) = url.trim().let { link ->
        catalogue.externalPlaylists.firstOrNull { it.url == link || it.url == link.substringBefore('?') }
    }

    private fun importPreview(s: ImportSession, u: User): ImportPreviewDto {
        val target = s.request.targetPlaylistId?.let { u.playlists[it] }
        val items = s.source.tracks.mapIndexed { i, src ->
            val found = catalogue.tracks.firstOrNull { it.title.equals(src.title, true) && catalogue.artistOf(it).name.equals(src.artist, true) }
            val variants = listOfNotNull(found).map {
                ImportPreviewVariantDto(it.id, it.provider, it.providerId, it.title, catalogue.artistOf(it).name,
                    albumTitle = catalogue.album(it.albumId).title, isrc = it.isrc, streamId = it.id,
                    durationSeconds = it.durationSeconds, playable = true, state = when {
                        target?.items?.any { item -> item.track.id == it.id } == true -> "already_in_playlist"
                        it.id in u.likes -> "existing_library"
                        else -> "addable"
                    })
            }
            ImportPreviewItemDto("src-$i", s.source.provider, src.title, src.artist, state = if (found != null) "matched" else "unresolved",
                reason = if (found == null) "not_found" else null, selectedTrackId = found?.id, selectedProvider = found?.provider, variants = variants)
        }
        val matched = items.filter { it.selectedTrackId != null }
        val existing = matched.filter { it.selectedTrackId in u.likes }
        fun ref(i: ImportPreviewItemDto) = ImportPreviewTrackDto(i.selectedTrackId ?: i.sourceTrackId, i.sourceTitle, i.sourceArtistName, i.reason)
        return ImportPreviewDto(s.source.provider, s.source.title, items.size, importableTracks = matched.size - existing.size,
            unresolvedTracks = items.size - matched.size, items = items, addableTracks = (matched - existing.toSet()).map(::ref),
            existingLibraryTracks = existing.map(::ref), notAddableTracks = items.filter { it.selectedTrackId == null }.map(::ref))
    }

    init {
        // auth and sessions
        on("POST", "auth/google") { c, _ ->
            val req = c.read<GoogleAuthRequestDto>()
            if (req.idToken.isBlank()) throw ApiError(401, "Google не подтвердил вход.")
            ok(signIn("google", req.idToken, req.idToken.substringBefore('@'), req.replaceGuestId, req.referralCode))
        }
        on("POST", "auth/refresh") { c, _ ->
            val token = c.read<AuthRefreshRequestDto>().refreshToken
            val session = sessions.values.firstOrNull { it.refreshToken == token && !it.revoked }
                ?: throw ApiError(401, "Сессия больше не активна. Войдите снова.")
            ok(issue(users.getValue(session.userId), session))
        }
        on("GET", "auth/me") { c, _ -> val u = c.user(); ok(AuthMeResponseDto(true, u.authUser(), u.providers.values.toList())) }
        on("POST", "auth/link/google") { c, _ ->
            val u = c.user()
            val token = c.read<GoogleAuthRequestDto>().idToken
            if (users.values.any { it !== u && it.providers["google"]?.providerUserId == token }) {
                throw ApiError(409, "Этот Google-аккаунт уже привязан к другому профилю.")
            }
            u.providers["google"] = AuthLinkedProviderDto("google", token, now())
            ok(AuthProviderMutationResponseDto(true, u.authUser(), u.providers.values.toList()))
        }
        on("DELETE", "auth/link/{provider}") { c, v ->
            val u = c.user()
            if (u.providers.keys == setOf(v["provider"])) throw ApiError(409, "Не удалось отвязать единственный способ входа.")
            u.providers.remove(v["provider"]) ?: throw ApiError(404, "Этот способ входа не привязан.")
            ok(AuthProviderMutationResponseDto(true, u.authUser(), u.providers.values.toList()))
        }
        on("POST", "auth/telegram/oidc/init") { c, _ ->
            val req = c.read<TelegramOidcInitRequestDto>()
            if (req.codeChallenge.isBlank()) throw ApiError(400, "Некорректный запрос входа.")
            logins[req.state] = LoginRequest(req.link, if (req.link) c.user().id else null)
            ok(TelegramOidcInitResponseDto("${c.baseUrl}/auth/telegram/authorize?state=${req.state}"))
        }
        // What the Telegram page does once the user confirms: the login of that state is done.
        on("GET", "auth/telegram/authorize") { c, _ ->
            val login = logins[c.param("state")] ?: throw ApiError(404, "Запрос входа не найден.")
            val username = c.param("username")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Укажите имя пользователя.")
            login.result = if (login.link) {
                val u = users.getValue(login.userId!!)
                u.providers["telegram"] = AuthLinkedProviderDto("telegram", username, now())
                AuthProviderMutationResponseDto(true, u.authUser(), u.providers.values.toList())
            } else {
                signIn("telegram", username, username, null, null)
            }
            Reply(200, bytes = "Вход подтверждён. Вернитесь в приложение.".toByteArray(), contentType = "text/plain; charset=utf-8")
        }
        on("GET", "auth/telegram/poll") { c, _ ->
            val id = c.param("requestId").orEmpty()
            val login = logins[id] ?: throw ApiError(404, "Запрос входа не найден.")
            val result = (login.result ?: login.telegram?.let { signIn("telegram", it, it, null, null) }) as? AuthResponseDto
            if (result != null) logins.remove(id)
            ok(TelegramAuthPollResultDto(result != null, result))
        }
        // Telegram's sign-in page, as the sign-in SDK (its stand-in) opens it: once the user gives their username, the
        // page leads back to the app's redirect URI with its state as the request to poll.
        on("GET", "telegram/auth") { c, _ ->
            val state = c.param("state")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Некорректный запрос входа.")
            val username = c.param("username")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Укажите имя пользователя.")
            logins[state] = LoginRequest(false, null).also { it.telegram = username }
            Reply(200, bytes = "Вход подтверждён. Вернитесь в приложение: ${c.param("redirect_uri")}?requestId=$state".toByteArray(), contentType = "text/plain; charset=utf-8")
        }
        on("GET", "auth/link/poll") { c, _ ->
            val id = c.param("state").orEmpty()
            val u = c.user()
            val login = logins[id]?.takeIf { it.link && it.userId == u.id || it.telegram != null } ?: throw ApiError(404, "Запрос привязки не найден.")
            login.telegram?.let {
                u.providers["telegram"] = AuthLinkedProviderDto("telegram", it, now())
                login.result = AuthProviderMutationResponseDto(true, u.authUser(), u.providers.values.toList())
            }
            val result = login.result as? AuthProviderMutationResponseDto
            if (result != null) logins.remove(id)
            ok(AuthLinkPollResultDto(result != null, result))
        }
        on("PATCH", "auth/sessions/current") { c, _ ->
            c.user()
            sessions.getValue(c.sessionId()).userAgent = c.jsonField("userAgent")
            ok(DiagnosticsAckDto(true))
        }
        on("GET", "auth/sessions") { c, _ ->
            val u = c.user()
            val current = c.sessionId()
            ok(AuthSessionsResponseDto(true, sessions.values.filter { it.userId == u.id && !it.revoked }.map {
                AuthSessionDto(it.id, it.id == current, it.createdAt, userAgent = it.userAgent)
            }))
        }
        on("DELETE", "auth/sessions/{id}") { c, v ->
            val u = c.user()
            val session = sessions[v["id"]]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "Сеанс не найден.")
            val was = !session.revoked
            session.revoked = true
            ok(AuthLogoutResponseDto(true, was))
        }
        on("POST", "devices/fid") { c, _ ->
            ok(DiagnosticsAckDto(devices.add(c.jsonField("fid") ?: throw ApiError(400, "Некорректный запрос."))))
        }
        on("DELETE", "devices/fid/{fid}") { _, v -> ok(DiagnosticsAckDto(devices.remove(v["fid"]))) }
        on("GET", "devices/fid") { _, _ -> ok(buildJsonObject { put("items", JsonArray(devices.map { JsonPrimitive(it) })) }) }

        // account, social
        on("POST", "account/deletion-request") { c, _ ->
            val u = c.user()
            if (c.read<AccountDeletionRequestBodyDto>().reason.isBlank()) throw ApiError(400, "Укажите причину удаления.")
            // A pending request: the account goes 30 days on, unless the request is cancelled meanwhile.
            val at = u.deletionRequestedAt ?: now()
            u.deletionRequestedAt = at
            ok(AccountDeletionRequestCreateDto(true, at, Instant.parse(at).plus(30, ChronoUnit.DAYS).toString()))
        }
        on("GET", "account/deletion-request") { c, _ ->
            val at = c.user().deletionRequestedAt
            ok(AccountDeletionRequestStatusDto(true, at != null, at, at?.let { Instant.parse(it).plus(30, ChronoUnit.DAYS).toString() }))
        }
        on("DELETE", "account/deletion-request") { c, _ ->
            val u = c.user()
            val pending = u.deletionRequestedAt != null
            u.deletionRequestedAt = null
            ok(AccountDeletionRequestCancelDto(true, pending))
        }
        fun profile(c: Call, u: User, viewer: User) = ok(SocialProfileResponseDto(true, viewer.libraryUser(),
            SocialProfileDto(u.id, u.publicId, u.handle, u.displayName, u.bio, publicPlaylistsCount = u.playlists.values.count { it.isPublic }),
            u.playlists.values.filter { it.isPublic }.map { it.summary(c.baseUrl) }))
        on("GET", "social/me") { c, _ -> val u = c.user(); profile(c, u, u) }
        on("GET", "social/users/{id}") { c, v ->
            val u = users[v["id"]] ?: userByHandle(v["id"]!!) ?: throw ApiError(404, "Профиль не найден.")
            profile(c, u, c.user())
        }
        fun socialPlaylist(c: Call, p: Playlist?): JsonElement {
            val viewer = c.user()
            if (p == null) throw ApiError(404, "Плейлист не найден.")
            val restricted = !p.isPublic && p.owner !== viewer
            val o = p.owner
            return ok(SocialPlaylistDetailResponseDto(true, viewer.libraryUser(), SocialProfileSummaryDto(o.id, o.publicId, o.handle, o.displayName),
                p.summary(c.baseUrl), if (restricted) emptyList() else p.items.toList(), restricted))
        }
        on("GET", "social/playlists/{id}") { c, v -> socialPlaylist(c, users.values.firstNotNullOfOrNull { it.playlists[v["id"]] }) }
        on("GET", "social/users/{publicId}/shared/{code}") { c, v ->
            socialPlaylist(c, users.values.firstOrNull { it.publicId.toString() == v["publicId"] }?.playlists?.get(v["code"]))
        }
        // friends: requests the user received, friends with the user's own note for each, presence, user search
        on("GET", "me/friends") { c, _ ->
            val u = c.user()
            ok(u.friends.map { FriendDto(it.id, it.handle, it.publicId, it.displayName, u.friendAliases[it.id], it.avatarUrl, it.isOnline()) })
        }
        on("POST", "me/friends") { c, _ ->
            val u = c.user()
            val target = users[c.read<AddFriendRequestBody>().userId] ?: throw ApiError(404, "Пользователь не найден.")
            when {
                target === u -> throw ApiError(400, "Нельзя добавить в друзья себя.")
                target in u.friends -> throw ApiError(409, "Вы уже друзья.")
                // A request the other user already sent is accepted by sending one back.
                target in u.friendRequests -> { u.friendRequests.remove(target); u.friends += target; target.friends += u }
                else -> if (target.friendRequests.add(u)) {
                    target.notify("friend_request", "Заявка в друзья", "${u.displayName} хочет добавить вас в друзья.", u)
                    target.push("friend.request_received", buildJsonObject { put("fromUserId", u.id); put("fromHandle", u.handle); put("fromDisplayName", u.displayName) })
                }
            }
            ok(buildJsonObject { put("ok", true) })
        }
        on("DELETE", "me/friends/{id}") { c, v ->
            val u = c.user()
            val friend = u.friends.firstOrNull { it.id == v["id"] } ?: throw ApiError(404, "Друг не найден.")
            u.friends.remove(friend); friend.friends.remove(u); u.friendAliases.remove(friend.id)
            ok(buildJsonObject { put("ok", true) })
        }
        on("PATCH", "me/friends/{id}/alias") { c, v ->
            val u = c.user()
            val friend = u.friends.firstOrNull { it.id == v["id"] } ?: throw ApiError(404, "Друг не найден.")
            val alias = runCatching { (json.parseToJsonElement(c.body.toString(Charsets.UTF_8)) as JsonObject)["alias"] }.getOrNull()
            if (alias == null || alias is JsonNull || alias.jsonPrimitive.content.isBlank()) u.friendAliases.remove(friend.id)
            else u.friendAliases[friend.id] = alias.jsonPrimitive.content.trim()
            ok(buildJsonObject { put("ok", true) })
        }
        on("GET", "me/friend-requests") { c, _ ->
            ok(c.user().friendRequests.map { FriendRequestDto(it.id, it.handle, it.publicId, it.displayName, it.avatarUrl) })
        }
        on("PATCH", "me/friend-requests/{id}") { c, v ->
            val u = c.user()
            val from = u.friendRequests.firstOrNull { it.id == v["id"] } ?: throw ApiError(404, "Заявка не найдена.")
            u.friendRequests.remove(from)
            when (c.jsonField("action")) {
                "accept" -> { u.friends += from; from.friends += u }
                "decline" -> Unit
                else -> { u.friendRequests += from; throw ApiError(400, "Неизвестное действие.") }
            }
            ok(buildJsonObject { put("ok", true) })
        }
        on("PUT", "me/presence") { c, _ -> c.user().presenceAt = Instant.now(); ok(buildJsonObject { put("ok", true) }) }
        on("GET", "users/search") { c, _ ->
            c.user()
            val q = c.param("q").orEmpty().trim().trimStart('@')
            val found = users.values.firstOrNull { it.handle.equals(q, true) || it.publicId.toString() == q }
            if (found == null) JsonNull else ok(OutgoingRequest(found.id, found.handle, found.displayName, found.publicId, found.avatarUrl))
        }
        on("POST", "library/stats/share") { c, _ ->
            val u = c.user()
            ok(StatsShareResponseDto(true, if (u.likes.isEmpty()) null else "${c.baseUrl}/stats/${u.handle}"))
        }

        // subscription, family, referral
        on("GET", "subscription/me") { c, _ -> ok(subscription(c.user())) }
        // The billing stand-in: its plans, a payment started for a paid one, and that payment's page, which answers unpaid
        // (no payment is made here, so the plan never changes by it).
        on("GET", "subscription/plans") { c, _ -> c.user(); ok(SubscriptionPlansResponseDto(true, planPrices.keys.map(::planDto))) }
        on("POST", "subscription/payments") { c, _ ->
            val u = c.user()
            val plan = c.read<SubscriptionPaymentCreateRequestDto>().plan
            val price = planPrices[plan] ?: throw ApiError(400, "Неизвестный тариф.")
            if (price == 0) throw ApiError(400, "Этот тариф бесплатный.")
            val id = newId("pay")
            payments[id] = u to plan
            ok(SubscriptionPaymentCreateResponseDto(true, id, "tx-$id", "${c.baseUrl}/subscription/payments/$id", price.toDouble(), plan))
        }
        on("GET", "subscription/payments/{id}") { _, v ->
            val (_, plan) = payments[v["id"]] ?: throw ApiError(404, "Платёж не найден.")
            ok(buildJsonObject { put("paymentId", v["id"]); put("plan", plan); put("status", "unpaid"); put("message", "Оплата не проведена.") })
        }
        on("GET", "referral/me") { c, _ ->
            val u = c.user()
            val referred = users.values.filter { it.referredBy == u.id }
            val paid = referred.count { it.effectivePlan() != "free" }
            ok(ReferralMeResponseDto(true, u.referralCode, "aoi://ref/${u.referralCode}", ReferralTierDto("base", "Базовый"),
                ReferralStatsDto(referred.size - paid, paid, paid)))
        }
        on("POST", "family/invites/{id}/{action}") { c, v ->
            val u = c.user()
            val (owner, handle) = familyInvites[v["id"]]?.takeIf { it.second == u.handle } ?: throw ApiError(404, "Приглашение не найдено или устарело.")
            familyInvites.remove(v["id"])
            when (v["action"]) {
                "accept" -> {
                    if (owner.plan != "pro") throw ApiError(409, "У владельца больше нет семейной подписки.")
                    val previous = u.effectivePlan()
                    u.familyOwner = owner
                    u.pushPlanChange(previous, "family_joined")
                    ok(FamilyInviteActionResponseDto(true, "Вы присоединились к семье ${owner.displayName}."))
                }
                else -> ok(FamilyInviteActionResponseDto(true, "Приглашение от ${owner.displayName} ($handle) отклонено."))
            }
        }
        on("POST", "referral/claim") { c, _ -> ok(attribute(c.user(), c.jsonField("code").orEmpty().trim())) }
        on("POST", "referral/attribution") { c, _ ->
            val code = c.jsonField("code").orEmpty().trim()
            if (users.values.none { it.referralCode.equals(code, true) }) throw ApiError(400, "Неверный код приглашения.")
            val guest = c.jsonField("guestId")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Нет гостевого профиля.")
            ok(ReferralAttributionResponseDto(true, guestReferrals.putIfAbsent(guest, code) == null))
        }

        // search and catalogue
        on("GET", "search") { c, _ ->
            val q = c.param("q")?.trim().orEmpty()
            if (q.isEmpty()) throw ApiError(400, "Введите запрос.")
            val type = c.param("type")
            if (type == null) {
                val all = listOf("tracks", "artists", "albums").flatMap { searchAll(q, it, c.param("provider"), c.baseUrl, linked = true) }
                ok(page(all, q, "all", 0, all.size))
            } else {
                ok(page(searchAll(q, type, c.param("provider"), c.baseUrl), q, type, c.intParam("offset", 0), c.intParam("limit", 20)))
            }
        }
        on("GET", "search/fast") { c, _ ->
            val q = c.param("q").orEmpty()
            val type = c.param("type") ?: "tracks"
            ok(page(searchAll(q, type, c.param("provider"), c.baseUrl), q, type, 0, c.intParam("limit", 20)))
        }
        on("GET", "search/quick/{type}") { c, v ->
            val q = c.param("q").orEmpty()
            ok(page(searchAll(q, v["type"]!!, c.param("provider"), c.baseUrl), q, v["type"]!!, 0, c.intParam("limit", 5)))
        }
        on("GET", "search/enriched") { c, _ ->
            val q = c.param("q").orEmpty()
            ok(EnrichedSearchResponseDto(true, q, searchAll(q, "tracks", null, c.baseUrl)))
        }
        on("GET", "catalog/artist") { c, _ ->
            val a = catalogue.artists.firstOrNull { it.id == c.param("id") || it.name.equals(c.param("name"), true) }
                ?: throw ApiError(404, "Исполнитель не найден.")
            val albums = catalogue.albums.filter { it.artistId == a.id }
            val tracks = catalogue.tracks.filter { t -> albums.any { it.id == t.albumId } }.sortedByDescending { it.plays }
            ok(ArtistCatalogResponseDto(true, artistItem(a, c.baseUrl), tracks.map { trackItem(it, c.baseUrl) }, albums.map { albumItem(it, c.baseUrl) }))
        }
        // An album by its id (else its title and artist) with its tracks in the album's order.
        on("GET", "catalog/album") { c, _ ->
            val a = catalogue.albums.firstOrNull { it.id == c.param("albumId") }
                ?: catalogue.albums.firstOrNull { it.title.equals(c.param("name"), true) && catalogue.artist(it.artistId).name.equals(c.param("artist"), true) }
                ?: throw ApiError(404, "Альбом не найден.")
            ok(AlbumCatalogResponseDto(true, albumItem(a, c.baseUrl), catalogue.tracks.filter { it.albumId == a.id }.map { trackItem(it, c.baseUrl) }))
        }
        on("GET", "catalog/artist/tracks") { c, _ ->
            val a = catalogue.artists.firstOrNull { it.id == c.param("id") || it.name.equals(c.param("name")?.trim(), true) }
                ?: throw ApiError(404, "Исполнитель не найден.")
            val tracks = catalogue.tracks.filter { catalogue.artistOf(it) === a }.sortedByDescending { it.plays }
            val offset = c.intParam("offset", 0)
            val limit = c.intParam("limit", 30)
            ok(ArtistTracksResponseDto(true, artistItem(a, c.baseUrl), tracks.drop(offset).take(limit).map { trackItem(it, c.baseUrl) },
                tracks.size, offset, limit, offset + limit < tracks.size))
        }
        on("GET", "home") { c, _ ->
            ok(HomeFeedDto(
                catalogue.albums.map { HomeCardDto("album:${it.id}", "album", it.title, catalogue.artist(it.artistId).name, "${c.baseUrl}/artwork/${it.id}.png", ready = true) },
                catalogue.artists.flatMap { it.genres }.distinct().map { HomeCardDto("genre:$it", "genre", it.replaceFirstChar(Char::uppercase), ready = true, slug = it) },
            ))
        }
        on("GET", "home/collections/{id}") { c, v ->
            val (kind, key) = v["id"]!!.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val tracks = when (kind) {
                "album" -> catalogue.tracks.filter { it.albumId == key }
                "genre" -> catalogue.tracks.filter { key in catalogue.artistOf(it).genres }
                else -> emptyList()
            }
            if (tracks.isEmpty()) throw ApiError(404, "Подборка не найдена.")
            val title = if (kind == "album") catalogue.album(key).title else key.replaceFirstChar(Char::uppercase)
            ok(HomeCollectionDetailDto(v["id"]!!, kind, title, null, null, tracks.map {
                HomeCollectionTrackDto(it.id, it.title, catalogue.artistOf(it).name, catalogue.album(it.albumId).title, null,
                    it.durationSeconds, it.provider, it.providerId, it.isrc, it.explicit)
            }))
        }
        fun releases(c: Call, albums: List<Catalogue.Album>, limit: Int): JsonElement {
            val items = albums.sortedByDescending { it.releaseDate }.flatMap { a -> catalogue.tracks.filter { it.albumId == a.id }.map { a to it } }
                .take(limit).mapIndexed { i, (a, t) ->
                    NewReleasePlaylistItemDto(i, a.id, a.releaseDate, a.title, catalogue.artist(a.artistId).name, null, trackItem(t, c.baseUrl), listOf(t.provider), true)
                }
            return ok(NewReleasesPlaylistDto(true, items, false, albums.size, albums.size))
        }
        // The new releases a page at a time, newest first: limit albums from the offset the cursor holds.
        on("GET", "new-releases") { c, _ ->
            val from = c.param("cursor")?.toIntOrNull() ?: 0
            val limit = c.intParam("limit", 20)
            val albums = catalogue.albums.sortedByDescending { it.releaseDate }
            ok(NewReleasesPageDto(albums.drop(from).take(limit).map { a ->
                val artist = catalogue.artist(a.artistId)
                val providers = catalogue.tracks.filter { it.albumId == a.id }.map { it.provider }.distinct()
                NewReleaseDto(a.id, "${artist.name}|${a.title}".lowercase(), a.title, artist.name, a.title, a.releaseDate,
                    "${c.baseUrl}/artwork/${a.id}.png", providers.map { NewReleaseProviderDto(it, a.id) }, genres = artist.genres)
            }, (from + limit).takeIf { it < albums.size }?.toString()))
        }
        // The global new releases: the albums out within days of the newest one.
        fun globalReleases(days: Long): List<Catalogue.Album> {
            val newest = catalogue.albums.maxOf { LocalDate.parse(it.releaseDate) }
            return catalogue.albums.filter { !LocalDate.parse(it.releaseDate).isBefore(newest.minusDays(days)) }
        }
        on("GET", "new-releases/global") { c, _ -> releases(c, globalReleases(c.intParam("days", 30).toLong()), c.intParam("limit", 100)) }
        on("GET", "new-releases/personal") { c, _ ->
            val liked = c.user().likes.values.mapNotNull { t -> catalogue.track(t.id)?.let { catalogue.album(it.albumId).artistId } }.toSet()
            releases(c, catalogue.albums.filter { it.artistId in liked }, c.intParam("limit", 100))
        }

        // lyrics
        on("GET", "lyrics") { c, _ ->
            lyricsFor(catalogue.tracks.firstOrNull { it.provider == c.param("provider") && it.providerId == c.param("id") }, "aoi")
        }
        on("GET", "lyrics/{source}") { c, v -> lyricsFor(byTitleArtist(c), v["source"]!!) }
        on("POST", "lyrics/submissions") { c, _ ->
            c.user()
            val req = c.read<SubmitAoiLyricsRequestDto>()
            if (req.content.isBlank()) throw ApiError(400, "Текст песни пуст.")
            val id = newId("ly")
            c.user().lyricsSubmissions[id] = req
            ok(SubmitAoiLyricsResponseDto(true, id, "pending"))
        }
        // The user's submissions for a title and artist: the latest is pending (no one reviews them here, so none is approved).
        on("GET", "lyrics/submissions/status") { c, _ ->
            val mine = c.user().lyricsSubmissions.filterValues {
                it.trackTitle.equals(c.param("title")?.trim(), true) && it.trackArtist.equals(c.param("artist")?.trim(), true)
            }
            ok(AoiLyricsSubmissionStatusResponseDto(true, mine.isNotEmpty(), mine.keys.lastOrNull(), null))
        }

        // audio
        // A stream id is a catalogue id, or as the app names a provider's track, "external:<provider>:track:<id>": the
        // search's id is the provider's, a playlist item's the catalogue's.
        fun audioTrack(id: String?) = catalogue.track(id.orEmpty())
            ?: id.orEmpty().split(':').takeIf { it.size == 4 && it[0] == "external" && it[2] == "track" }
                ?.let { p -> catalogue.tracks.firstOrNull { it.provider == p[1] && it.providerId == p[3] } ?: catalogue.track(p[3]) }
            ?: throw ApiError(404, "Трек недоступен.")
        on("GET", "audio/resolve") { c, _ ->
            val t = audioTrack(c.param("streamId"))
            val q = c.param("quality") ?: "high"
            resolved += t.id
            ok(AudioResolveResponseDto(true, t.id, "${c.baseUrl}/audio/stream/${t.id}?quality=$q", q.uppercase(), t.provider, q, q, "flac", "flac"))
        }
        // The audio itself: the track's length of silence as 8 kHz 8-bit mono WAV.
        fun wav(t: Catalogue.Track): Reply {
            val samples = 8000 * t.durationSeconds
            val out = java.io.ByteArrayOutputStream(44 + samples)
            fun le(v: Int, n: Int) = repeat(n) { out.write(v ushr (8 * it) and 0xff) }
            out.write("RIFF".toByteArray()); le(36 + samples, 4); out.write("WAVEfmt ".toByteArray())
            le(16, 4); le(1, 2); le(1, 2); le(8000, 4); le(8000, 4); le(1, 2); le(8, 2)
            out.write("data".toByteArray()); le(samples, 4)
            out.write(ByteArray(samples) { 0x80.toByte() })
            return Reply(200, bytes = out.toByteArray(), contentType = "audio/wav")
        }
        on("GET", "audio/stream/{id}") { _, v -> wav(audioTrack(v["id"])) }
        // An album's artwork: a square in a colour of its own.
        on("GET", "artwork/{file}") { _, v ->
            val album = catalogue.albums.firstOrNull { it.id == v["file"]!!.substringBefore('.') } ?: throw ApiError(404, "Обложка не найдена.")
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val rgb = album.id.hashCode() and 0xffffff
            for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
            val out = java.io.ByteArrayOutputStream()
            javax.imageio.ImageIO.write(image, "png", out)
            Reply(200, bytes = out.toByteArray(), contentType = "image/png")
        }
        on("GET", "audio/download") { c, _ -> wav(audioTrack(c.param("streamId"))) }
        on("POST", "audio/cache/{id}/warm") { c, v ->
            val t = audioTrack(v["id"])
            warmed += "${t.id}:${c.param("quality")}"
            ok(AudioCacheStatusResponseDto(true, t.id, 1L * t.durationSeconds * 1000, 1L * t.durationSeconds * 1000, true, true, true))
        }
        on("GET", "audio/cache/{id}") { c, v ->
            val t = audioTrack(v["id"])
            val done = "${t.id}:${c.param("quality")}" in warmed
            val size = 1L * t.durationSeconds * 1000
            ok(AudioCacheStatusResponseDto(true, t.id, if (done) size else 0, size, done, done, done))
        }
        on("DELETE", "audio/cache/{id}") { c, v ->
            val t = audioTrack(v["id"])
            val quality = c.param("quality")
            // Without a quality every cached quality of the track goes.
            val removed = if (quality != null) warmed.remove("${t.id}:$quality") else warmed.removeAll { it.startsWith("${t.id}:") }
            ok(AudioCacheInvalidateResponseDto(removed, t.id))
        }

        // stream
        on("POST", "stream/start") { c, _ ->
            val u = c.user()
            if (c.read<StreamStartRequestDto>().reset) { u.streamCursor = 0; u.streamSeed = newId("seed") }
            ok(streamPage(u, 10))
        }
        on("GET", "stream/next") { c, _ -> ok(streamPage(c.user(), c.intParam("limit", 10))) }
        on("POST", "stream/feedback") { c, _ ->
            val u = c.user()
            val input = c.read<StreamFeedbackInputDto>()
            if (input.event == "disliked") u.disliked += input.trackId else u.disliked -= input.trackId
            ok(StreamFeedbackResponseDto(true))
        }
        on("GET", "stream/genres") { _, _ ->
            ok(StreamGenresResponseDto(catalogue.artists.flatMap { it.genres }.distinct().map { StreamGenreOptionDto(it, it.replaceFirstChar(Char::uppercase)) }))
        }
        on("GET", "stream/preferences") { c, _ -> ok(c.user().streamPrefs) }
        on("PATCH", "stream/preferences") { c, _ ->
            val u = c.user()
            val p = c.read<UserStreamPreferencesPatchDto>()
            val known = catalogue.artists.flatMap { it.genres }.toSet()
            p.genres?.firstOrNull { it !in known }?.let { throw ApiError(400, "Неизвестный жанр: $it") }
            val o = u.streamPrefs
            u.streamPrefs = o.copy(genres = p.genres ?: o.genres, mood = p.mood ?: o.mood, tempo = p.tempo ?: o.tempo,
                yearFrom = p.yearFrom ?: o.yearFrom, yearTo = p.yearTo ?: o.yearTo, popularity = p.popularity ?: o.popularity,
                allowedPlatforms = p.allowedPlatforms ?: o.allowedPlatforms, preferredLanguages = p.preferredLanguages ?: o.preferredLanguages,
                allowExplicit = p.allowExplicit ?: o.allowExplicit, unfamiliarTracksOnly = p.unfamiliarTracksOnly ?: o.unfamiliarTracksOnly,
                language = p.language ?: o.language, seedSource = p.seedSource ?: o.seedSource, onlyKnownTracks = p.onlyKnownTracks ?: o.onlyKnownTracks,
                updatedAt = now())
            u.streamCursor = 0
            ok(u.streamPrefs)
        }

        // playback
        on("GET", "playback") { c, _ -> ok(PlaybackSyncResponseDto(true, c.user().playback)) }
        on("PUT", "playback") { c, _ ->
            val u = c.user()
            val r = c.read<PlaybackSyncUpdateRequestDto>()
            val device = c.headers["x-device-id"] ?: c.sessionId()
            u.playback = if (r.clear) null else UserPlaybackStateDto(device, r.deviceLabel, device, r.currentTrackId, r.trackTitle, r.artistName,
                r.artworkUrl, r.durationMs, r.queue, r.queueIndex, r.positionMs, r.isPlaying, r.shuffle, r.repeatMode, r.contextTitle,
                r.playlistId, now(), (u.playback?.version ?: 0) + 1)
            // The user's other devices hear of it on their social socket.
            u.push("playback.state_changed", u.playback?.let { ok(it) } ?: buildJsonObject { put("clear", true); put("deviceId", device) })
            ok(PlaybackSyncResponseDto(true, u.playback))
        }
        on("GET", "playback/positions") { c, _ -> val u = c.user(); ok(c.params("trackId").mapNotNull { u.positions[it] }) }
        on("PUT", "playback/positions") { c, _ ->
            val u = c.user()
            c.read<List<BackendApi.TrackPositionDto>>().forEach {
                if (it.positionMs < 0) throw ApiError(400, "Позиция не может быть отрицательной.")
                u.positions[it.trackId] = it
            }
            ok(DiagnosticsAckDto(true))
        }

        // library
        on("GET", "library/playlists") { c, _ ->
            val u = c.user()
            ok(PlaylistListResponseDto(true, u.libraryUser(), u.playlists.values.map { it.summary(c.baseUrl) }))
        }
        fun own(c: Call, id: String?): Pair<User, Playlist> {
            val u = c.user()
            return u to (u.playlists[id] ?: throw ApiError(404, "Плейлист не найден."))
        }
        fun detail(c: Call, u: User, p: Playlist) = ok(PlaylistDetailResponseDto(true, u.libraryUser(), p.summary(c.baseUrl), p.items.toList()))
        on("GET", "library/playlists/{id}") { c, v -> own(c, v["id"]).let { (u, p) -> detail(c, u, p) } }
        on("GET", "library/playlists/{id}/items") { c, v ->
            val (u, p) = own(c, v["id"])
            val from = c.param("cursor")?.let { cur -> p.items.indexOfFirst { it.itemId == cur }.takeIf { it >= 0 } ?: throw ApiError(400, "Неверный курсор.") } ?: 0
            val limit = c.intParam("limit", 50).coerceIn(1, 200)
            val slice = p.items.drop(from).take(limit)
            val next = p.items.getOrNull(from + limit)?.itemId
            ok(PlaylistItemsPageResponseDto(true, u.libraryUser(), p.summary(c.baseUrl), slice, next, next != null, limit))
        }
        on("POST", "library/playlists/{id}/tracks") { c, v ->
            val (u, p) = own(c, v["id"])
            val req = c.read<PlaylistTracksAddRequestDto>()
            val tracks = (listOfNotNull(req.track) + req.tracks).map { resolve(it, false) }
            if (tracks.isEmpty()) throw ApiError(400, "Нет треков для добавления.")
            tracks.filter { t -> p.items.none { it.track.id == t.id } }.forEach { t ->
                p.items += PlaylistItemDto(newId("it"), (p.items.maxOfOrNull { it.sortOrder } ?: 0) + 1, now(), t.copy(liked = t.id in u.likes))
            }
            // A track put in the favourites is liked (as a like puts it there).
            if (p === u.favorites) tracks.forEach { u.likes.putIfAbsent(it.id, it.copy(liked = true)) }
            p.updatedAt = now()
            detail(c, u, p)
        }
        on("PUT", "library/playlists/{id}/order") { c, v ->
            val (u, p) = own(c, v["id"])
            val order = c.read<PlaylistReorderRequestDto>().itemIds
            if (order.toSet() != p.items.map { it.itemId }.toSet()) throw ApiError(409, "Плейлист изменился, обновите его.")
            val byId = p.items.associateBy { it.itemId }
            p.items.clear()
            order.forEachIndexed { i, id -> p.items += byId.getValue(id).copy(sortOrder = i + 1) }
            p.updatedAt = now()
            detail(c, u, p)
        }
        on("POST", "library/likes") { c, _ ->
            val u = c.user()
            val t = resolve(c.read<LibraryTrackWriteDto>(), true)
            u.likes[t.id] = t
            if (u.favorites.items.none { it.track.id == t.id }) {
                u.favorites.items.add(0, PlaylistItemDto(newId("it"), 0, now(), t))
                u.favorites.items.replaceAll { it.copy(sortOrder = u.favorites.items.indexOf(it) + 1) }
            }
            ok(LikeMutationResponseDto(true, u.libraryUser(), true, t, u.favorites.id))
        }

        on("GET", "library/likes") { c, _ -> val u = c.user(); ok(LikeListResponseDto(true, u.libraryUser(), u.likes.values.reversed())) }
        on("POST", "library/likes/remove") { c, _ ->
            val u = c.user()
            val r = c.read<UnlikeTrackRequestDto>()
            val gone = u.likes.values.filter {
                it.id == r.trackId || (r.provider != null && it.provider == r.provider && it.providerId == r.providerId) ||
                    (r.skipIsrcSweep != true && r.isrc != null && it.isrc == r.isrc)
            }
            if (gone.isEmpty()) throw ApiError(404, "Трека нет в избранном.")
            gone.forEach { t -> u.likes.remove(t.id); u.favorites.items.removeIf { it.track.id == t.id } }
            ok(LikeMutationResponseDto(true, u.libraryUser(), false, gone.first().copy(liked = false), u.favorites.id))
        }
        on("POST", "library/playlists") { c, _ ->
            val u = c.user()
            val r = c.read<PlaylistMutationRequestDto>()
            val title = r.title?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "Введите название плейлиста.")
            val p = Playlist(newId("pl"), title, u, isPublic = r.isPublic ?: false).also { u.playlists[it.id] = it; it.coverUrl = r.coverUrl }
            ok(PlaylistMutationResponseDto(true, u.libraryUser(), p.summary(c.baseUrl)))
        }
        on("PATCH", "library/playlists/{id}") { c, v ->
            val (u, p) = own(c, v["id"])
            val r = c.read<PlaylistMutationRequestDto>()
            if (p.system && r.title != null) throw ApiError(403, "Системный плейлист нельзя переименовать.")
            r.title?.trim()?.let { if (it.isEmpty()) throw ApiError(400, "Введите название плейлиста.") else p.title = it }
            r.isPublic?.let { p.isPublic = it }
            r.coverUrl?.let { p.coverUrl = it.ifBlank { null } }
            p.updatedAt = now()
            u.push("library.playlists_changed", buildJsonObject { put("playlistId", p.id); put("action", "updated") })
            ok(PlaylistMutationResponseDto(true, u.libraryUser(), p.summary(c.baseUrl)))
        }
        on("DELETE", "library/playlists/{id}") { c, v ->
            val (u, p) = own(c, v["id"])
            if (p.system) throw ApiError(403, "Системный плейлист нельзя удалить.")
            u.playlists.remove(p.id)
            u.push("library.playlists_changed", buildJsonObject { put("playlistId", p.id); put("action", "deleted") })
            ok(UploadOkResponseDto(true))
        }
        fun removeItems(c: Call, u: User, p: Playlist, match: (PlaylistItemDto) -> Boolean): JsonElement {
            if (!p.items.removeIf(match)) throw ApiError(404, "Трека нет в плейлисте.")
            if (p === u.favorites) u.likes.keys.retainAll(p.items.map { it.track.id }.toSet())
            p.updatedAt = now()
            return detail(c, u, p)
        }
        on("POST", "library/playlists/{id}/tracks/remove") { c, v ->
            val (u, p) = own(c, v["id"])
            val r = c.read<PlaylistTrackRemoveRequestDto>()
            removeItems(c, u, p) {
                it.itemId == r.itemId || it.track.id == r.trackId || r.trackId == "external:${it.track.provider}:track:${it.track.providerId}" ||
                    (r.provider != null && it.track.provider == r.provider && it.track.providerId == r.providerId)
            }
        }
        on("POST", "library/playlists/{id}/tracks/remove-batch") { c, v ->
            val (u, p) = own(c, v["id"])
            val r = c.read<PlaylistTracksRemoveRequestDto>()
            removeItems(c, u, p) { it.itemId in r.itemIds || it.track.id in r.trackIds }
        }
        on("POST", "library/playlists/{id}/tracks/switch-provider") { c, v ->
            val (u, p) = own(c, v["id"])
            val r = c.read<PlaylistTrackSwitchProviderRequestDto>()
            val index = p.items.indexOfFirst { it.itemId == r.itemId || it.track.id == r.trackId }
            if (index < 0) throw ApiError(404, "Трека нет в плейлисте.")
            val write = r.track ?: LibraryTrackWriteDto(provider = r.provider, providerId = r.providerId, title = "")
            val replacement = resolve(write, p.items[index].track.liked)
            val removed = p.items.filterIndexed { i, it -> i != index && it.track.id == replacement.id }.map { it.itemId }
            p.items[index] = p.items[index].copy(track = replacement)
            p.items.removeIf { it.itemId in removed }
            p.updatedAt = now()
            ok(PlaylistTrackSwitchResponseDto(true, u.libraryUser(), p.summary(c.baseUrl), p.items.first { it.track.id == replacement.id }, removed))
        }
        on("POST", "library/playlists/{id}/cover") { c, v ->
            val (_, p) = own(c, v["id"])
            p.coverUrl = c.storeImage("covers", p.id)
            ok(UploadCoverResponseDto(true, p.coverUrl!!))
        }
        on("GET", "library/history") { c, _ ->
            val u = c.user()
            ok(HistoryListResponseDto(true, u.libraryUser(), u.history.take(c.intParam("limit", 100))))
        }
        on("POST", "library/history") { c, _ ->
            val u = c.user()
            val r = c.read<HistoryMutationRequestDto>()
            val track = resolve(r.track ?: throw ApiError(400, "Нет трека."), false)
            if (r.listenedSeconds < 0) throw ApiError(400, "Время прослушивания не может быть отрицательным.")
            val item = HistoryItemDto(newId("h"), r.source, r.startedAt ?: now(), r.finishedAt, r.listenedSeconds, track.copy(liked = track.id in u.likes))
            u.history.add(0, item)
            ok(HistoryMutationResponseDto(true, u.libraryUser(), item))
        }
        on("DELETE", "library/history") { c, _ ->
            val u = c.user()
            val n = u.history.size
            u.history.clear()
            ok(HistoryClearResponseDto(true, n))
        }
        on("GET", "library/summary") { c, _ ->
            val u = c.user()
            val top = u.history.groupingBy { it.track.artistName }.eachCount().entries.sortedByDescending { it.value }.mapNotNull { it.key }
            val first = u.history.lastOrNull()
            // Listening by calendar day (Moscow time, as the stats page says), and the run of days up to today or yesterday.
            val zone = java.time.ZoneId.of("Europe/Moscow")
            val today = LocalDate.now(zone)
            fun day(at: String) = Instant.parse(at).atZone(zone).toLocalDate()
            val byDay = u.history.groupBy { day(it.startedAt) }.mapValues { (_, h) -> h.sumOf { it.listenedSeconds } }
            val runs = byDay.keys.sorted().fold(mutableListOf<MutableList<LocalDate>>()) { acc, d ->
                acc.apply { if (lastOrNull()?.last()?.plusDays(1) == d) last() += d else add(mutableListOf(d)) } }
            fun since(from: LocalDate) = byDay.filterKeys { it >= from }.values.sum()
            // Each track's first day in any playlist; this month's most listened track.
            val firstAdded = u.playlists.values.flatMap { it.items }.groupBy { it.track.id }.values.map { items -> items.minOf { day(it.addedAt) } }
            val topTrack = u.history.filter { day(it.startedAt) >= today.withDayOfMonth(1) }.groupBy { it.track.id }.values
                .maxByOrNull { h -> h.sumOf { it.listenedSeconds } }?.first()?.track
            // The 4-hour slot (Moscow time) holding the most listening, and the tracks of the Новые релизы block's albums played.
            val slot = u.history.groupBy { Instant.parse(it.startedAt).atZone(zone).hour / 4 }.maxByOrNull { (_, h) -> h.sumOf { it.listenedSeconds } }?.key
            val newAlbums = globalReleases(30).map { it.id }.toSet()
            ok(LibrarySummaryResponseDto(true, u.libraryUser(), LibrarySummaryStatsDto(
                totalSavedTracks = u.likes.size, listenedSeconds = u.history.sumOf { it.listenedSeconds },
                tracksAddedThisMonth = firstAdded.count { it >= today.withDayOfMonth(1) }, tracksAddedThisYear = firstAdded.count { it >= today.withDayOfYear(1) },
                topTrackThisMonthTitle = topTrack?.title, topTrackThisMonthArtist = topTrack?.artistName,
                listenedThisMonthSeconds = since(today.withDayOfMonth(1)), listenedThisYearSeconds = since(today.withDayOfYear(1)),
                mostActiveDaySeconds = byDay.values.maxOrNull() ?: 0, activeListeningDays = byDay.size,
                averageListeningSecondsPerDay = if (byDay.isEmpty()) 0 else byDay.values.sum() / byDay.size,
                maxListeningStreakDays = runs.maxOfOrNull { it.size } ?: 0,
                currentListeningStreakDays = runs.lastOrNull()?.takeIf { it.last() >= today.minusDays(1) }?.size ?: 0,
                uniqueArtists = u.history.mapNotNull { it.track.artistName }.toSet().size, likedTracks = u.likes.size,
                dislikedTracks = u.disliked.size, topArtistThisMonth = top.firstOrNull(), topArtistsThisMonth = top.take(5),
                firstTrackTitle = first?.track?.title, firstTrackArtist = first?.track?.artistName, firstTrackPlayedAt = first?.startedAt,
                favoriteListeningSlot = slot?.let { "%02d:00–%02d:00".format(it * 4, it * 4 + 4) },
                newReleasesListenedCount = u.history.map { it.track.id }.toSet().count { catalogue.track(it)?.albumId in newAlbums },
            )))
        }

        // notifications
        fun inbox(u: User) = ok(NotificationsInboxResponseDto(true, u.libraryUser(), u.notifications.count { !it.read }, u.notifications.toList()))
        on("GET", "notifications") { c, _ -> inbox(c.user()) }
        on("POST", "notifications/read-all") { c, _ -> val u = c.user(); u.notifications.replaceAll { it.copy(read = true) }; inbox(u) }
        on("DELETE", "notifications") { c, _ -> val u = c.user(); u.notifications.clear(); inbox(u) }

        // profile and account settings
        on("GET", "profile/me") { c, _ -> ok(ProfileMeResponseDto(true, c.user().authUser())) }
        on("PATCH", "profile/me") { c, _ ->
            val u = c.user()
            val r = c.read<ProfileUpdateRequestDto>()
            r.handle?.trim()?.let { h ->
                if (!Regex("[a-z0-9_]{3,32}").matches(h)) throw ApiError(400, "Ник: от 3 до 32 латинских букв, цифр или _.")
                if (users.values.any { it !== u && it.handle == h }) throw ApiError(409, "Этот ник уже занят.")
                u.handle = h
            }
            r.displayName?.trim()?.let { if (it.isEmpty()) throw ApiError(400, "Имя не может быть пустым.") else u.displayName = it }
            r.bio?.let { u.bio = it.trim().ifEmpty { null } }
            r.avatarUrl?.let { u.avatarUrl = it.ifBlank { null } }
            ok(ProfileMeResponseDto(true, u.authUser()))
        }
        on("POST", "profile/me/avatar") { c, _ ->
            val u = c.user()
            u.avatarUrl = c.storeImage("avatars", u.id)
            ok(UploadCoverResponseDto(true, u.avatarUrl!!))
        }
        on("POST", "profile/me/background") { c, _ -> val u = c.user(); ok(UploadBackgroundResponseDto(true, c.storeImage("backgrounds", u.id))) }
        on("GET", "media/{kind}/{file}") { _, v ->
            val (type, bytes) = media["${v["kind"]}/${v["file"]}"] ?: throw ApiError(404, "Файл не найден.")
            Reply(200, bytes = bytes, contentType = type)
        }
        on("GET", "profile/me/settings") { c, _ -> ok(c.user().settings.toMap()) }
        on("PATCH", "profile/me/settings") { c, _ ->
            val u = c.user()
            val patch = runCatching { json.parseToJsonElement(c.body.toString(Charsets.UTF_8)) as JsonObject }.getOrNull()
                ?: throw ApiError(400, "Некорректный запрос.")
            patch.forEach { (k, v) -> u.settings[k] = (v as? JsonPrimitive)?.content ?: v.toString() }
            ok(u.settings.toMap())
        }
        on("POST", "auth/logout") { c, _ ->
            c.user()
            sessions.getValue(c.sessionId()).revoked = true
            accessTokens.remove(c.bearer)
            ok(AuthLogoutResponseDto(true, true))
        }

        // family
        on("GET", "family") { c, _ ->
            val u = c.user()
            val owner = u.familyOwner ?: u.takeIf { it.plan == "pro" } ?: return@on ok(FamilyInfoResponseDto(true, "none"))
            val members = users.values.filter { it.familyOwner === owner }
            val pending = familyInvites.filter { it.value.first === owner }.map { (id, v) ->
                val invitee = userByHandle(v.second)
                FamilyMemberDto(id, invitee?.id ?: v.second, invitee?.publicId, v.second, invitee?.displayName ?: v.second, null,
                    inviteTimes.getValue(id), status = "pending")
            }
            val membership = if (owner === u) null else
                FamilyMembershipDto("fm-${u.id}", owner.id, owner.publicId, owner.handle, owner.displayName, joinedAt = owner.createdAt)
            ok(FamilyInfoResponseDto(true, if (owner === u) "owner" else "member", 3, 1 + members.size, members.map { familyMember(it, owner) },
                pending, membership = membership))
        }
        on("GET", "family/invites/pending") { c, _ ->
            val u = c.user()
            ok(FamilyPendingInvitesResponseDto(true, familyInvites.filter { it.value.second == u.handle }.map { (id, v) ->
                FamilyPendingInviteDto(id, v.first.id, v.first.handle, v.first.displayName, v.first.avatarUrl, inviteTimes.getValue(id),
                    currentFamilyOwnerId = u.familyOwner?.id, currentFamilyOwnerHandle = u.familyOwner?.handle)
            }))
        }
        on("POST", "family/invites") { c, _ ->
            val u = c.user()
            if (u.plan != "pro") throw ApiError(403, "Семейная подписка не оформлена.")
            val handle = c.read<FamilyInviteRequestDto>().identifier.trim().removePrefix("@")
            val invitee = userByHandle(handle) ?: throw ApiError(404, "Пользователь @$handle не найден.")
            if (invitee === u || invitee.familyOwner === u) throw ApiError(409, "@$handle уже в вашей семье.")
            val used = 1 + users.values.count { it.familyOwner === u } + familyInvites.values.count { it.first === u }
            if (used >= 3) throw ApiError(409, "Все места в семье заняты.")
            val id = invite(u, invitee.handle)
            ok(FamilyInviteResponseDto(true, familyMember(invitee, u).copy(id = id, status = "pending"), 3, used + 1))
        }
        on("DELETE", "family/members/{id}") { c, v ->
            val u = c.user()
            val member = users.values.firstOrNull { it.familyOwner === u && (it.id == v["id"] || "fm-${it.id}" == v["id"]) }
            when {
                member != null -> {
                    member.familyOwner = null
                    member.pushPlanChange(u.plan, "family_revoked")
                    member.notify("family_revoked", "Семейный доступ закрыт", "${u.displayName} закрыл вам доступ.", u)
                }
                familyInvites[v["id"]]?.first === u -> familyInvites.remove(v["id"])
                else -> throw ApiError(404, "Участник не найден.")
            }
            ok(FamilyRevokeResponseDto(true, 3, 1 + users.values.count { it.familyOwner === u }))
        }
        on("POST", "family/leave") { c, _ ->
            val u = c.user()
            val owner = u.familyOwner ?: throw ApiError(409, "Вы не состоите в семье.")
            u.familyOwner = null
            u.pushPlanChange(owner.plan, "family_left")
            owner.notify("family_left", "Участник покинул семью", "${u.displayName} покинул семейную подписку.", u)
            ok(FamilyLeaveResponseDto(true, "Вы вышли из семьи ${owner.displayName}."))
        }

        // import jobs
        on("GET", "import/jobs") { c, _ -> val u = c.user(); ok(ImportJobListResponseDto(true, u.libraryUser(), u.importJobs.toList())) }
        on("POST", "import/jobs") { c, _ ->
            val u = c.user()
            val r = c.read<ImportJobCreateRequestDto>()
            // A file import sends its tracks along; a link is looked up among the known playlists.
            val sent = r.sourceTracks.map { Catalogue.SourceTrack(it.title, it.artistName.orEmpty()) }
            val source = knownPlaylist(r.sourceUrl)
                ?: sent.takeIf { it.isNotEmpty() }?.let { Catalogue.ExternalPlaylist(r.sourceUrl, "file", r.sourceTitle ?: "Импорт из файла", it) }
                ?: throw ApiError(422, "Не удалось открыть плейлист по этой ссылке.")
            // A previewed import sends the tracks chosen from the preview: only those are imported.
            val chosen = (r.selectedTrackIds + r.selectedTracks.map { it.trackId }).toSet()
            // A source track the preview resolved to a track (by hand, too) is that track (by id, or provider and its id, a version's too); else it is matched by title and artist.
            val picked = r.selectedTracks.associateBy { it.sourceTrackId }
            val found = source.tracks.mapIndexed { i, src ->
                src to (picked["src-$i"]?.let { p -> catalogue.tracks.firstOrNull { it.id == p.trackId || it.provider == p.provider && it.providerId == p.providerId || it.versions[p.provider] == p.providerId } }
                    ?: catalogue.tracks.firstOrNull { it.title.equals(src.title, true) && catalogue.artistOf(it).name.equals(src.artist, true) })
            }.filterIndexed { i, it -> chosen.isEmpty() || "src-$i" in picked || it.second?.id in chosen }
            val target = r.targetPlaylistId?.let { u.playlists[it] ?: throw ApiError(404, "Плейлист не найден.") }
                ?: Playlist(newId("pl"), r.targetPlaylistTitle ?: source.title, u).also { u.playlists[it.id] = it }
            val imported = found.mapNotNull { it.second }.filter { t -> target.items.none { it.track.id == t.id } }
            imported.forEach { t -> target.items += PlaylistItemDto(newId("it"), target.items.size + 1, now(), libraryTrack(t, t.id in u.likes)) }
            val unresolved = found.filter { it.second == null }.map { ImportJobUnresolvedItemDto("${it.first.artist} — ${it.first.title}", "not_found") }
            val summary = ImportJobResultSummaryDto(source.title, found.size, found.size, found.size, imported.groupingBy { it.provider }.eachCount(),
                imported.size, found.count { it.second != null } - imported.size, unresolved.size, unresolved)
            val job = ImportJobDto(newId("job"), source.provider, r.sourceKind, null, r.sourceUrl, r.targetPlaylistId, target.title, r.trackOrder,
                "completed", now(), now(), now(), target.id.takeIf { r.targetPlaylistId == null }, summary)
            u.importJobs.add(0, job)
            ok(ImportJobDetailResponseDto(true, u.libraryUser(), job))
        }


        // uploads and track versions
        val quota = 5L * 1024 * 1024 * 1024
        on("GET", "uploads/tracks") { c, _ ->
            val u = c.user()
            val size = c.intParam("pageSize", 50).coerceAtLeast(1)
            val all = u.uploads.values.toList()
            ok(UserUploadedTrackListResponseDto(true, all.drop((c.intParam("page", 1) - 1).coerceAtLeast(0) * size).take(size), all.size,
                all.sumOf { it.fileSizeBytes }, quota))
        }
        on("POST", "uploads/tracks") { c, _ ->
            val u = c.user()
            val parts = c.parts()
            val (fileName, bytes) = parts["file"] ?: throw ApiError(400, "Файл не передан.")
            val title = parts.text("title")?.trim().orEmpty()
            if (title.isEmpty()) throw ApiError(400, "Укажите название трека.")
            if (bytes.size > 100L * 1024 * 1024) throw ApiError(400, "Файл больше 100 МБ.")
            if (u.uploads.values.sumOf { it.fileSizeBytes } + bytes.size > quota) throw ApiError(400, "Место для загрузок закончилось.")
            val id = newId("up")
            val lyrics = parts.text("lyricsContent")
            val dto = UserUploadedTrackDto(id, "upload:$id", "upload-$id", title, parts.text("artistName").orEmpty(), parts.text("albumName"),
                bytes.size.toLong(), parts.text("file.type") ?: "application/octet-stream", fileName, parts.text("durationMs")?.toLongOrNull(),
                parts.text("visibility") ?: "private", if (parts.text("visibility") == "public") "pending" else "not_required", null,
                parts.text("lyricsFormat"), lyrics != null, "cover" in parts, "high", lyrics, now(), now())
            u.uploads[id] = dto
            ok(UserUploadedTrackMutationResponseDto(true, dto))
        }
        on("DELETE", "uploads/tracks/{id}") { c, v ->
            if (c.user().uploads.remove(v["id"]) == null) throw ApiError(404, "Загруженный трек не найден.")
            ok(UploadOkResponseDto(true))
        }
        on("GET", "track-versions") { c, _ -> val all = c.user().versions.values.toList(); ok(TrackVersionListResponseDto(true, all, all.size)) }
        fun addVersion(u: User, dto: TrackVersionReplacementDto): JsonElement {
            u.versions.values.removeIf { it.sourceTrackId == dto.sourceTrackId && it.scope == dto.scope }
            u.versions[dto.id] = dto
            return ok(TrackVersionMutationResponseDto(true, dto))
        }
        on("POST", "track-versions") { c, _ ->
            val u = c.user()
            val r = c.read<TrackVersionReplaceRequestDto>()
            if (r.sourceTrackId == r.replacementTrackId) throw ApiError(400, "Нельзя заменить трек им же.")
            val scope = if (r.submitGlobal == "true") "global" else "personal"
            addVersion(u, TrackVersionReplacementDto(newId("tv"), scope, if (scope == "global") "pending" else "active", r.sourceProvider,
                r.sourceTrackId, "track", r.replacementTrackId, null, r.title, r.artist, r.artworkUrl, r.durationMs, now()))
        }
        on("POST", "track-versions/upload") { c, _ ->
            val u = c.user()
            val parts = c.parts()
            val (fileName, bytes) = parts["file"] ?: throw ApiError(400, "Файл не передан.")
            if (bytes.isEmpty()) throw ApiError(400, "Файл пуст.")
            val scope = if (parts.text("submitGlobal") == "true") "global" else "personal"
            val id = newId("tv")
            addVersion(u, TrackVersionReplacementDto(id, scope, if (scope == "global") "pending" else "active", parts.text("sourceProvider"),
                parts.text("sourceTrackId").orEmpty(), "upload", null, "${c.baseUrl}/track-versions/$id/file", fileName, createdAt = now()))
        }
        on("DELETE", "track-versions/{id}") { c, v ->
            val u = c.user()
            val dto = u.versions[v["id"]]?.takeIf { it.scope == c.param("scope") } ?: throw ApiError(404, "Замена не найдена.")
            u.versions.remove(dto.id)
            ok(TrackVersionMutationResponseDto(true, dto))
        }

        // import
        on("POST", "import/preview-sessions") { c, _ ->
            val u = c.user()
            val req = c.read<ImportPreviewRequestDto>()
            val source = knownPlaylist(req.sourceUrl)
                ?: throw ApiError(422, "Не удалось открыть плейлист по этой ссылке.")
            val s = ImportSession(newId("imp"), u.id, req, source).also { importSessions[it.id] = it }
            ok(ImportPreviewSessionResponseDto(true, u.libraryUser(), ImportPreviewSessionDto(s.id, "queued", s.requestedAt,
                progress = ImportPreviewProgressDto("queued", "В очереди", source.provider, totalTracks = source.tracks.size))))
        }
        on("GET", "import/preview-sessions/{id}") { c, v ->
            val u = c.user()
            val s = importSessions[v["id"]]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "Импорт не найден.")
            s.polls++
            val done = s.polls >= 2
            val progress = ImportPreviewProgressDto(if (done) "done" else "matching", if (done) "Готово" else "Ищем треки",
                s.source.provider, sourceTitle = s.source.title, totalTracks = s.source.tracks.size,
                processedTracks = if (done) s.source.tracks.size else s.source.tracks.size / 2)
            ok(ImportPreviewSessionResponseDto(true, u.libraryUser(), ImportPreviewSessionDto(s.id, if (done) "completed" else "running",
                s.requestedAt, s.requestedAt, if (done) now() else null, progress = progress, preview = if (done) importPreview(s, u) else null)))
        }

        // listen together
        on("POST", "listen-together/sessions") { c, _ ->
            val u = c.user()
            val r = c.read<ListenTogetherCreateRequestDto>()
            val id = newId("lt")
            val code = (100000 + (id.hashCode() and 0x7fffffff) % 900000).toString()
            val state = ListenTogetherSessionStateDto(id, code, u.id, u.handle, u.displayName, null, r.playlistId, null, r.queue, r.queue.size,
                r.currentTrackId ?: r.queue.firstOrNull()?.trackId, r.positionMs, r.paused, now(), now(), listOf(member(u)))
            together[id] = Together(id, code, u, state)
            ok(ListenTogetherCreateResponseDto(state, "/listen-together/sessions/$id/ws"))
        }
        // Invites to a session (sent by the app's social client): the host's session, made on the first invite.
        on("POST", "listen-together/invites") { c, _ ->
            val u = c.user()
            val r = c.read<ListenTogetherSendInviteRequestDto>()
            if (r.inviteeUserIds.isEmpty()) throw ApiError(400, "Выберите, кого пригласить.")
            val invitees = r.inviteeUserIds.map { users[it] ?: throw ApiError(404, "Пользователь не найден.") }
            val t = together.values.firstOrNull { it.host === u } ?: run {
                val id = newId("lt")
                val code = (100000 + (id.hashCode() and 0x7fffffff) % 900000).toString()
                // The invite's catalogue track is the new session's queue, as a session created with a queue has.
                val queue = listOfNotNull(r.trackId?.let { catalogue.track(it) }?.let { t -> ListenTogetherTrackRefDto(t.id, t.id, t.title,
                    catalogue.artistOf(t).name, "${c.baseUrl}/artwork/${t.albumId}.png", t.durationSeconds * 1000L) })
                Together(id, code, u, ListenTogetherSessionStateDto(id, code, u.id, u.handle, u.displayName, playlistId = r.playlistId, queue = queue,
                    totalQueueSize = queue.size, currentTrackId = r.trackId, startedAt = now(), lastCommandAt = now(), members = listOf(member(u)))).also { together[id] = it }
            }
            val (type, title, count) = when {
                r.playlistId != null -> u.playlists[r.playlistId]?.let { Triple("playlist", it.title, it.items.size) } ?: throw ApiError(404, "Плейлист не найден.")
                r.albumId != null -> catalogue.albums.firstOrNull { it.id == r.albumId }?.let { a -> Triple("album", a.title, catalogue.tracks.count { it.albumId == a.id }) }
                    ?: throw ApiError(404, "Альбом не найден.")
                else -> Triple("track", r.trackId?.let { catalogue.track(it)?.title } ?: "Совместное прослушивание", null)
            }
            val ids = invitees.map { invitee ->
                val id = newId("lti")
                togetherInvites[id] = invitee to ListenTogetherPendingInviteDto(id, t.code, u.id, u.displayName, u.avatarUrl, type, title, count)
                invitee.push("invite.received", ok(togetherInvites.getValue(id).second))
                invitee.notify("listen_together_invite", "Совместное прослушивание", "${u.displayName} зовёт слушать «$title».", u)
                id
            }
            ok(ListenTogetherInviteResultDto(ids, t.id, t.code))
        }
        on("GET", "listen-together/invites/pending") { c, _ ->
            val u = c.user()
            val mine = togetherInvites.values.filter { it.first === u && together.values.any { t -> t.code == it.second.sessionCode } }.map { ok(it.second) }
            ok(buildJsonObject { put("ok", true); put("items", JsonArray(mine)); put("invites", JsonArray(mine)) })
        }
        on("PATCH", "listen-together/invites/{id}") { c, v ->
            val u = c.user()
            val (invitee, invite) = togetherInvites[v["id"]]?.takeIf { it.first === u } ?: throw ApiError(404, "Приглашение не найдено.")
            togetherInvites.remove(v["id"])
            if (c.jsonField("action") == "accept") {
                val t = together.values.firstOrNull { it.code == invite.sessionCode } ?: throw ApiError(410, "Сессия уже закончилась.")
                if (t.state.members.none { it.userId == invitee.id }) {
                    broadcast(t.id, "member_joined", ok(member(invitee)))
                    t.touch { s -> s.copy(members = s.members + member(invitee)) }
                }
            }
            ok(DiagnosticsAckDto(true))
        }
        on("POST", "listen-together/join/{code}") { c, v ->
            val u = c.user()
            val t = together.values.firstOrNull { it.code == v["code"]?.trim() } ?: throw ApiError(404, "Сессия с таким кодом не найдена.")
            if (t.state.members.none { it.userId == u.id }) broadcast(t.id, "member_joined", ok(member(u)))
            val state = t.touch { s -> if (s.members.any { it.userId == u.id }) s else s.copy(members = s.members + member(u)) }
            ok(ListenTogetherJoinResponseDto(state, "/listen-together/sessions/${t.id}/ws"))
        }
        on("POST", "listen-together/sessions/{id}/leave") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            val u = c.user()
            if (t.host === u) {
                broadcast(t.id, "session_ended", timed("reason" to "host_left"))
                together.remove(t.id)
                listeners.remove(t.id)
            } else {
                broadcast(t.id, "member_left", timed("userId" to u.id))
                t.touch { s -> s.copy(members = s.members.filter { it.userId != u.id }) }
            }
            ok(DiagnosticsAckDto(true))
        }
        on("GET", "listen-together/sessions/{id}") { c, v -> ok(togetherOf(c, v["id"]!!).state) }
        // More of the queue, sent by a member in chunks: appended in order, the new size answered.
        on("POST", "listen-together/sessions/{id}/queue") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            val added = c.read<ListenTogetherQueueAppendRequestDto>().tracks
            ok(ListenTogetherQueueAppendResponseDto(true, t.touch { s -> s.copy(queue = s.queue + added, totalQueueSize = s.totalQueueSize + added.size) }.totalQueueSize))
        }
        on("POST", "listen-together/sessions/{id}/ready") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            t.ready[c.user().id] = c.read<ListenTogetherReadyRequestDto>().trackId
            val (ready, waiting) = t.state.members.map { it.userId }.partition { t.ready[it] == t.state.currentTrackId }
            val track = t.state.currentTrackId
            broadcast(t.id, "ready_state", timed("trackId" to track, "readyUserIds" to ok(ready), "notReadyUserIds" to ok(waiting)))
            if (waiting.isEmpty() && track != null) {
                broadcast(t.id, "playback_start", timed("trackId" to track, "scheduledAtMs" to System.currentTimeMillis() + 500,
                    "positionMs" to t.state.positionMs, "resume" to !t.state.paused))
            }
            ok(DiagnosticsAckDto(waiting.isEmpty()))
        }
        on("POST", "listen-together/sessions/{id}/commands") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            if (t.host !== c.user()) throw ApiError(403, "Управлять может только ведущий.")
            val cmd = c.read<ListenTogetherCommandRequestDto>()
            val state = t.touch { s ->
                when (cmd.kind) {
                    "play" -> s.copy(paused = false, positionMs = cmd.positionMs ?: s.positionMs)
                    "pause" -> s.copy(paused = true, positionMs = cmd.positionMs ?: s.positionMs)
                    "seek" -> s.copy(positionMs = cmd.positionMs ?: throw ApiError(400, "Нет позиции."))
                    "track" -> s.copy(currentTrackId = cmd.trackId?.takeIf { id -> s.queue.any { it.trackId == id } }
                        ?: throw ApiError(400, "Трека нет в очереди."), positionMs = 0, paused = cmd.paused ?: s.paused)
                    else -> throw ApiError(400, "Неизвестная команда: ${cmd.kind}")
                }
            }
            val type = if (cmd.kind == "track") "track_change" else cmd.kind
            broadcast(t.id, type, timed("trackId" to state.currentTrackId, "positionMs" to state.positionMs, "paused" to state.paused))
            ok(state)
        }
        on("PUT", "listen-together/sessions/{id}/playlist") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            val r = c.read<ListenTogetherSetPlaylistRequestDto>()
            val pl = r.playlistId?.let { id -> t.host.playlists[id] }
            val state = t.touch { s ->
                s.copy(playlistId = r.playlistId, queue = r.queue, totalQueueSize = maxOf(r.totalQueueSize, r.queue.size),
                    currentTrackId = r.currentTrackId ?: r.queue.firstOrNull()?.trackId, positionMs = r.positionMs,
                    currentPlaylist = pl?.let { ListenTogetherPlaylistInfoDto(it.id, it.title, it.items.size, t.host.displayName) })
            }
            broadcast(t.id, "playlist_changed", timed("playlistId" to state.playlistId, "currentPlaylist" to state.currentPlaylist?.let { ok(it) }))
            ok(state)
        }
        on("POST", "listen-together/sessions/{id}/queue") { c, v ->
            val t = togetherOf(c, v["id"]!!)
            val tracks = c.read<ListenTogetherQueueAppendRequestDto>().tracks
            val s = t.touch { s -> s.copy(queue = s.queue + tracks, totalQueueSize = maxOf(s.totalQueueSize, s.queue.size + tracks.size)) }
            broadcast(t.id, "queue_appended", timed("tracks" to ok(tracks), "totalQueueSize" to s.totalQueueSize.toLong()))
            ok(ListenTogetherQueueAppendResponseDto(true, s.queue.size))
        }

        // app
        // The release's file: an archive naming the package and the version (no real build can be had),
        // offered with its SHA-256 and served at the release's download path.
        fun releaseFile(r: Catalogue.AppRelease): ByteArray = java.io.ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { zip ->
                zip.putNextEntry(java.util.zip.ZipEntry("release.txt").apply { time = 0 })
                zip.write("com.talvador.music ${r.latest}\n".toByteArray())
                zip.closeEntry()
            }
        }.toByteArray()
        on("GET", "app/version") { c, _ ->
            val r = catalogue.appVersion
            val sha256 = java.security.MessageDigest.getInstance("SHA-256").digest(releaseFile(r)).joinToString("") { "%02x".format(it) }
            ok(AppVersionDto(r.latest, c.baseUrl + r.downloadUrl, r.force, "android", sha256))
        }
        on("GET", "downloads/{file}") { _, v ->
            val r = catalogue.appVersion
            if (r.downloadUrl.substringAfterLast('/') != v["file"]) throw ApiError(404, "Файл не найден.")
            Reply(200, bytes = releaseFile(r), contentType = "application/vnd.android.package-archive")
        }
        on("POST", "diagnostics/logs") { c, _ ->
            val batch = c.read<ClientLogsBatchRequestDto>()
            if (batch.entries.isEmpty()) throw ApiError(400, "Пустой пакет журналов.")
            clientLogs += batch.entries
            ok(DiagnosticsAckDto(true))
        }
        on("POST", "diagnostics/crashes") { c, _ ->
            val report = c.read<ClientCrashReportRequestDto>()
            if (report.stackTrace.isNullOrBlank() && report.message.isNullOrBlank()) throw ApiError(400, "Пустой отчёт.")
            crashReports += report
            ok(DiagnosticsAckDto(true))
        }
    }
}
