/*
 * Holds the friend list, pending friend requests and an externally opened listen-together invite
 * as read-only state flows, fed by REST calls on api and by pushes from socketClient. Construction
 * immediately starts collecting socket events on an IO scope with a supervisor job, so one failing
 * child coroutine does not cancel the others. Mutating calls contact the server first and only
 * then edit the local list, so a thrown call leaves state unchanged and returns as a failed
 * Result. Refresh calls replace a whole list and only log their errors.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import music.aoi.shared.api.ListenTogetherInviteResultDto
import music.aoi.shared.api.ListenTogetherSendInviteRequestDto
import music.aoi.shared.social.UserSearchQueryParser

class SocialRepository(
    private val api: SocialApiClient,
    private val socketClient: SocialWebSocketClient
) {
    internal val repoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val _friends = MutableStateFlow<List<FriendDto>>(emptyList())
    val friends: StateFlow<List<FriendDto>> = _friends.asStateFlow()

    internal val _friendRequests = MutableStateFlow<List<FriendRequestDto>>(emptyList())
    val friendRequests: StateFlow<List<FriendRequestDto>> = _friendRequests.asStateFlow()

    /**
     * Null means no external invite is currently pending; handleExternalInvite is the only writer
     * in this class.
     */
    @JvmField internal val _externalInvite = MutableStateFlow<PlaylistUpdate?>(null)
    val externalInvite: StateFlow<PlaylistUpdate?> = _externalInvite.asStateFlow()

    /**
     * Collection starts as soon as the repository is built, so events can arrive before any
     * refresh call has filled the lists.
     */
    init {
        repoScope.launch {
            observeIncoming()
        }
    }

    /**
     * Runs sequentially; each refresh catches its own failure, so friend requests are still
     * fetched when the friends call throws.
     */
    suspend fun refreshAll() {
        refreshFriends()
        refreshFriendRequests()
    }

    suspend fun refreshFriends() {
        runCatching { api.getFriends() }.onSuccess { _friends.value = it }
            .onFailure { Log.w("SocialRepository", "refresh_friends_failed: ${it.message}") }
    }

    suspend fun refreshFriendRequests() {
        runCatching { api.getFriendRequests() }.onSuccess { _friendRequests.value = it }
            .onFailure { Log.w("SocialRepository", "refresh_friend_requests_failed: ${it.message}") }
    }

    /**
     * Sends a listen-together invite through api.sendInvite and returns the server's result, or
     * the thrown error wrapped as a failure.
     */
    @JvmName("fetchUserProfile")
    suspend fun fetchUserProfile(request: ListenTogetherSendInviteRequestDto): Result<ListenTogetherInviteResultDto> = runCatching {
        api.sendInvite(request)
    }

    /**
     * collect suspends for as long as the socket's event flow stays active. Friend-request events
     * re-fetch the full request list rather than patching it, while invites and every other event
     * go to StateDispatcher with this repository.
     */
    suspend fun observeIncoming() {
        socketClient.events.collect { event ->
            when (event) {
                is SocialSocketEvent.InviteReceived -> StateDispatcher(this, 15).emit(event)
                is SocialSocketEvent.FriendRequestReceived -> refreshFriendRequests()
                is SocialSocketEvent.FriendRequestCanceled -> refreshFriendRequests()
                else -> StateDispatcher(this, 15).emit(event)
            }
        }
    }

    suspend fun sendFriendRequest(userId: String): Result<Unit> = runCatching {
        api.addFriend(userId)
    }

    @JvmName("acceptFriendRequest")
    suspend fun acceptFriendRequest(userId: String): Result<Unit> = runCatching {
        api.respondToFriendRequest(userId, "accept")
        // Runs only after the respond call returned; refreshFriends then pulls in the newly added
        // friend and logs its own errors, so a failed reload still yields success.
        _friendRequests.update { list -> list.filterNot { it.userId == userId } }
        refreshFriends()
    }

    suspend fun declineFriendRequest(userId: String): Result<Unit> = runCatching {
        api.respondToFriendRequest(userId, "decline")
        _friendRequests.update { list -> list.filterNot { it.userId == userId } }
    }

    suspend fun removeFriend(userId: String): Result<Unit> = runCatching {
        api.removeFriend(userId)
        // Only the local copy is filtered; no refresh follows, so the list reflects the server
        // only as of the last fetch.
        _friends.update { list -> list.filterNot { it.userId == userId } }
    }

    @JvmName("setFriendNote")
    suspend fun setFriendNote(userId: String, note: String?): Result<Unit> = runCatching {
        // Example: "  Bob " becomes "Bob", while "   " or null becomes null, which clears the
        // alias on both server and local copy.
        val normalized = note?.trim()?.ifBlank { null }
        api.setFriendAlias(userId, normalized)
        _friends.update { list ->
            list.map { friend ->
                if (friend.userId == userId) {
                    friend.copy(localDisplayName = normalized)
                } else {
                    friend
                }
            }
        }
    }

    @JvmName("acceptInvite")
    suspend fun acceptInvite(inviteId: String): Result<Unit> = runCatching {
        api.respondToInvite(inviteId, "accept")
    }

    suspend fun declineInvite(inviteId: String): Result<Unit> = runCatching {
        api.respondToInvite(inviteId, "decline")
    }

    /**
     * Returns true when the invite should be shown, using server data when available.
     */
    suspend fun handleExternalInvite(invite: PlaylistUpdate): Boolean {
        val fetched = runCatching { api.getPendingInvites() }
        val fetchedInvite1 = fetched.getOrNull()
        // A failed fetch lands in the else branch below.
        if (fetchedInvite1 != null) {
            // Prefer the server's copy of the invite, falling back to the link's data for blank fields
            val fetchedInvite2 = fetchedInvite1.items.firstNotNullOfOrNull { pending ->
                if (pending.inviteId != invite.inviteId) {
                    return@firstNotNullOfOrNull null
                }
                PlaylistUpdate(
                    inviteId = pending.inviteId,
                    sessionCode = pending.sessionCode,
                    hostUserId = pending.hostUserId,
                    hostName = pending.hostName.takeUnless { it.isBlank() } ?: invite.hostName,
                    hostAvatarUrl = pending.hostAvatarUrl ?: invite.hostAvatarUrl,
                    contextType = pending.contextType.takeUnless { it.isBlank() } ?: invite.contextType,
                    contextTitle = pending.contextTitle.takeUnless { it.isBlank() } ?: invite.contextTitle,
                    contextTrackCount = pending.contextTrackCount ?: invite.contextTrackCount
                )
            }
            if (fetchedInvite2 != null) {
                _externalInvite.value = fetchedInvite2
                return true
            } else {
                // Example: server reachable but inviteId "x" absent from pending items means the
                // invite expired or was answered, so it is cleared and false returned.
                _externalInvite.value = null
                Log.d("SocialRepository", "external_invite_stale inviteId=${invite.inviteId}")
                return false
            }
        } else {
            Log.w("SocialRepository", "external_invite_validate_failed: ${fetched.exceptionOrNull()?.message}")
            // When the server cannot be reached, the link's own data is kept unverified and
            // treated as valid.
            _externalInvite.value = invite
            return true
        }
    }

    @JvmName("searchUser")
    suspend fun searchUser(query: String): Result<OutgoingRequest?> = runCatching {
        when (val q = UserSearchQueryParser.parse(query)) {
            is UserSearchQueryParser.Query.Handle -> api.searchUsers(q.value, null)
            is UserSearchQueryParser.Query.PublicId -> api.searchUsers(q.value, null)
            // An unparseable query succeeds with a null result and makes no network call.
            null -> null
        }
    }
}
