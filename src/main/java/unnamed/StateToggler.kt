/*
 * Runs one refresh on a SocialRepository while a Boolean state is held true. Kind 0 refreshes
 * friend requests; any other kind refreshes friends.
 */
package unnamed

class StateToggler private constructor(
    val kind: Byte,
    val source: unnamed.SocialRepository,
    val flag: wm4<Boolean>,
) {
    constructor(s: unnamed.SocialRepository, f: wm4<Boolean>, marker: Byte) : this(marker, s, f)

    /** Raises [flag] while the refresh selected by [kind] runs. */
    suspend fun toggle() {
        flag.value = true
        try {
            when (kind) {
                0.toByte() -> source.refreshFriendRequests()
                else -> source.refreshFriends()
            }
        } finally {
            // Running in finally resets the flag even when the refresh throws or the coroutine is
            // cancelled.
            flag.value = false
        }
    }
}
