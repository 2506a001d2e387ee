/*
 * Sends a friend request for a found user and records the outcome in two shared state holders: a
 * status label on success, an error message on failure. RequestActionLambda picks the success
 * label and runs the send in its scope.
 */
package unnamed

import kotlinx.coroutines.launch

private suspend fun SocialRepository.sendOutgoingRequest(
    outgoingRequest: OutgoingRequest,
    requestStatus: wm4<Any?>,
    requestError: wm4<Any?>
) {
    val result = sendFriendRequest(outgoingRequest.userId)
    // Neither value is cleared here, so an earlier status or error stays as it was.
    if (result.isSuccess) requestStatus.value = "outgoing_request"
    if (result.isFailure) requestError.value = "Не удалось отправить запрос"
}

private suspend fun SocialRepository.sendFriendInvite(
    outgoingRequest: OutgoingRequest,
    requestStatus: wm4<Any?>,
    requestError: wm4<Any?>
) {
    val result = sendFriendRequest(outgoingRequest.userId)
    if (result.isSuccess) requestStatus.value = "friend"
    if (result.isFailure) requestError.value = "Не удалось принять запрос"
}

/** The found user's two request actions (PlaylistContentLambda's default kind): kind 0 sends the request, kind 1 the invite, in scope. */
class RequestActionLambda(
    private val scope: kotlinx.coroutines.CoroutineScope, private val repository: SocialRepository, private val user: OutgoingRequest,
    private val status: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Byte,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            // Only kind 0 selects the request path; every other byte value takes the invite path.
            if (kind.toInt() == 0) repository.sendOutgoingRequest(user, status as wm4<Any?>, error as wm4<Any?>)
            else repository.sendFriendInvite(user, status as wm4<Any?>, error as wm4<Any?>)
        }
    }
}
