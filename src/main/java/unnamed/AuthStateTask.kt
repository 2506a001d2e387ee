package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched for the social repository; the only kind (4) reloads the
 * friend requests from the server after one arrived over the socket.
 */
class AuthStateTask(
    private val repository: SocialRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refreshFriendRequests()
    }
}
