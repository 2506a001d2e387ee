/*
 * Calls a social backend over a shared Ktor client for friends, friend requests, user search,
 * presence and listen-together invites. Each method first builds an absolute URL with buildUrl
 * from the base URL and a relative path, then sends one request. Methods with a typed result
 * decode it with the client's body(), while most methods that return nothing pass the response to
 * throwOnRefusal, which turns a non-2xx status into an IllegalStateException. searchUsers reads
 * the body as text and decodes it itself.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json
import music.aoi.shared.api.ListenTogetherInviteResultDto
import music.aoi.shared.api.ListenTogetherPendingInvitesResponseDto
import music.aoi.shared.api.ListenTogetherSendInviteRequestDto
import music.aoi.shared.api.extractApiErrorMessage

class SocialApiClient(
    private val client: HttpClient,
    private val baseUrl: Url,
) {
    /**
     * Unknown keys are ignored so extra response fields do not fail decoding; only searchUsers
     * uses this instance.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Joins the base path and the relative path with single slashes, dropping blank pieces: base
     * path "/v1/" with "/me/friends" gives "v1" and "me/friends", so the result is
     * "/v1/me/friends". A base without a path gives "/me/friends". Only the protocol, host and
     * port are copied from the base, so any query or fragment on it is dropped.
     */
    private fun buildUrl(path: String, configureParams: ParametersBuilder.() -> Unit): Url {
        val normalizedBasePath = baseUrl.encodedPath.trim('/')
        val normalizedPath = path.trim('/')
        val fullPath = listOf(normalizedBasePath, normalizedPath)
            .filter { it.isNotBlank() }
            .joinToString("/", prefix = "/")

        return URLBuilder().apply {
            protocol = baseUrl.protocol
            host = baseUrl.host
            // The port is set only when it was given explicitly and is not the protocol default,
            // so 443 on https is left out but 8080 is kept.
            if (baseUrl.specifiedPort > 0 && baseUrl.specifiedPort != protocol.defaultPort) {
                port = baseUrl.specifiedPort
            }
            encodedPath = if (fullPath.isBlank()) "/" else fullPath
            // Callers pass an empty block when the request has no query parameters.
            parameters.configureParams()
        }.build()
    }

    suspend fun getFriendRequests(): List<FriendRequestDto> =
        client
            .get { url.takeFrom(buildUrl("me/friend-requests") {}) }
            .body()

    suspend fun getFriends(): List<FriendDto> =
        client
            .get { url.takeFrom(buildUrl("me/friends") {}) }
            .body()

    suspend fun getPendingInvites(): ListenTogetherPendingInvitesResponseDto =
        client
            .get { url.takeFrom(buildUrl("listen-together/invites/pending") {}) }
            .body()

    suspend fun setFriendAlias(friendId: String, alias: String?) {
        client.patch {
            url.takeFrom(buildUrl("me/friends/${friendId.trim()}/alias") {})
            header("Content-Type", ContentType.Application.Json.toString())
            setBody(mapOf("alias" to alias))
        }.throwOnRefusal()
    }

    suspend fun updatePresence() {
        client.put {
            url.takeFrom(buildUrl("me/presence") {})
        }
    }

    suspend fun searchUsers(query: String, limit: Int?): OutgoingRequest? {
        val response = client.get {
            url.takeFrom(
                buildUrl("users/search") {
                    append("q", query)
                    // The limit parameter is left out entirely when null.
                    limit?.let { append("limit", it.toString()) }
                },
            )
        }
        val body = response.bodyAsText().trim()
        // An empty body or the literal text null yields null instead of a decoding error.
        return if (body.isNotEmpty() && body != "null") json.decodeFromString(OutgoingRequest.serializer(), body) else null
    }

    /** A refusal (a status outside 2xx) throws IllegalStateException with the server's message, as BackendApi's answers do. */
    private suspend fun HttpResponse.throwOnRefusal() {
        // The status and the raw body text are both passed on to build the message.
        if (!status.isSuccess()) throw IllegalStateException(extractApiErrorMessage(status, bodyAsText()))
    }

    suspend fun addFriend(userId: String) {
        client.post {
            url.takeFrom(buildUrl("me/friends") {})
            header("Content-Type", ContentType.Application.Json.toString())
            setBody(AddFriendRequestBody(userId))
        }.throwOnRefusal()
    }

    suspend fun removeFriend(id: String) {
        // The id is trimmed so that surrounding whitespace does not end up in the path.
        client.delete { url.takeFrom(buildUrl("me/friends/${id.trim()}") {}) }.throwOnRefusal()
    }

    suspend fun respondToFriendRequest(id: String, action: String) {
        client.patch {
            url.takeFrom(buildUrl("me/friend-requests/${id.trim()}") {})
            header("Content-Type", ContentType.Application.Json.toString())
            // The action string is sent unchanged; respondToInvite sends the same body type.
            setBody(RespondBody(action))
        }.throwOnRefusal()
    }

    suspend fun sendInvite(invite: ListenTogetherSendInviteRequestDto?): ListenTogetherInviteResultDto =
        client
            .post {
                url.takeFrom(buildUrl("listen-together/invites") {})
                header("Content-Type", ContentType.Application.Json.toString())
                // The invite may be null and is passed to setBody as is; the result is decoded
                // directly by body() rather than going through throwOnRefusal.
                setBody(invite)
            }.body()

    suspend fun respondToInvite(id: String, action: String) {
        client.patch {
            url.takeFrom(buildUrl("listen-together/invites/${id.trim()}") {})
            header("Content-Type", ContentType.Application.Json.toString())
            setBody(RespondBody(action))
        }.throwOnRefusal()
    }
}
