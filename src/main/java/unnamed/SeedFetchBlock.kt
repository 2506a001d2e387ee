package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What a friend row's note field starts (TaskLambda kind 1 hands it the typed text; its own kind
 * is 4): the note is saved as the friend's local name, blank clearing it.
 */
class SeedFetchBlock(
    private val repository: SocialRepository,
    private val friend: FriendDto,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setFriendNote(friend.userId, note)
    }
}
